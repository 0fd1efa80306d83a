/*
 * Holds the device's network state in volatile fields, so readers on any thread see the latest
 * write. init wires the platform callbacks. The setters store raw values, and refreshState derives
 * networkAvailable and tunneled from what was stored.
 */
package com.didiglobal.teemo

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

/**
 * State of the device's network: VPN interface, HTTP proxy, availability and cell signal level,
 * kept up to date by [NetworkStateCallback] and [SignalStrengthListener].
 */
object NetworkMonitor {
    @Volatile
    @JvmField
    var vpnInterface = ""

    @Volatile
    @JvmField
    var proxy = ""

    @Volatile
    @JvmField
    var networkAvailable = false

    /** True when traffic goes through a VPN or a proxy. */
    @Volatile
    @JvmField
    var tunneled = false

    /**
     * Written only through setSignalLevel, and read outside through signalLevel.
     */
    @Volatile
    private var level = 0
    val signalLevel get() = level

    /**
     * Registers the network callback and the signal listener.
     */
    @JvmStatic
    fun init(context: Context) {
        // Either service may be absent; the safe calls then skip that registration.
        context.getSystemService(ConnectivityManager::class.java)?.registerDefaultNetworkCallback(NetworkStateCallback())
        context.getSystemService(TelephonyManager::class.java)
            ?.listen(SignalStrengthListener(), PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
    }

    /**
     * The setters leave tunneled alone, so refreshState must run afterwards for tunneled to
     * reflect a new VPN or proxy value.
     */
    fun setVpnInterface(name: String) {
        vpnInterface = name
    }

    fun setProxy(hostAndPort: String) {
        proxy = hostAndPort
    }

    fun setNetworkAvailable(available: Boolean) {
        networkAvailable = available
    }

    fun setSignalLevel(signalLevel: Int) {
        level = signalLevel
    }

    /**
     * A link with properties is up; whether it is tunneled follows its VPN and proxy.
     */
    fun refreshState() {
        networkAvailable = true
        // Example: an empty vpnInterface with proxy host:8080 gives true. Both empty gives false.
        tunneled = vpnInterface.isNotEmpty() || proxy.isNotEmpty()
    }
}
