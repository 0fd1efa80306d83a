/*
 * Declares only the listener contract; both callbacks carry the integer id of the synthesis task.
 */
package com.didi.sdk.foundation.tts.engine

/**
 * The speech synthesis engine.
 */
interface SynthesisEngine {

    /**
     * Told when a task has ended, either way.
     */
    interface SynthesisListener {
        fun onFinished(id: Int)
        fun onError(id: Int)
    }
}
