package com.asha.vrlib;

/** VR library stand-in: a camera, whose pitch only changes the drawing. */
public class MD360Director {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setPitch(float pitch) {
            return this;
        }

        public MD360Director build() {
            return new MD360Director();
        }
    }
}
