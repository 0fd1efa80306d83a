/*
 * Each call returns a new, empty set for recording-error listeners, backed by a ConcurrentHashMap
 * so it can be changed while being iterated.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object RecordErrorListenersProvider : () -> MutableSet<AudioRecordErrorListener> {
    override fun invoke(): MutableSet<AudioRecordErrorListener> {
        return Collections.newSetFromMap(ConcurrentHashMap())// Makes this set thread safety
    }
}
