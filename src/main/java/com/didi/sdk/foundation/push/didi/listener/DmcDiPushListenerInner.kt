package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.HhAbsNormalDiPushListener
import listener.PushListener
import message.DmcMessage
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Receives the DMC push messages, JSON {"type", "data"}, and hands each to the handlers of its type.
 */
class DmcDiPushListenerInner : HhAbsNormalDiPushListener() {
    private val listeners = CopyOnWriteArraySet<PushListener<*>>()

    override fun getMsgType() = PushMessageType.kPushMessageTypeDmcReq.value

    fun addListener(listener: PushListener<*>) = listeners.add(listener)

    fun removeListener(listener: PushListener<*>) = listeners.remove(listener)

    override fun onMessage(data: JSONObject?) {
        val type = data?.optInt("type") ?: return
        listeners.filter { type in it.getTargetMsgTypes() }.forEach { deliver(it, data) }
    }

    private fun <T> deliver(listener: PushListener<T>, json: JSONObject) = listener.onReceived(DmcMessage(json, listener))
}
