/*
 * An open base with empty defaults, so a subclass overrides only the events it needs.
 */
package client

import com.didi.onehybrid.api.wrapper.IConsoleMessage
import hybrid.WebResourceError
import hybrid.WebRequest
import hybrid.WebResponse
import ra.HybridView

/**
 * Base of the hybrid web view's chrome client; each event does nothing until overridden.
 */
open class WebChromeClient {
    open fun onLoadResource(view: HybridView?, url: String?) {}
    open fun onProgressChanged(webView: HybridView?, progress: Int) {}
    open fun onConsoleMessage(consoleMessage: IConsoleMessage?): Boolean = false
    /**
     * request and error are non-null Kotlin parameters, so a Java caller passing null fails on
     * entry before any override body runs.
     */
    open fun onReceivedHttpError(view: HybridView?, request: WebRequest, errorResponse: WebResponse) {}
    open fun onReceivedResourceError(view: HybridView?, request: WebRequest, error: WebResourceError) {}
}
