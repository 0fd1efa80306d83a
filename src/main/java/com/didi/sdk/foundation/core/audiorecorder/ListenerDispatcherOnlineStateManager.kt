/*
 * Reads the online-state manager from the provider's configuration on each call, and yields null
 * while that configuration or its biz managers are unset.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

internal class ListenerDispatcherOnlineStateManager(private val impl: AudioRecordServiceProviderImpl) :
    () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager? {
    override fun invoke(): AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager? {
        return impl.serviceConfig?.bizManagers?.onlineStateManager
    }
}
