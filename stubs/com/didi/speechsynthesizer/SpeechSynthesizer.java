package com.didi.speechsynthesizer;

/**
 * Stand-in for the speech synthesizer SDK's engine, a native TTS engine that is not rebuilt; the
 * app only receives it in listener calls.
 */
public class SpeechSynthesizer {
}
