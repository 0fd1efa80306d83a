/*
 * Each call returns a new, empty set for recording-duration listeners, which can be changed safely
 * from several threads.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object RecordDurationListenersProvider : () -> MutableSet<AudioRecordDurationListener> {
    override fun invoke(): MutableSet<AudioRecordDurationListener> {
        // Set order follows the map's hashing, not registration order, so listeners are not
        // visited in the order they were added.
        return Collections.newSetFromMap(ConcurrentHashMap())// Makes this set thread safety
    }
}
