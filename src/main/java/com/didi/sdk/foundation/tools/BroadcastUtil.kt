package com.didi.sdk.foundation.tools

import android.content.Intent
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

    /** Sends a broadcast of the action, filled by fill. */
    @JvmStatic
    fun sendBroadcast(action: String, fill: (Intent) -> Unit) {
        sendBroadcast(Intent(action).also(fill))
    }
}
