package com.asha.vrlib.model;

/** VR library stand-in: lens distortion settings, unused as nothing is drawn. */
public class BarrelDistortionConfig {
    public BarrelDistortionConfig setDefaultEnabled(boolean defaultEnabled) {
        return this;
    }

    public BarrelDistortionConfig setScale(float scale) {
        return this;
    }
}
