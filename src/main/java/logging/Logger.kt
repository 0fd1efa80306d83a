/*
 * Static wrappers over android.util.Log for four levels, each taking the caller's tag.
 */
package logging

import android.util.Log

/**
 * Tagged log of the network and hybrid modules.
 */
object Logger {
    @JvmStatic
    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun warn(tag: String, msg: String, throwable: Throwable) {
        Log.w(tag, msg, throwable)
    }

    /**
     * JvmOverloads gives Java callers a two-argument error that passes a null throwable.
     */
    @JvmStatic
    @JvmOverloads
    fun error(tag: String, msg: String, throwable: Throwable? = null) {
        Log.e(tag, msg, throwable)
    }
}
