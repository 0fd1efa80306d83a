/*
 * Each call returns a new, empty set for TTS listeners, which is safe to change from several
 * threads.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object TtsListenersProvider : () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener> {
    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener> {
        // Removing a listener while another thread iterates the set does not throw, since the
        // iteration is weakly consistent.
        return Collections.newSetFromMap(ConcurrentHashMap())// Makes this set thread safety
    }
}
