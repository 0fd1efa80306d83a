/*
 * Switches on debug mode, caching, retries and security with a 10000 ms timeout in
 * NetworkSettings, then registers a SettingsCallback on NetworkManager and sets compression,
 * keep-alive, security, verbosity, host and version in its config.
 */
package app.setup

import app.network.NetworkManager
import app.network.NetworkSettings
import app.network.SettingsCallback

object SettingsInitializer {
    fun initSettings() {
        NetworkSettings.setDebugMode(true)
        NetworkSettings.setCacheEnabled(true)
        NetworkSettings.setRetryEnabled(true)
        NetworkSettings.setTimeoutMillis(10000L)
        NetworkSettings.setSecure(true)

        val manager = NetworkManager
        manager.setCallback(SettingsCallback())
        manager.config().setCompressEnabled(true)
        manager.config().setKeepAlive(true)
        manager.config().setSecure(true)
        manager.config().setVerbose(true)
        manager.config().setHost("64:99fb::")
        manager.config().setVersion(1)
        // Called last, so every config() setter above comes before the commit.
        manager.config().commit()
    }
}
