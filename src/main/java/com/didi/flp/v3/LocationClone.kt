package com.didi.flp.v3

import android.location.Location
import android.os.Build
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper

fun cloneLocation(location: Location?): Location? {
    var out: Location? = null
    // Copy failures are caught only on API 25 (N_MR1) and below, where they are logged and null is
    // returned.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
        try {
            out = Location(location)
        } catch (e: Exception) {
            LogHelper.e("cloneLocation fail:" + e.message)
        }

    } else {
        out = Location(location)
    }
    return out
}
