/*
 * Singleton that writes location errors to the Android log under a fixed tag.
 */
package logging

import android.util.Log

/**
 * Log of the location module.
 */
class LocLog private constructor() {
    fun error(msg: String) {
        Log.e("LocLog", msg)
    }

    companion object {
        private val INSTANCE = LocLog()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
