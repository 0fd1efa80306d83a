/*
 * Each call returns a new, empty set for login-state listeners; the objects share no state, so
 * every caller holds its own set.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object LoginStateListenersProvider : () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> {
    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> {
        // A null listener throws NullPointerException, because ConcurrentHashMap forbids null
        // keys; adding a listener equal to one already held leaves the set unchanged.
        return Collections.newSetFromMap(ConcurrentHashMap())// Makes this set thread safety
    }
}
