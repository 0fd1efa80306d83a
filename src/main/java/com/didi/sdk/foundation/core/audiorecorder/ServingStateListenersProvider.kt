/*
 * Each call returns a new, empty set for serving-state listeners, so two calls never return the
 * same set.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object ServingStateListenersProvider : () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> {
    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> {
        // Null listeners are rejected with NullPointerException, and a listener already present is
        // not added a second time.
        return Collections.newSetFromMap(ConcurrentHashMap())// Makes this set thread safety
    }
}
