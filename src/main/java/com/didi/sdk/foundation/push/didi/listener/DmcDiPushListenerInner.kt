/*
 * Hands DMC push JSON to every MessageHandler whose target types include the message's integer
 * type, wrapping the JSON and the handler in a PushMessage. A handler that targets several types
 * is still called once per message.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.HhAbsNormalDiPushListener
import app.push.MessageHandler
import rg.PushMessage
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Receives the DMC push messages, JSON {"type", "data"}, and hands each to the handlers of its type.
 */
class DmcDiPushListenerInner : HhAbsNormalDiPushListener() {
    private val listeners = CopyOnWriteArraySet<MessageHandler<*>>()

    override fun getMsgType() = PushMessageType.kPushMessageTypeDmcReq.value

    fun addListener(listener: MessageHandler<*>) = listeners.add(listener)

    fun removeListener(listener: MessageHandler<*>) = listeners.remove(listener)

    override fun onMessage(data: JSONObject?) {
        // JSON that failed to parse drops the message; a missing type reads as 0.
        val type = data?.optInt("type") ?: return
        listeners.filter { type in it.getTargetMsgTypes() }.forEach { deliver(it, data) }
    }

    /**
     * The generic helper binds the handler's star-projected type to T, so PushMessage(json,
     * listener) and onReceived type-check together.
     */
    private fun <T> deliver(listener: MessageHandler<T>, json: JSONObject) = listener.onReceived(PushMessage(json, listener))
}
