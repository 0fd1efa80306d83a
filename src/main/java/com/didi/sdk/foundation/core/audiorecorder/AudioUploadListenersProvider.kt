/*
 * Each call returns a new, empty set for upload listeners, backed by a ConcurrentHashMap so
 * threads can add, remove and iterate listeners together.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioUploadListenersProvider : () -> MutableSet<AudioRecordUploadListener> {
    override fun invoke(): MutableSet<AudioRecordUploadListener> {
        return Collections.newSetFromMap(ConcurrentHashMap())// Makes this set thread safety
    }
}
