/*
 * Sends a check request for order oid through SFCHomeBiz and reports the outcome as a Boolean
 * through checkResultBlock rather than as a return value. Every path first hides the loading
 * indicator, then reports the result.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.AppConfigProvider
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.sfc.home.api.SFCHomeBiz
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * Each callback path invokes checkResultBlock once, so the caller gets a single true or false per
 * reply.
 */
suspend fun checkStriveOrder(oid: String, checkResultBlock: ((Boolean) -> Unit)) {
    SFCHomeBiz.checkStriveOrder(oid, object : NetRequestCallback<BaseNetResponse> {
        override fun onReceiveError(id: String?, response: BaseNetResponse?) {
            BusinessApi.getLoadingHelper().hideLoading()
            AppConfigProvider.getMessenger().showError(response?.errmsg)
            checkResultBlock(false)
        }

        override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {
            BusinessApi.getLoadingHelper().hideLoading()
            // The result is true only for a non-null response with errno 0. Any other reply shows
            // errmsg and yields false, just like a transport error.
            if (response != null && response.errno == 0) {
                checkResultBlock(true)
            } else {
                AppConfigProvider.getMessenger().showError(response?.errmsg)
                checkResultBlock(false)
            }
        }
    })
}
