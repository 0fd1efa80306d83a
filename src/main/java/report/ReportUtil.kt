/*
 * Writes one info line per timing, such as "url name took 12 ms", under WebReporter's tag.
 */
package report

import android.util.Log

/**
 * Reports how long each step of a web resource's load took, to the log as the other web reports.
 */
object ReportUtil {
    @JvmStatic
    fun report(url: String, interceptorName: String, costMs: Long) {
        Log.i(WebReporter.TAG, "$url $interceptorName took $costMs ms")
    }
}
