/*
 * Hands common push messages to StringMessageHandlers by the integer type in the JSON. The
 * subclass reuses the same handling for the HH channel's type id. Handlers sit in a copy-on-write
 * set, so they may be added or removed during delivery, and a handler added twice is held once.
 */
package com.didi.sdk.foundation.push.didi.listener

import app.push.StringMessageHandler
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.HhAbsNormalDiPushListener
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Receives the common push messages, JSON {"type", "data"}, and hands the data text to the
 * handlers of its type.
 */
open class CommonDiPushListenerInner : HhAbsNormalDiPushListener() {
    private val listeners = CopyOnWriteArraySet<StringMessageHandler>()

    override fun getMsgType() = PushMessageType.kPushMessageTypeCommonReq.value

    fun addListener(listener: StringMessageHandler) = listeners.add(listener)

    fun removeListener(listener: StringMessageHandler) = listeners.remove(listener)

    override fun onMessage(data: JSONObject?) {
        // JSON that failed to parse drops the message; a missing type reads as 0, which then
        // matches only handlers whose messageType is 0.
        val type = data?.optInt("type") ?: return
        listeners.filter { it.messageType() == type }.forEach { it.receiveMessage(data.optString("data")) }
    }
}

/** The common push messages of the driver (HH) channel. */
class HhCommonDiPushListenerInner : CommonDiPushListenerInner() {
    override fun getMsgType() = PushMessageType.kPushMessageTypeHhCommonReq.value
}
