package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main thread, at once or later.
 */
object Schedulers {
    internal val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Drops a runnable that was posted for later and has not run yet. */
    @JvmStatic
    fun cancel(runnable: Runnable) {
        mainHandler.removeCallbacks(runnable)
    }
}
