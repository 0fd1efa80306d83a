/*
 * Gives this file logging helpers under the package-wide tag and an uptime clock that excludes
 * deep sleep.
 */
package com.didiglobal.teemo

import android.os.SystemClock
import logging.Logger

internal const val tag = "WeakNet"

private fun logDebug(content: String) {
    Logger.debug(tag, content)
}

private fun logError(content: String, throwable: Throwable? = null) {
    Logger.error(tag, content, throwable)
}

private fun uptimeMillis(): Long {
    return SystemClock.uptimeMillis()
}
