package com.asha.vrlib.common;

/** VR library stand-in: the direction a projection is laid along. */
public enum MDDirection {
    VERTICAL
}
