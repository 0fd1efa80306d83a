/*
 * Sends and receives broadcasts through the application context. Every send sets the app's own
 * package on the intent, which limits delivery to this app; receivers register as not exported.
 * The action-and-fill overload builds the intent, lets fill add extras and sends it through the
 * same package-limited path. setPackage changes the caller's own intent.
 */
package com.didi.sdk.foundation.tools

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import com.didi.sdk.business.api.AppContextProvider

/**
 * Sends the app's broadcasts, kept inside the app.
 */
object BroadcastUtil {

    @JvmStatic
    fun sendBroadcast(intent: Intent) {
        val context = AppContextProvider.getInstance().appContext
        context.sendBroadcast(intent.setPackage(context.packageName))
    }

    /** Registers the receiver for the app's broadcasts of the action. */
    @JvmStatic
    fun registerReceiver(receiver: BroadcastReceiver, action: String) {
        AppContextProvider.getInstance().appContext.registerReceiver(receiver, IntentFilter(action), android.content.Context.RECEIVER_NOT_EXPORTED)
    }

    /** Sends a broadcast of the action, filled by fill. */
    @JvmStatic
    fun sendBroadcast(action: String, fill: (Intent) -> Unit) {
        sendBroadcast(Intent(action).also(fill))
    }
}
