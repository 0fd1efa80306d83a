/*
 * Posts on the shared Schedulers main handler, so the work runs on the main thread after delayMs;
 * a null runnable posts nothing.
 */
package com.didi.sdk.tools.utils

/**
 * Timers on the main thread; [Schedulers.cancel] drops them.
 */
object TimerUtils {

    @JvmStatic
    fun postDelayed(runnable: Runnable?, delayMs: Long) {
        runnable?.let { Schedulers.mainHandler.postDelayed(it, delayMs) }
    }
}
