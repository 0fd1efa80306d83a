/*
 * Returns the application context from the configuration passed in at construction; the context is
 * read again on each call.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.content.Context

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

internal class InitAppContext(private val serviceConfig: AudioRecordServiceConfig) : () -> Context {
    override fun invoke(): Context {
        return serviceConfig.appContext
    }
}
