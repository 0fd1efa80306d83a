/*
 * Forwards system connectivity events to the shared NetworkMonitor object. A link change records
 * the VPN tunnel interface name and the HTTP proxy, then asks NetworkMonitor to refresh. A lost
 * network clears both values and marks the network unavailable. Each callback catches every
 * Throwable and logs it, so a failure inside NetworkMonitor never reaches the caller of the
 * callback.
 */
package com.didiglobal.teemo

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import logging.Logger

class NetworkStateCallback : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        try {
            Logger.debug("NetworkMonitor", "onAvailable network = $network")
        } catch (e: Throwable) {
            Logger.error("NetworkMonitor", "onAvailable error", e)
        }
    }

    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        try {
            Logger.debug(
                "NetworkMonitor",
                "onLinkPropertiesChanged linkProperties = $linkProperties"
            )
            with(NetworkMonitor) {
                val interfaceName = linkProperties.interfaceName
                // Only tunnel interfaces (tun0 / ppp0) are recorded as VPN interfaces
                setVpnInterface(if (interfaceName == "tun0" || interfaceName == "ppp0") interfaceName else "")
                linkProperties.httpProxy?.let { setProxy("${it.host}:${it.port}") } ?: setProxy("")
                // The refresh runs after both values are set, so it sees the new interface and
                // proxy.
                refreshState()
            }
        } catch (e: Throwable) {
            Logger.error("NetworkMonitor", "onLinkPropertiesChanged error", e)
        }
    }

    override fun onLost(network: Network) {
        try {
            Logger.debug("NetworkMonitor", "onLost network = $network")
            with(NetworkMonitor) {
                setVpnInterface("")
                setProxy("")
                setNetworkAvailable(false)
            }

        } catch (e: Throwable) {
            Logger.error("NetworkMonitor", "onLost error", e)
        }
    }

}
