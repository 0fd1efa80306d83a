package bc

import android.util.Log

/**
 * Log of the hybrid resource cache.
 */
object HybridLogger {
    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
