package logging

import android.util.Log

/**
 * Debug log of the hybrid clients.
 */
object LogUtil {
    @JvmStatic
    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
