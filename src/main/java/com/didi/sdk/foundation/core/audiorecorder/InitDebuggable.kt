/*
 * Returns the debuggable flag from the configuration passed in at construction, read again on each
 * call.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

internal class InitDebuggable(private val serviceConfig: AudioRecordServiceConfig) : () -> Boolean {
    override fun invoke(): Boolean {
        return serviceConfig.isDebuggable
    }
}
