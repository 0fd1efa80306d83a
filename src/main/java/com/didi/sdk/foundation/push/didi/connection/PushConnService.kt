package com.didi.sdk.foundation.push.didi.connection

import com.didi.sdk.tpush.contrl.TPushManager

/**
 * Opens and closes the push long link.
 */
object PushConnService {
    private var started = false

    @JvmStatic
    fun start() {
        started = true
    }

    @JvmStatic
    fun stop() {
        started = false
        TPushManager.getInstance().disconnect()
    }

    @JvmStatic
    fun disconnect() = TPushManager.getInstance().disconnect()

    @JvmStatic
    fun reset() {
        stop()
        start()
    }

    /** Connects the link; isOffline asks for a link that only queues messages. */
    @JvmStatic
    fun connect(isOffline: Boolean) {
        start()
        TPushManager.getInstance().connect()
    }
}
