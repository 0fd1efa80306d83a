package com.didiglobal.teemo

import android.os.SystemClock
import setup.SetupLog

internal const val tag = "WeakNet"

private fun logDebug(content: String) {
    SetupLog.debug(tag, content)
}

private fun logError(content: String, throwable: Throwable? = null) {
    SetupLog.error(tag, content, throwable)
}

/**
 * Uptime pauses during deep sleep and ignores wall-clock changes.
 */
private fun uptimeMillis(): Long {
    return SystemClock.uptimeMillis()
}
