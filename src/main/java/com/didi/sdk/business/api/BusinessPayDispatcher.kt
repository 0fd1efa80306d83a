/*
 * A singleton that turns a pay message into an app broadcast.
 */
package com.didi.sdk.business.api

import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.tools.BroadcastUtil

/**
 * Tells the business modules that an order was paid, by a broadcast with its order id.
 */
class BusinessPayDispatcher private constructor() {

    fun dispatch(msg: DriverMsgPayReq) {
        // The order id travels in the oid extra; receivers match on ACTION_ORDER_PAID.
        BroadcastUtil.sendBroadcast(ACTION_ORDER_PAID) { it.putExtra("oid", msg.oid) }
    }

    companion object {
        const val ACTION_ORDER_PAID = "com.didi.sdk.business.api.action.order_paid"
        private val INSTANCE = BusinessPayDispatcher()

        @JvmStatic
        fun get() = INSTANCE
    }
}
