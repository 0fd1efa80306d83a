package com.didi.flp.v3.jni;

/**
 * Stand-in for the native VDR engine's JNI entry points, a device-level library that is not
 * rebuilt: samples handed to it are accepted and dropped.
 */
public class JniUtils {

    public static void updateAcceleration(float[] acc, long timeStampNs, long localTimeMills) {
    }

    public static void updateGyroscope(float[] gyro, long timeStampNs, long localTimeMills) {
    }

    public static void updateGyroscopeV3(float x, float y, float z, long timeStampNs, long localTimeMills) {
    }

    public static void updateAccelerationV3(float x, float y, float z, long timeStampNs, long localTimeMills) {
    }

    public static void updateOrientation(float x, float y, float z, long timeStampNs) {
    }
}
