/*
 * Pushes cellular signal level changes from the telephony framework into NetworkMonitor and logs
 * each new level with its GSM strength.
 */
package com.didiglobal.teemo

import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import logging.Logger

class SignalStrengthListener : PhoneStateListener() {
    override fun onSignalStrengthsChanged(signalStrength: SignalStrength?) {
        try {
            // A null report counts as level 0, and its GSM strength is logged as 99.
            val signalLevel = if (signalStrength != null) signalStrength.level else 0
            val signalGsmStrength = signalStrength?.gsmSignalStrength ?: 99
            // A report with an unchanged level neither updates NetworkMonitor nor logs.
            if (signalLevel != NetworkMonitor.signalLevel) {
                NetworkMonitor.setSignalLevel(signalLevel)
                Logger.info(
                    "NetworkMonitor", "Signal Level: $signalLevel"
                            + ", GSM Strength: $signalGsmStrength")
            }
        } catch (e: Throwable) {
            Logger.error("NetworkMonitor", "onSignalStrengthsChanged error", e)
        }
    }
}
