/*
 * Reads the passport manager from the provider's configuration on each call, and yields null while
 * that configuration or its biz managers are unset.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

internal class ListenerDispatcherPassportManager(private val impl: AudioRecordServiceProviderImpl) :
    () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager? {
    override fun invoke(): AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager? {
        return impl.serviceConfig?.bizManagers?.passportManager
    }
}
