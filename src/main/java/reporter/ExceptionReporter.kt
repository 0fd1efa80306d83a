/*
 * Logs errors under one fixed tag, with the caller's tag prefixed to the detail.
 */
package reporter

import android.util.Log

/**
 * Reports errors of worker threads under a tag.
 */
object ExceptionReporter {
    @JvmStatic
    fun report(tag: String, detail: String) {
        Log.e("ExceptionReporter", "$tag: $detail")
    }
}
