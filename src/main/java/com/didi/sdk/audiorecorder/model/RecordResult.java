package com.didi.sdk.audiorecorder.model;

/**
 * What a finished recording gives back.
 */
public class RecordResult {
}
