/*
 * One app-wide debounce, timed with elapsedRealtime so that changes to the wall clock don't affect
 * it. With taps at 1000 and 1300 ms the second is too fast; a third tap at 1600 passes, because
 * only taps that pass reset the time.
 */
package com.didi.sdk.tools.utils

import android.os.SystemClock

/**
 * Tells a second tap that comes too soon after the first.
 */
object ClickUtil {
    private const val MIN_INTERVAL_MS = 500L
    private var lastClickTime = 0L

    /**
     * True when the last tap was less than half a second ago; a tap that passes is remembered.
     */
    @JvmStatic
    fun isFastDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_INTERVAL_MS) {
            return true
        }
        lastClickTime = now
        return false
    }
}
