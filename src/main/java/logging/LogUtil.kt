/*
 * log() writes under a fixed audio tag; debug() forwards to Logger with the caller's tag.
 */
package logging

import android.util.Log

/**
 * Debug log of the hybrid clients and the audio modules.
 */
object LogUtil {
    @JvmStatic
    fun log(msg: String) {
        Log.d("Audio", msg)
    }

    @JvmStatic
    fun debug(tag: String, msg: String) = Logger.debug(tag, msg)
}
