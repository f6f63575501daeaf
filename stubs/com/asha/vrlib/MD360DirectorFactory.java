package com.asha.vrlib;

/** VR library stand-in: makes the director (camera) of each eye. */
public interface MD360DirectorFactory {
    MD360Director createDirector(int index);
}
