/*
 * Each call returns a new, empty set for order or state listeners rather than one shared set.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object OrderOrStateListenersProvider : () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener> {
    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener> {
        // A loop over this set may or may not see listeners added during it, but it never fails
        // because of them.
        return Collections.newSetFromMap(ConcurrentHashMap())// Makes this set thread safety
    }
}
