/*
 * Checks CALL_PHONE against the application context; it is true only when the permission is
 * granted, so a denied permission or one never asked for returns false.
 */
package com.didi.sdk.foundation.tools

import android.Manifest
import android.content.pm.PackageManager
import com.didi.sdk.business.api.AppContextProvider

/**
 * Runtime permissions the app holds.
 */
object PermissionUtil {
    @JvmStatic
    fun hasCallPermission() = AppContextProvider.getInstance().appContext
        .checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
}
