/*
 * A process-wide object: skipUrlCheck starts false and can also be read through a static getter,
 * and log writes info lines under the Hybrid tag.
 */
package com.didi.sdk.foundation.hybrid

import android.util.Log

/**
 * What the hybrid pages need from the app: whether the page-url check is skipped (debugging) and
 * a log.
 */
object HybridSpiDepsApi {
    @JvmStatic
    var skipUrlCheck = false

    @JvmStatic
    fun skipUrlCheck() = skipUrlCheck

    @JvmStatic
    fun log(msg: String) {
        Log.i("Hybrid", msg)
    }
}
