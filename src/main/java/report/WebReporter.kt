/*
 * Logs page console messages and HTTP errors, each line prefixed with the page's original url so
 * it can be traced to that page.
 */
package report

import android.util.Log
import com.didi.onehybrid.api.wrapper.IConsoleMessage
import hybrid.WebRequest
import hybrid.WebResponse
import ra.HybridView

/**
 * Reports what goes wrong on web pages to the log.
 */
object WebReporter {
    internal const val TAG = "WebReporter"

    @JvmStatic
    fun logConsole(view: HybridView, message: IConsoleMessage) {
        Log.i(TAG, "${view.originalUrl} console: ${message.message()} (${message.sourceId()}:${message.lineNumber()})")
    }

    @JvmStatic
    fun reportHttpError(view: HybridView, request: WebRequest, response: WebResponse) {
        // Only the status code and the request url are logged; the response headers and body
        // aren't read.
        Log.w(TAG, "${view.originalUrl} http ${response.getStatusCode()} for ${request.getUrl()}")
    }
}
