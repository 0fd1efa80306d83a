/*
 * Passes web view callbacks along a singly linked chain of handlers, one link to the next. Each
 * open method hands its arguments unchanged to next. A subclass overrides only the callbacks it
 * cares about and calls super to keep the chain going. When the chain ends, Boolean callbacks
 * return false and response callbacks return null, which means no handler took the event. Links
 * must be wired before callbacks arrive, and a cycle in the chain would recurse without end.
 */
package bb

import android.graphics.Bitmap
import android.net.Uri

import com.didi.onehybrid.api.wrapper.IConsoleMessage

import ra.HybridView

import hybrid.ValueCallback
import hybrid.FileChooserParams
import hybrid.JsPromptResult
import hybrid.JsResult
import hybrid.RenderProcessGoneDetail
import hybrid.WebRequest
import hybrid.WebResourceError
import hybrid.WebResponse

/**
 * Link in a chain of web callbacks: every callback is passed on to [next]
 * unless a subclass overrides it.
 */
abstract class ChainedWebHandler {
    private val TAG: String = "FunctionItem"

    /**
     * Null marks the tail of the chain. The field is public, so callers can also set it to null to
     * cut the chain at this link.
     */
    var next: ChainedWebHandler? = null

    /**
     * This replaces any existing successor without keeping it. To insert a handler mid-chain, the
     * caller must link the new handler to the old successor itself.
     */
    fun setNextHandler(next: ChainedWebHandler) {
        this.next = next
    }

    /**
     * A callback with no return value reaches each later link, unless an override neither calls
     * super nor calls next.
     */
    open fun onProgressChanged(view: HybridView?, newProgress: Int) {
        next?.onProgressChanged(view, newProgress)
    }

    open fun openFileChooser(uploadMsg: ValueCallback<Uri?>, acceptType: String?, capture: String?) {
        next?.openFileChooser(uploadMsg, acceptType, capture)
    }

    open fun onJsAlert(view: HybridView?, url: String?, message: String?, result: JsResult): Boolean{
        // For a chain A to B, where B has no next, A returns B's result. That result is false
        // unless B overrides this method.
        return next?.onJsAlert(view, url, message, result)?: false
    }

    open fun onJsConfirm(view: HybridView?, url: String?, message: String?, result: JsResult): Boolean{
        return next?.onJsConfirm(view, url, message, result) ?: false
    }

    open fun onJsPrompt(view: HybridView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult): Boolean {
        // As with the other Boolean callbacks, a handler with no next link returns false, so the
        // view shows its own prompt.
        return next?.onJsPrompt(view, url, message, defaultValue, result) ?: false
    }

    open fun onConsoleMessage(consoleMessage: IConsoleMessage?): Boolean{
        return next?.onConsoleMessage(consoleMessage) ?: false
    }

    open fun onReceivedTitle(view: HybridView?, title: String?) {
        next?.onReceivedTitle(view, title)
    }

    open fun shouldOverrideRequest(view: HybridView?, request: WebRequest): Boolean {
       return next?.shouldOverrideRequest(view, request) ?: false
    }

    open fun shouldOverrideUrlLoading(view: HybridView?, url: String?): Boolean {
        return next?.shouldOverrideUrlLoading(view, url) ?: false
    }

    open fun onLoadResource(view: HybridView?, url: String?) {
        next?.onLoadResource(view, url)
    }

    /**
     * Lets a handler in the chain supply the response for a request;
     * null means no handler took it.
     *
     * @param view the source of the request
     * @param request the request parameters
     */
    open fun shouldInterceptRequest(view: HybridView?, request: WebRequest?): WebResponse? {
        return next?.shouldInterceptRequest(view, request)
    }

    /**
     * This overload forwards on its own path and never calls the WebRequest overload, so a handler
     * must override both to see every request.
     */
    open fun shouldInterceptRequest(view: HybridView?, url: String?): WebResponse? {
        return next?.shouldInterceptRequest(view, url)
    }

    open fun onPageStarted(view: HybridView?, url: String?, favicon: Bitmap?) {
        next?.onPageStarted(view, url, favicon)
    }

    open fun onPageFinished(view: HybridView?, url: String?) {
        next?.onPageFinished(view, url)
    }

    open fun onReceivedHttpError(
        view: HybridView?,
        request: WebRequest,
        errorResponse: WebResponse
    ) {
        next?.onReceivedHttpError(view, request, errorResponse)
    }

    open fun onReceivedError(view: HybridView?, errorCode: Int, description: String?, failingUrl: String?) {
        next?.onReceivedError(view, errorCode, description, failingUrl)
    }

    open fun onReceivedResourceError(view: HybridView?, request: WebRequest, error: WebResourceError) {
        next?.onReceivedResourceError(view, request, error)
    }

    /**
     * If no handler in the chain overrides this, the call ends in false at the tail.
     */
    open fun onRenderProcessGone(view: HybridView?, detail: RenderProcessGoneDetail): Boolean {
        return next?.onRenderProcessGone(view, detail)?: false
    }

    open fun onShowFileChooser(
        webView: HybridView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        return next?.onShowFileChooser(webView, filePathCallback, fileChooserParams) ?: false
    }
}
