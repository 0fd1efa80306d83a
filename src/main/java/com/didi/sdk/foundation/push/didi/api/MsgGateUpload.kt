/*
 * Reports arrival of app push messages back to the server. The listener is keyed to the
 * app-push-message request type. onReceive decodes the protobuf payload with a shared Wire
 * instance. If the message has a p_id, updateMsgState sends a GET with that id, the arrived state
 * and the push token.
 */
package com.didi.sdk.foundation.push.didi.api

import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.push.PushFlavorConfig
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.protobuf.MsgType
import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.push.ByteArrayPushResponse
import com.didi.sdk.push.PushClient
import com.didi.sdk.push.PushKey
import com.didi.sdk.push.PushReceiveListener
import com.squareup.wire.Wire
import spi.ServiceProvider

@ServiceProvider(PushReceiveListener::class)
class MsgGateUpload : PushReceiveListener<ByteArrayPushResponse>, PushKey {

    override fun generateKey(): Long {
       // The key is built from the same message type value that onReceive checks, so this listener
       // is bound to that one type.
       return PushKey.Creator.createPushMsgKey(MsgType.kMsgTypeAppPushMessageReq.value).generateKey()
    }

    /**
     * 接收推送后主动更新推送状态到pass
     */
    override fun onReceive(response: ByteArrayPushResponse) {
        if (response.msgType == MsgType.kMsgTypeAppPushMessageReq.value) {
            // runCatching turns a parse exception into null, so a malformed payload is dropped
            // without a report.
            val pushMsg = runCatching {
                sWire.parseFrom(response.originData, PushMsg::class.java)
            }.getOrNull()
            // Only messages whose p_id is non-null go on; a null p_id sends no request.
            val msgWithPid = pushMsg?.p_id?.let {
                pushMsg
            }
            msgWithPid?.let {
                updateMsgState(msgWithPid.p_id.toString())
            }
        }
    }

    /**
     * 触发消息状态更新
     */
    private fun updateMsgState(pid: String) {
        // The map holding p_id, state and token is passed through addCommonParams before it is
        // sent.
        val param = PushFlavorConfig.addCommonParams(
            mutableMapOf(
                "p_id" to pid, "state" to MSG_ARRIVED_PASS,
                "token" to PushClient.getClient().option.token)
        )
        // The callback is null, so the request's result is never handled here; the endpoint path
        // goes in setHost.
        NetRequestManager.getInstance().sendRequest(
            NetParam.Builder()
                .setRequestType(NetRequestType.GET)
                .setUrl(NetRequestManager.buildUrl(SpiDepsApi.getServerHost()))
                .setHost("/server/msgmonitor/update")
                .putParams(param)
                .build(), null)
    }

    companion object {

        /**
         * Lives in the companion, so one Wire is created on first use and shared by all instances.
         */
        private val wireLazy = lazy {
            return@lazy Wire()
        }

        private val sWire: Wire
            get() = wireLazy.value

        private const val MSG_ARRIVED_PASS: Int = 3
    }

}
