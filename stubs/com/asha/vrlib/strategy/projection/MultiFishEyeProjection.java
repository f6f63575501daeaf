package com.asha.vrlib.strategy.projection;

import com.asha.vrlib.common.MDDirection;

/** VR library stand-in: the fish-eye projection, with no drawing. */
public class MultiFishEyeProjection extends AbsProjectionStrategy {
    public MultiFishEyeProjection(float radius, MDDirection direction) {
    }
}
