/*
 * Holds one global static flag, off at start, that any code can change.
 */
package com.didi.sdk.audiorecorder.helper.recorder.modules;

/**
 * The PCM recorder's settings: DEBUG turns on its detailed log.
 */
public class DefaultPcmRecorder {
    public static boolean DEBUG = false;
}
