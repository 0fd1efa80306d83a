/*
 * Gives the push module everything it needs from the app in one place: hosts, session ticket,
 * city, process and foreground state, and logging. Hosts and city are in-memory values in volatile
 * fields, so a write on one thread is seen by readers on other threads. The hosts fall back to
 * string resources until setHosts runs. Login state and logout go through AccountManager, and
 * logout also broadcasts inside the app.
 */
package com.didi.sdk.foundation.push

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.didi.sdk.business.api.ActivityProvider
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.foundation.tools.resString
import com.peltelin.driver.R
import process.ProcessInfo
import session.PushSessionHolder
import sg.AccountManager
import java.util.Locale

/**
 * What the push module needs from the app: hosts, login state, city, logging.
 */
object SpiDepsApi {
    private const val TAG = "Push"

    /** The city the driver is in; below 0 while unknown. */
    @Volatile
    private var city = -1

    /** Hosts set at start-up, or null for the app's own. */
    @Volatile
    private var hosts: Pair<String, String>? = null

    @JvmStatic
    fun setHosts(passportHost: String, serverHost: String) {
        // Both hosts are replaced together as one Pair, so a reader never sees a new passport host
        // paired with an old server host.
        hosts = passportHost to serverHost
    }

    @JvmStatic
    fun getHost() = hosts?.first ?: resString(R.string.push_passport_host)

    @JvmStatic
    fun getServerHost() = hosts?.second ?: resString(R.string.push_server_host)

    @JvmStatic
    fun getAppId(): String = AppContextProvider.getInstance().appContext.packageName

    /**
     * Null when there is no session or the session has no ticket.
     */
    @JvmStatic
    fun getTicket() = PushSessionHolder.getInstance().getSession()?.ticket?.value

    /**
     * -1 until setCityId is first called.
     */
    @JvmStatic
    fun getCityId() = city

    @JvmStatic
    fun setCityId(cityId: Int) {
        city = cityId
    }

    @JvmStatic
    fun getLocationCountry(): String = Locale.getDefault().country

    /** The request id as the server numbers it. */
    @JvmStatic
    fun formatRequestId(requestId: ByteArray) = requestId.copyOf()

    @JvmStatic
    fun isLoggedIn() = AccountManager.getInstance().isLogin

    @JvmStatic
    fun addLoginStateListener(listener: BusinessApi.LoginStateListener) = AccountManager.getInstance().addLoginStateListener(listener)

    @JvmStatic
    fun removeLoginStateListener(listener: BusinessApi.LoginStateListener) = AccountManager.getInstance().removeLoginStateListener(listener)

    /**
     * Reads the installed app's FLAG_DEBUGGABLE, not a build constant.
     */
    @JvmStatic
    fun isDebug() = AppContextProvider.getInstance().appContext.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0

    @JvmStatic
    fun isForeground() = ActivityProvider.getInstance().topActivity != null

    /**
     * The main process is the one named after the package; any failure reading the process name
     * counts as not main.
     */
    @JvmStatic
    fun isMainProcess() = runCatching { ProcessInfo.currentProcessName() == getAppId() }.getOrDefault(false)

    /** Logs the driver out and tells the app why. */
    @JvmStatic
    fun notifyLogout(extras: Bundle) {
        // The flag is cleared before the broadcast goes out, so receivers already see the driver
        // as logged out.
        AccountManager.getInstance().isLogin = false
        BroadcastUtil.sendBroadcast(Intent("action_driver_logout").putExtras(extras))
    }

    @JvmStatic
    fun logDebug(tag: String, msg: String) {
        // Every level logs under the tag "Push" and puts the caller's tag directly in front of msg
        // with no separator, so tag "Conn" and msg "up" log "Connup".
        Log.d(TAG, tag + msg)
    }

    @JvmStatic
    fun logInfo(tag: String, msg: String) {
        Log.i(TAG, tag + msg)
    }

    @JvmStatic
    fun logWarn(tag: String, msg: String) {
        Log.w(TAG, tag + msg)
    }

    @JvmStatic
    fun logError(tag: String, msg: String) {
        Log.e(TAG, tag + msg)
    }
}
