/*
 * Turns the push engine's kick-off result codes into connection state and login actions. Code 0
 * marks the connection up, and the listed disconnect codes mark it down. Codes 110 and -17 log the
 * user out. Codes 130 and -21 pass the choice to PushFlavorConfig through a Callback, which either
 * restarts push or logs out.
 */
package com.didi.sdk.foundation.push.didi.connection

import android.content.Context
import androidx.core.os.bundleOf
import com.didi.sdk.foundation.net.R
import com.didi.sdk.foundation.push.PushFlavorConfig
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.foundation.push.didi.DiPushCenter
import com.didi.sdk.tpush.IConnectionRspListener

class PushConnStateListener(val context: Context) : IConnectionRspListener {
    @Volatile
    private var isConnected: Boolean = false

    override fun onKickOff(ret: Int) {
        SpiDepsApi.logInfo(TAG, " KickOff-PushEngine ret:$ret")
        SpiDepsApi.logDebug(TAG, " KickOff-PushEngine ret:$ret")
        // Any code not listed matches no branch, so nothing changes.
        when (ret) {
            0 -> {
                isConnected = true
                DiPushCenter.onConnected()
            }
            110,
            -17 -> {
                logout(context)
            }
            130,
            -21 -> {
                // On success push is restarted; on failure the same logout path as 110 and -17
                // runs.
                PushFlavorConfig.addPushOnKickOffError(object : Callback {
                    override fun onSuccess() {
                        DiPushCenter.startPushOnLogin()
                    }

                    override fun onFailure(errorCode: Int) {
                        logout(context)
                    }
                })
            }
            100, 120, 140, 150, 160, 170,
            -18, -9, -11, -10, -19, -20 -> {
                isConnected = false
                DiPushCenter.onDisconnected()
            }
        }
    }

    /**
     * Clears the flag and stops push through DiPushCenter before notifying, with the
     * ticket-expired text and logout_scene 3.
     */
    private fun logout(context: Context) {
        SpiDepsApi.logWarn(TAG,"logout. KickOff-pusher token expired, current Application is running " +
                "foreground ? ${SpiDepsApi.isForeground()}, current process is main " +
                "process ? ${SpiDepsApi.isMainProcess()}")
        //利用此处做退出登录操作
        isConnected = false
        DiPushCenter.logout()
        SpiDepsApi.notifyLogout(bundleOf(
            "login_out_text" to context.resources.getString(R.string.driver_sdk_ticket_expired),
            "logout_scene" to 3))
    }

    /**
     * Reports the result of the kick-off error handling for codes 130 and -21.
     */
    interface Callback {
        fun onSuccess()
        fun onFailure(errorCode: Int)
    }

    companion object {
        const val TAG = "PushConnStateListener -> "
    }
}
