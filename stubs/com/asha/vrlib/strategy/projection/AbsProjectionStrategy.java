package com.asha.vrlib.strategy.projection;

/** VR library stand-in: a projection, here with no drawing. */
public abstract class AbsProjectionStrategy {
}
