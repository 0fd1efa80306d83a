/*
 * Routes outgoing push messages to TPushManager and wires incoming-message, connection-response
 * and connection-state listeners into the push stack, as one process-wide singleton. initialize
 * must run before anything else: it creates the connection listener, subscribes to login changes
 * and registers every built-in and service-loaded listener with PushRecvDataManager. After that,
 * login changes start the link or restart it, and release undoes the registration and stops the
 * link. Outgoing BinaryMsg payloads get the current city and country filled in when the city id is
 * not negative. Each send returns the request id as an unsigned BigInteger.
 */
package com.didi.sdk.foundation.push.didi

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.dpush.PushRecvDataManager
import com.didi.sdk.protobuf.MsgType
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.foundation.push.didi.connection.PushConnService
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import com.didi.sdk.foundation.push.didi.listener.CommonDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.DmcDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.HhCommonDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.HhDmcDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.push.PushLog
import com.didi.sdk.tpush.IConnectionRspListener
import com.didi.sdk.tpush.contrl.TPushManager
import com.didi.sdk.tpush.protobuf.BinaryMsg
import com.squareup.wire.Message
import com.squareup.wire.Wire
import java.math.BigInteger
import java.util.concurrent.CopyOnWriteArraySet
import app.push.ConnectionStateListener
import app.push.MessageHandler
import app.push.StringMessageHandler
import spi.ServiceRegistry
import spiannotation.ServiceInterface

/**
 * 推送核心管理类
 */
object DiPushCenter : BusinessApi.LoginStateListener {
    /**
     * Prefix used for every BusinessLogger and debug log line written here.
     */
    private const val TAG = "PushCenter -> "

    /**
     * Null until initialize runs, so registering listeners earlier skips it. It holds the
     * application context, not an Activity, which is what the lint suppression covers.
     */
    @SuppressLint("StaticFieldLeak")
    private var connectionListener: PushConnStateListener? = null

    // 对外提供的推送消息监听器
    val commonPushListener by lazy { CommonDiPushListenerInner() }
    /**
     * The lazy listeners are built on first access, either in registerAllListeners or in the first
     * add or remove call. Each add and remove call on this object updates both members of a pair.
     */
    val commonPushListenerHh by lazy { HhCommonDiPushListenerInner() }

    // dmc推送的监听器
    val dmcPushListener by lazy { DmcDiPushListenerInner() }
    val dmcPushListenerHh by lazy { HhDmcDiPushListenerInner() }

    // 对外提供的启动push成功监听器
    private val onStartPushListeners = CopyOnWriteArraySet<ConnectionStateListener>()

    /**
     * Service interface looked up once through ServiceRegistry. When an implementation exists,
     * addPushRcvListener registers the wrapper it returns instead of the listener itself.
     */
    @ServiceInterface
    interface PushHandler {
        fun wrapListener(listener: AbsPushRcvDataListener): AbsPushRcvDataListener
        fun onListenerAdded(listener: AbsPushRcvDataListener)
    }

    /**
     * Resolved when the object is first used. It is null when no implementation is registered, and
     * then listeners are registered unwrapped.
     */
    private val PUSH_HANDLER: PushHandler? =
        ServiceRegistry.load(PushHandler::class.java).get()

    /**
     * 发送消息，msg 必需是通过 protobuf 生成的消息
     *
     * @param type    消息指令
     * @param msg     protobuf 消息
     */
    @JvmStatic
    fun sendMsg(type: MsgType, msg: Message): BigInteger = sendMsg(type.value, msg)

    /**
     * 发送消息
     *
     * @param msgType 消息指令
     * @param bytes   序列化的消息字节数据
     */
    @JvmStatic
    fun sendBytes(msgType: Int, bytes: ByteArray?): BigInteger? {
        // A negative city id means no location enrichment, and the bytes are sent unchanged.
        val cityId = SpiDepsApi.getCityId()
        var bytes = bytes
        if (cityId >= 0) {
            var binaryMsg: BinaryMsg? = null
            try {
                // Any parse failure leaves binaryMsg null, so bytes that are not a BinaryMsg are
                // sent exactly as given.
                binaryMsg = Wire().parseFrom(bytes, BinaryMsg::class.java)
            } catch (e: Exception) {
                // 不是 BinaryMsg 时按原字节发送
            }

            if (binaryMsg != null) {
                // Only type and payload are carried over from the parsed message, with city and
                // country set from SpiDepsApi. For example, city id 5 sets city_id to 5L and
                // location_cityid to "5".
                val builder = BinaryMsg.Builder()
                    .type(binaryMsg.type)
                    .payload(binaryMsg.payload)
                    .city_id(cityId.toLong())
                    .location_country(SpiDepsApi.getLocationCountry())
                    .location_cityid(cityId.toString())
                bytes = builder.build().toByteArray()
            }
        }

        // The 8-byte buffer is handed to sendRequest and then read back through formatRequestId to
        // build the returned id.
        val requestId = ByteArray(8)
        TPushManager.getInstance().sendRequest(msgType, bytes, requestId)
        // Signum 1 reads the bytes as an unsigned magnitude, so the id is never negative even when
        // the first byte has its high bit set.
        return BigInteger(1, SpiDepsApi.formatRequestId(requestId))
    }

    /**
     * 发送消息，必需是通过 protobuf 生成的消息
     *
     * @param msgType 消息指令
     * @param msg     protobuf 消息
     */
    @JvmStatic
    fun sendBinaryMsg(msgType: Int, msg: BinaryMsg): BigInteger {
        val requestId = ByteArray(8)
        val msgCityId = msg.city_id
        // City fields are filled only when the caller left city_id unset or at its default. An
        // explicit city id is sent untouched.
        if (msgCityId == null || BinaryMsg.DEFAULT_CITY_ID == msgCityId) {
            val cityId = SpiDepsApi.getCityId()
            if (cityId >= 0) {
                // The Builder(msg) copy keeps every field of the original and overwrites only the
                // three location fields.
                val builder = BinaryMsg.Builder(msg)
                    .city_id(cityId.toLong())
                    .location_country(SpiDepsApi.getLocationCountry())
                    .location_cityid(cityId.toString())
                TPushManager.getInstance().sendRequest(msgType, builder.build().toByteArray(), requestId)
                return BigInteger(1, SpiDepsApi.formatRequestId(requestId))
            }
        }
        TPushManager.getInstance().sendRequest(msgType, msg.toByteArray(), requestId)
        return BigInteger(1, SpiDepsApi.formatRequestId(requestId))
    }

    /**
     * 发送消息，msg 必需是通过 protobuf 生成的消息
     *
     * @param msgType 消息指令
     * @param msg     protobuf 消息
     */
    @JvmStatic
    fun sendMsg(msgType: Int, msg: Message): BigInteger {
        // BinaryMsg instances are routed through sendBinaryMsg so they get the same city filling.
        // Other messages are serialized as they are.
        if (msg is BinaryMsg) {
            return sendBinaryMsg(msgType, msg)
        }
        val requestId = ByteArray(8)
        TPushManager.getInstance().sendRequest(msgType, msg.toByteArray(), requestId)
        return BigInteger(1, SpiDepsApi.formatRequestId(requestId))
    }

    /**
     * Logging in starts the push link in non-offline mode. Logging out stops the connection
     * service and starts it again.
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        if (isLogin) {
            startPushOnLogin()
        } else {
            stopPushConn()
            startPushConn()
        }
    }

    fun notifyConnectionStateChanged(connected: Boolean) {
        // These action strings are the same ones the registerLinkOnlineReceiver and
        // registerLinkOfflineReceiver methods subscribe to.
        BroadcastUtil.sendBroadcast(Intent(if (connected) "action_link_state_online" else "action_link_state_offline"))
        // CopyOnWriteArraySet iterates over a snapshot, so a listener added or removed during this
        // loop does not change the current round.
        for (listener in onStartPushListeners) {
            listener.onConnectionStateChanged(!connected)
        }
    }

    fun onConnected() = notifyConnectionStateChanged(true)

    fun onDisconnected() = notifyConnectionStateChanged(false)

    /** The ticket is no longer accepted: the link is closed until the next login. */
    fun logout() = stopPushConn()

    /**
     * Null listeners are ignored. This is what lets registerAllListeners pass connectionListener
     * before initialize has set it.
     */
    fun addConnectionRspListener(listener: IConnectionRspListener?) {
        if (listener != null) {
            TPushManager.getInstance().addConnectionRspListener(listener)
        }
    }

    fun removeConnectionRspListener(listener: IConnectionRspListener?) {
        if (listener != null) {
            TPushManager.getInstance().removeConnectionRspListener(listener)
        }
    }

    /**
     * The next four methods only delegate to PushConnService and hold no state here.
     */
    fun stopPushConn() {
        PushConnService.stop()
    }

    fun startPushConn() {
        PushConnService.start()
    }

    fun disconnect() {
        PushConnService.disconnect()
    }

    fun resetPushConn() {
        PushConnService.reset()
    }

    /**
     * The same handler goes into both common listeners, so one string-message subscriber is fed by
     * both.
     */
    fun addPushMsgListener(listener: StringMessageHandler?) {
        if (listener != null) {
            commonPushListener.addListener(listener)
            commonPushListenerHh.addListener(listener)
        }
    }

    fun removePushMsgListener(listener: StringMessageHandler?) {
        if (listener != null) {
            commonPushListener.removeListener(listener)
            commonPushListenerHh.removeListener(listener)
        }
    }

    /**
     * Returns the Boolean from the set (false for a duplicate) or Unit when the listener is null.
     */
    fun addOnStartPushListener(listener: ConnectionStateListener?): Any =
        listener?.let { onStartPushListeners.add(it) } ?: Unit

    fun removeOnStartPushListener(listener: ConnectionStateListener?): Any =
        listener?.let { onStartPushListeners.remove(it) } ?: Unit

    /**
     * Reverses initialize: it stops login callbacks first, so a late login change cannot restart
     * the link that is stopped at the end.
     */
    fun release() {
        SpiDepsApi.removeLoginStateListener(this)
        unregisterAllListeners()
        stopPushConn()
    }

    fun addDiPushListener(listener: MessageHandler<*>?) {
        if (listener != null) {
            dmcPushListener.addListener(listener)
            // The Hh dmc listener gets the handler through addDynamicListener, while removal below
            // uses removeListener on both.
            dmcPushListenerHh.addDynamicListener(listener)
        }
    }

    fun removeDiPushListener(listener: MessageHandler<*>?) {
        if (listener != null) {
            dmcPushListener.removeListener(listener)
            dmcPushListenerHh.removeListener(listener)
        }
    }

    /**
     * Returns null without registering when the receiver is null.
     */
    fun registerLinkOnlineReceiver(receiver: BroadcastReceiver?): Unit? = receiver?.let {
        BroadcastUtil.registerReceiver(it, "action_link_state_online")
    }

    fun registerLinkOfflineReceiver(receiver: BroadcastReceiver?): Unit? = receiver?.let {
        BroadcastUtil.registerReceiver(it, "action_link_state_offline")
    }

    /**
     * Passes the given instance to PushRecvDataManager as it is.
     */
    fun removePushRcvListener(listener: AbsPushRcvDataListener?) {
        if (listener != null) {
            PushRecvDataManager.getInstance().removeListener(listener)
        }
    }

    fun isConnected(): Boolean {
       return TPushManager.getInstance().isConnected()
    }

    /**
     * 在业务方手动处理释放的移除监听
     */
    fun removeDynamicPushListener(bizPushListener: AbsPushRcvDataListener?) {
        // Logs only for a non-null listener. The null case still reaches removePushRcvListener,
        // which ignores it.
        bizPushListener?.let {
            BusinessLogger.getInstance().info(TAG, "移除DiPush监听（动态注册）：${it.javaClass.name}")
        }
        removePushRcvListener(bizPushListener)
    }

    /**
     * 注册所有的监听器
     */
    private fun registerAllListeners() {
        addPushRcvListener(commonPushListener)
        addPushRcvListener(commonPushListenerHh)
        addPushRcvListener(dmcPushListener)
        addPushRcvListener(dmcPushListenerHh)
        // Service-loaded DiPushListener implementations are registered only if they also extend
        // AbsPushRcvDataListener. Other implementations are skipped silently.
        ServiceRegistry.load(DiPushListener::class.java).forEach { listener ->
            (listener as? AbsPushRcvDataListener)?.let {
                BusinessLogger.getInstance().info(TAG, "添加DiPush监听（静态注册）：${it.javaClass.name}")
                addPushRcvListener(it)
            }
        }
        // Plain AbsPushRcvDataListener services are registered directly as a second source, after
        // the DiPushListener pass.
        ServiceRegistry.load(AbsPushRcvDataListener::class.java).forEach { listener ->
            addPushRcvListener(listener)
        }
        // Connection-response and connection-state listeners are attached only after all message
        // listeners.
        addConnectionRspListener(connectionListener)
        ServiceRegistry.load(ConnectionStateListener::class.java).forEach { listener ->
            addOnStartPushListener(listener)
        }
    }

    /**
     * 注销所有的监听器
     */
    private fun unregisterAllListeners() {
        // Mirrors registerAllListeners step by step, calling ServiceRegistry.load again to find
        // the service-loaded listeners to remove.
        removePushRcvListener(commonPushListener)
        removePushRcvListener(commonPushListenerHh)
        removePushRcvListener(dmcPushListener)
        removePushRcvListener(dmcPushListenerHh)
        ServiceRegistry.load(DiPushListener::class.java).forEach { listener ->
            (listener as? AbsPushRcvDataListener)?.let {
                BusinessLogger.getInstance().info(TAG, "移除DiPush监听（静态注册）：${it.javaClass.name}")
                removePushRcvListener(it)
            }
        }
        ServiceRegistry.load(AbsPushRcvDataListener::class.java).forEach { listener ->
            removePushRcvListener(listener)
        }
        removeConnectionRspListener(connectionListener)
        ServiceRegistry.load(ConnectionStateListener::class.java).forEach { listener ->
            removeOnStartPushListener(listener)
        }
    }

    /**
     * 供三方业务接入方调用这个添加DiPush监听（动态注册）
     */
    fun addDynamicPushListener(bizPushListener: AbsPushRcvDataListener?) {
        bizPushListener?.let {
            BusinessLogger.getInstance().info(TAG, "添加DiPush监听（动态注册）：${it.javaClass.name}")
        }
        addPushRcvListener(bizPushListener)
    }

    fun addPushRcvListener(listener: AbsPushRcvDataListener?) {
        listener?.let {
            // The wrapped listener, when one exists, is what PushRecvDataManager stores.
            PushRecvDataManager.getInstance().addListener(PUSH_HANDLER?.wrapListener(it) ?: it)
        }
    }

    /**
     * 已登录且未连接时启动推送，失败后再以非离线方式重试一次
     */
    fun startPush(isOffline: Boolean) {
        // Not being logged in cancels the start. Nothing is queued, so a later login callback must
        // trigger the start again.
        if (!SpiDepsApi.isLoggedIn()) {
            SpiDepsApi.logDebug(TAG, " startPush cancelled. (logout)")

            return
        }
        val connected = isConnected()
        SpiDepsApi.logDebug(TAG, " startPush. connected = $connected")

        if (!connected) {
            // A retry with isOffline false happens when the first connect throws or yields null. A
            // failure of the retry is swallowed by runCatching.
            runCatching {
                PushConnService.connect(isOffline)
            }.getOrNull() ?: runCatching {
                PushConnService.connect(false)
            }
        }
    }

    fun initialize(context: Context) {
        // Must precede registerAllListeners so the connection-response listener is non-null when
        // it is added.
        connectionListener = PushConnStateListener(context.applicationContext)
        SpiDepsApi.addLoginStateListener(this)
        // The log level depends only on SpiDepsApi.isDebug at initialization.
        PushLog.setLevel(if (SpiDepsApi.isDebug()) 3 else 8)
        registerAllListeners()
    }


    fun startPushOnLogin() {
         // Login always starts the link in non-offline mode, and startPush still checks the login
         // state and the connection first.
         startPush(false)
    }

}
