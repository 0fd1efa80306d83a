/*
 * Writes to the Android log: debug under a fixed download tag, info under the caller's tag, error
 * under a fixed tag.
 */
package log

import android.util.Log

/**
 * Log of the package download.
 */
class Logger {
    fun debug(msg: String) {
        Log.d("PkgDownload", msg)
    }

    companion object {
        @JvmStatic
        val instance = Logger()

        @JvmStatic
        fun info(tag: String, msg: String) {
            Log.i(tag, msg)
        }

        @JvmStatic
        fun error(msg: String) {
            Log.e("Logger", msg)
        }
    }
}
