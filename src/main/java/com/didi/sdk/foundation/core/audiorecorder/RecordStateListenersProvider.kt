/*
 * Each call returns a new, empty set for recording-state listeners, backed by a ConcurrentHashMap
 * so concurrent adds and removes are safe.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object RecordStateListenersProvider : () -> MutableSet<AudioRecordStateListener> {
    override fun invoke(): MutableSet<AudioRecordStateListener> {
        return Collections.newSetFromMap(ConcurrentHashMap())// Makes this set thread safety
    }
}
