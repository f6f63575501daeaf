package com.asha.vrlib.model;

/** VR library stand-in: pinch zoom limits, unused as nothing is drawn. */
public class MDPinchConfig {
    public MDPinchConfig setMin(float min) {
        return this;
    }

    public MDPinchConfig setMax(float max) {
        return this;
    }

    public MDPinchConfig setDefaultValue(float defaultValue) {
        return this;
    }
}
