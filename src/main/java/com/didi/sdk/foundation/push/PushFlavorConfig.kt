/*
 * Merges the push session's ticket params into a request map, and requests a push ticket from the
 * passport endpoint, reporting the result through a connection-state callback. A retry counter in
 * the companion is shared across calls: addPushOnKickOffError resets it, and requestPushTicket
 * re-sends itself when errno is ERROR_INTERNAL.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import com.google.gson.Gson
import session.PushSessionHolder

/**
 * 推送配置
 *
 * - addCommonParams: 将推送会话中的通用参数合并进请求参数
 * - addPushOnKickOffError: 请求 pushTicket，errno 为 ERROR_INTERNAL 时重试
 */
internal class PushFlavorConfig {

    companion object {
        private const val MAX_RETRY = 1
        private const val ERROR_INTERNAL = 50000
        /**
         * Shared by every caller, so overlapping ticket requests use one retry count.
         */
        private var mRetry = 0

        @JvmStatic
        fun addCommonParams(map: MutableMap<String, Any?>): MutableMap<String, Any?> {
            val session = PushSessionHolder.getInstance().getSession()
            val ticketParams = session?.ticket?.params
            // Null or empty ticket params leave the map unchanged, and keys already in the map are
            // overwritten by the session's values.
            if (ticketParams != null && ticketParams.isNotEmpty()) {
                map.putAll(ticketParams)
            }
            return map
        }

        @JvmStatic
        fun addPushOnKickOffError(callback: PushConnStateListener.Callback?) {
            // Reset so each kick-off error starts with a fresh retry allowance.
            mRetry = 0
            requestPushTicket(callback)
        }

        private fun requestPushTicket(callback: PushConnStateListener.Callback?) {
            val session = PushSessionHolder.getInstance().getSession()
            // A missing or invalid session fails at once with -1, and no request is sent.
            if (session == null || !session.isValid) {
                callback?.onFailure(-1)
                return
            }
            val netParam = NetParam.Builder()
                .setUrl(NetRequestManager.buildUrl(SpiDepsApi.getHost()))
                .setHost("/passport/login/v5/pushTicket")
                .putParam("q", Gson().toJson(mapOf(
                    "appid" to SpiDepsApi.getAppId(),
                    "ticket" to SpiDepsApi.getTicket()
                )))
                .build()

            NetRequestManager.getInstance().sendRequest(netParam,
                object : NetRequestCallback<BaseNetResponse> {
                    // Transport errors are reported as -1 and are never retried.
                    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                        callback?.onFailure(-1)
                    }

                    override fun onReceiveResponse(id: String?, value: BaseNetResponse) {
                        // With a null callback the response is ignored, so no retry happens
                        // either.
                        callback?.let {
                            when (value.errno) {
                                0 -> it.onSuccess()
                                // 最多重试 MAX_RETRY 次
                                ERROR_INTERNAL -> {
                                    // With MAX_RETRY 1, the first ERROR_INTERNAL raises mRetry to
                                    // 1 and sends the request again. A second ERROR_INTERNAL
                                    // reports failure with 50000.
                                    if (mRetry < MAX_RETRY) {
                                        mRetry++
                                        requestPushTicket(callback)
                                    } else {
                                        it.onFailure(value.errno)
                                    }
                                }
                                else -> it.onFailure(value.errno)
                            }
                        }
                    }
                })
        }
    }
}
