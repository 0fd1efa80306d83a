/*
 * Each call returns a new, empty set for microphone-permission callbacks, which is safe to change
 * from several threads.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object MicPermissionChangedListenersProvider : () -> MutableSet<MicPermissionCheckCallback> {
    override fun invoke(): MutableSet<MicPermissionCheckCallback> {
        // Iteration is weakly consistent: removing a callback while looping never throws
        // ConcurrentModificationException.
        return Collections.newSetFromMap(ConcurrentHashMap())// Makes this set thread safety
    }
}
