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
    }
}
