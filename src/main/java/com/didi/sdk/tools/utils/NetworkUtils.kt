/*
 * Reads two device switches: airplane mode from the global settings, with a missing setting read
 * as off, and location from LocationManager, false when that service is unavailable.
 */
package com.didi.sdk.tools.utils

import android.content.Context
import android.location.LocationManager
import android.provider.Settings

/**
 * Device network and location switches.
 */
class NetworkUtils {
    object Default {
        @JvmStatic
        fun isAirplaneModeOn(context: Context) =
            Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0

        @JvmStatic
        fun isLocationEnabled(context: Context) =
            context.getSystemService(LocationManager::class.java)?.isLocationEnabled ?: false
    }
}
