/*
 * Holds one process-wide set of pay listeners; the copy-on-write set allows adding or removing
 * listeners while others are being iterated.
 */
package com.didi.sdk.foundation.pay

import java.util.concurrent.CopyOnWriteArraySet

/**
 * The pay module's listeners, told when an order is paid.
 */
object PayServiceProviderImpl {

    interface PayListener {
        fun onPaid(oid: String, success: Boolean, text: String)
    }

    @JvmStatic
    val listeners = CopyOnWriteArraySet<PayListener>()
}
