/*
 * Reads the TTS service from the provider's configuration on each call, and yields null while that
 * configuration or its biz managers are unset.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

internal class ListenerDispatcherTtsService(private val impl: AudioRecordServiceProviderImpl) :
    () -> AudioRecordServiceConfig.AudioRecordBizManagers.TtsService? {
    override fun invoke(): AudioRecordServiceConfig.AudioRecordBizManagers.TtsService? {
        return impl.serviceConfig?.bizManagers?.ttsService
    }
}
