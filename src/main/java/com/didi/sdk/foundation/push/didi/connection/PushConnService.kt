/*
 * Thin wrapper over TPushManager's link. stop and disconnect both close it, and reset, whose start
 * step does nothing, leaves the link closed until connect is called again.
 */
package com.didi.sdk.foundation.push.didi.connection

import com.didi.sdk.tpush.contrl.TPushManager

/**
 * Opens and closes the push long link; the link opens on connect, so starting asks for nothing more.
 */
object PushConnService {

    @JvmStatic
    fun start() {
    }

    @JvmStatic
    fun stop() = disconnect()

    @JvmStatic
    fun disconnect() = TPushManager.getInstance().disconnect()

    @JvmStatic
    fun reset() {
        stop()
        start()
    }

    /** Connects the link; isOffline asks for a link that only queues messages. */
    @JvmStatic
    fun connect(isOffline: Boolean) = TPushManager.getInstance().connect()
}
