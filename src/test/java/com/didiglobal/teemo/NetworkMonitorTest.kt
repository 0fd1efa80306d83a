/*
 * Checks NetworkMonitor, which mirrors connectivity into static fields, and
 * ConnectionQualityMonitor, which turns samples of bytes and time into a bandwidth estimate and a
 * quality class. The first test finds the single NetworkStateCallback already registered on the
 * shadow ConnectivityManager and feeds it link changes and a network loss directly. The quality
 * test checks that unusable samples are skipped. It also checks that listeners hear of a new
 * quality only once the estimate has held for several samples.
 */
package com.didiglobal.teemo

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.ProxyInfo
import app.network.quality.ConnectionQualityMonitor
import connectionclass.ConnectionQuality
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkMonitorTest {

    @Test
    fun theAppRegistersTheCallbackThatTracksVpnProxyAndLoss() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // single() fails if the app registered no such callback or more than one.
        val callback = shadowOf(manager).networkCallbacks.filterIsInstance<NetworkStateCallback>().single()
        val network = manager.activeNetwork!!
        // A tun interface is expected to be reported as the VPN interface, and the proxy is
        // reported as host:port.
        callback.onLinkPropertiesChanged(network, LinkProperties().apply {
            interfaceName = "tun0"
            httpProxy = ProxyInfo.buildDirectProxy("h", 8080)
        })
        assertEquals("tun0", NetworkMonitor.vpnInterface)
        assertEquals("h:8080", NetworkMonitor.proxy)
        assertTrue(NetworkMonitor.networkAvailable && NetworkMonitor.tunneled)
        // A non-tunnel interface resets vpnInterface to empty and tunneled to false.
        callback.onLinkPropertiesChanged(network, LinkProperties().apply { interfaceName = "wlan0" })
        assertEquals("", NetworkMonitor.vpnInterface)
        assertFalse(NetworkMonitor.tunneled)
        callback.onLost(network)
        assertFalse(NetworkMonitor.networkAvailable)
    }

    @Test
    fun aMissingSignalReadingCountsAsLevel0() {
        NetworkMonitor.setSignalLevel(3)
        // A null reading sets the level to 0 rather than keeping the earlier 3.
        SignalStrengthListener().onSignalStrengthsChanged(null)
        assertEquals(0, NetworkMonitor.signalLevel)
    }

    @Test
    fun qualityChangesOnlyAfterTheEstimateHoldsAndTinySamplesAreIgnored() {
        val monitor = ConnectionQualityMonitor()
        val seen = mutableListOf<ConnectionQuality>()
        // addListener returns the current quality, which is UNKNOWN before any sample.
        assertEquals(ConnectionQuality.UNKNOWN, monitor.addListener { seen += it })
        // Neither a sample with zero duration nor a 1-byte sample moves the estimate, which stays
        // at -1.
        monitor.addSample(1000, 0)
        monitor.addSample(1, 1000)
        assertEquals(-1.0, monitor.estimatedKbps, 0.0)
        // Each sample is 500000 bytes in 1000 ms. Five of them do not yet notify listeners; the
        // sixth does.
        repeat(5) { monitor.addSample(500_000, 1000) }
        assertEquals(emptyList<ConnectionQuality>(), seen)
        monitor.addSample(500_000, 1000)
        assertEquals(listOf(ConnectionQuality.EXCELLENT), seen)
        // 200 kbps maps to MODERATE and 100 kbps to POOR.
        assertEquals(ConnectionQuality.MODERATE, monitor.qualityFromKbps(200.0))
        assertEquals(ConnectionQuality.POOR, monitor.qualityFromKbps(100.0))
    }
}
