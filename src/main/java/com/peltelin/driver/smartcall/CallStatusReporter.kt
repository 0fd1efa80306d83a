/*
 * Reports a call's status to the backend. The public entry point moves the work to a background
 * thread, where the private method builds a request and submits it through the shared request
 * manager. The request carries the order id, phone id, phone type and status. The outcome goes to
 * the optional callback.
 */
package com.peltelin.driver.smartcall

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.tools.utils.Schedulers

class CallStatusReporter {
    companion object {
        @JvmStatic
        fun reportCallStatus(phoneId: String?, phoneType: Int?, status: Int?, oid: String?,
                             callback: NetRequestCallback<BaseNetResponse>?) {
            // The request is handed to Schedulers.runInBackground instead of being sent on the caller's
            // thread.
            Schedulers.runInBackground {
                // Arguments are reordered here to match sendStatusRequest, which takes oid first.
                sendStatusRequest(oid, phoneId, phoneType, status, callback)
            }
        }

        /**
         * 发送通话状态上报请求
         * @param callback 回调，可为null
         */
        private fun sendStatusRequest(
            oid: String?, phoneId: String?, phoneType: Int?, status: Int?,
            callback: NetRequestCallback<BaseNetResponse>?
        ) {
            // The endpoint is the configured base URL with host dUploadCallStatus. Null arguments
            // are passed to putParam unchanged, with no check here.
            val builder = NetParam.Builder()
                .setUrl(ApiConfig.getInstance().getBaseUrl())
                .setHost("dUploadCallStatus")
                .putParam("oid", oid)
                .putParam("phone_id", phoneId)
                .putParam("phone_type", phoneType)
                .putParam("status", status)
            NetRequestManager.getInstance().sendRequest(builder.build(), callback)
        }
    }
}
