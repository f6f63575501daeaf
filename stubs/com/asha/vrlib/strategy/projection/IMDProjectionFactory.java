package com.asha.vrlib.strategy.projection;

/** VR library stand-in: gives projections for modes the library lacks. */
public interface IMDProjectionFactory {
    AbsProjectionStrategy createStrategy(int mode);
}
