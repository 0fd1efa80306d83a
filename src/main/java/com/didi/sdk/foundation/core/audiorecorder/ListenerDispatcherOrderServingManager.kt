/*
 * Reads the order-serving manager from the provider's configuration on each call, and yields null
 * while that configuration or its biz managers are unset.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

internal class ListenerDispatcherOrderServingManager(private val impl: AudioRecordServiceProviderImpl) :
    () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager? {
    override fun invoke(): AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager? {
        return impl.serviceConfig?.bizManagers?.orderServingManager
    }
}
