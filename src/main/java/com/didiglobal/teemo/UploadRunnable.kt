/*
 * Builds one snapshot of network and device details from NetworkMonitor, reading the carrier and
 * SSID fresh through the Context. It then saves those two readings and passes the snapshot to
 * NetworkMonitor's upload callback. Each call runs one upload, and any error is logged rather than
 * thrown.
 */
package com.didiglobal.teemo

import android.content.Context
import logging.Logger

internal class UploadRunnable(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        try {
            val carrier = NetworkMonitor.readCarrier(context)
            val ssid = NetworkMonitor.readSsid(context)
            val uploadInfo = Teemo.UploadInfo()
            uploadInfo.networkType = NetworkMonitor.networkType
            uploadInfo.carrier = carrier
            uploadInfo.deviceId = NetworkMonitor.deviceId
            uploadInfo.ssid = ssid
            uploadInfo.simState = NetworkMonitor.simState
            uploadInfo.appVersion = NetworkMonitor.appVersion
            uploadInfo.signalLevel = NetworkMonitor.signalLevel
            // The saves run only after both reads succeed, and before the callback runs.
            NetworkMonitor.saveCarrier(carrier)
            NetworkMonitor.saveSsid(ssid)
            Logger.info("NetworkMonitor", "callback $uploadInfo")
            NetworkMonitor.uploadCallback(uploadInfo)
        } catch (e: Throwable) {
            Logger.error("NetworkMonitor", "upload error", e)
        }
    }
}
