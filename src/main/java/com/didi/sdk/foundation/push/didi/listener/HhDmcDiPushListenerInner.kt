/*
 * Dispatches unified push messages to handlers chosen by the JSON's integer "type" field. Handlers
 * sit in a map from each type to an insertion-ordered set. Statically loaded handlers are added on
 * a background thread after construction, so messages that arrive first reach only dynamically
 * added ones. Every map access locks this instance, and each handler gets its own PushMessage
 * built from the JSON and itself.
 */
package com.didi.sdk.foundation.push.didi.listener

import androidx.collection.ArrayMap
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.foundation.push.didi.listener.base.HhAbsNormalDiPushListener
import com.didi.sdk.tools.utils.Schedulers
import app.push.MessageHandler
import loader.ListenerLoader
import rg.PushMessage
import org.json.JSONObject

class HhDmcDiPushListenerInner : HhAbsNormalDiPushListener() {

    /**
     * A handler naming several types sits in each of their sets; the set keeps registration order
     * for delivery and ignores a repeat add.
     */
    private val _listeners = ArrayMap<Int, MutableSet<MessageHandler<*>>>()

    init {
        // 加载所有Listener并静态注册
        Schedulers.runInBackground {
            addStaticListeners(ListenerLoader.load(MessageHandler::class.java))
        }
    }

    override fun getMsgType(): Int {
        // Pushes of this kind reach onMessage, where the inner "type" picks the handlers.
        return PushMessageType.kPushMessageTypeUnifyReq.value
    }

    // 静态注册Listener
    @Synchronized
    private fun addStaticListeners(handlers: Iterable<MessageHandler<*>>) {
        for (listener in handlers) {
            addStaticListener(listener)
        }
    }

    @Synchronized
    private fun addStaticListener(listener: MessageHandler<*>) {
        BusinessLogger.getInstance().info(TAG, "添加HhDmcDiPush监听（静态注册）：" + listener.javaClass.name)
        for (type in listener.getTargetMsgTypes()) {
            // Same map update as addDynamicListener; both differ only in their log text.
            _listeners.getOrPut(type, { LinkedHashSet() }).add(listener)
        }
    }

    // 动态注册Listener
    @Synchronized
    fun addDynamicListeners(handlers: Iterable<MessageHandler<*>>) {
        for (listener in handlers) {
            addDynamicListener(listener)
        }
    }

    @Synchronized
    fun addDynamicListener(listener: MessageHandler<*>) {
        BusinessLogger.getInstance().info(TAG, "添加HhDmcDiPush监听（动态注册）：" + listener.javaClass.name)
        for (type in listener.getTargetMsgTypes()) {
            _listeners.getOrPut(type, { LinkedHashSet() }).add(listener)
        }
    }

    @Synchronized
    fun removeListener(listener: MessageHandler<*>) {
        BusinessLogger.getInstance().info(TAG, "移除HhDmcDiPush监听（动态注册）：" + listener.javaClass.name)
        for (type in listener.getTargetMsgTypes()) {
            // An emptied set stays in the map, and a type never registered is skipped.
            _listeners[type]?.remove(listener)
        }
    }

    override fun onMessage(data: JSONObject?) {
        if (data != null) {
            // Only the listeners registered for the message's type get it, from a copy taken under
            // the lock, so registrations on other threads or in a listener do not disturb the loop.
            synchronized(this) { _listeners[data.optInt("type")]?.toList() }?.forEach { listener ->
                deliverToListener(listener, data)
            }
        }
    }

    private fun <T> deliverToListener(listener: MessageHandler<T>, json: JSONObject) {
        // Catching per handler keeps one failing handler from stopping delivery to those after it.
        try {
            listener.onReceived(PushMessage(json, listener))
        } catch (ignore: Exception) {
            SpiDepsApi.logError(TAG, "Failed to parse dmc msg body. " + ignore.localizedMessage)
        }
    }

    companion object {
        private const val TAG = "HhDmcDiPushListenerInner"
    }

}
