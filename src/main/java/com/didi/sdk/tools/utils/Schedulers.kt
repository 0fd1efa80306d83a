/*
 * Main-thread helpers share one lazily made main-looper Handler, which TimerUtils also posts on,
 * so cancel can remove that delayed work. Background blocks run one at a time, in the order given,
 * on one executor thread.
 */
package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * Runs work on the main thread, at once or later, or in turn on one background thread.
 */
object Schedulers {
    internal val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val background = Executors.newSingleThreadExecutor()

    /** Runs the block on the main thread, at once when already there. */
    @JvmStatic
    fun runOnMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    @JvmStatic
    fun runInBackground(block: () -> Unit) {
        background.execute(block)
    }

    /** Drops a runnable that was posted for later and has not run yet. */
    @JvmStatic
    fun cancel(runnable: Runnable) {
        // Removes only runnables posted on this handler; work handed to runInBackground cannot be
        // cancelled here.
        mainHandler.removeCallbacks(runnable)
    }
}
