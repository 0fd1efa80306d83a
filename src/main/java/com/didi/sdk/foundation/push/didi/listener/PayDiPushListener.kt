/*
 * Parses pay push bytes as DriverMsgPayReq with one Wire instance per listener and passes that
 * same Wire to onPayMessage with the message. Any exception while parsing drops the message, and
 * the subclass is not called.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.squareup.wire.Wire

/**
 * Receives pay notices, read from their Wire bytes; bytes that don't read are dropped.
 */
abstract class PayDiPushListener : DiPushListener() {
    private val wire = Wire()

    abstract fun onPayMessage(wire: Wire, msg: DriverMsgPayReq)

    override fun getMsgType() = PushMessageType.kPushMessageTypePayReq.value

    override fun onReceive(data: ByteArray) {
        runCatching { wire.parseFrom(data, DriverMsgPayReq::class.java) }.getOrNull()?.let { onPayMessage(wire, it) }
    }
}
