package com.didi.speechsynthesizer.publicutility;

/**
 * Stand-in for the speech synthesizer SDK's error: a code and a description.
 */
public class SpeechError {
    public final int code;
    public final String description;

    public SpeechError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return code + " " + description;
    }
}
