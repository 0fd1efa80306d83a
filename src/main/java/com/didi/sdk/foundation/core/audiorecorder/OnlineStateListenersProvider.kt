/*
 * Each call returns a new, empty set for online-state listeners, backed by a ConcurrentHashMap.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object OnlineStateListenersProvider : () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener> {
    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener> {
        // Equality and hashCode decide membership, so registering the same listener twice keeps
        // one entry, and null cannot be added.
        return Collections.newSetFromMap(ConcurrentHashMap())// Makes this set thread safety
    }
}
