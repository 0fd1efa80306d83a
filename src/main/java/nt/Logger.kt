/*
 * Writes executor errors to the Android log under a fixed tag.
 */
package nt

import android.util.Log

/**
 * Log of the executors.
 */
object Logger {
    @JvmStatic
    fun error(msg: String) {
        Log.e("Executor", msg)
    }
}
