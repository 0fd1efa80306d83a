/*
 * Drives a progress indicator from page load progress and forwards loading and loaded events to a
 * WebDelegate kept in the view's extra data. On the first progress of 100 it schedules a one-time
 * check one second later. On each resource load it injects a script that calls
 * whiteCheck.onDomContentLoaded once the DOM is ready. Console messages and HTTP errors go to
 * WebReporter, and resource errors hide the indicator. The only shared state is the
 * whiteCheckStarted flag.
 */
package webclient

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import client.WebChromeClient
import com.didi.onehybrid.api.wrapper.IConsoleMessage
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import com.didi.onehybrid.util.WhiteCheckUtil
import hybrid.WebResourceError
import hybrid.WebRequest
import hybrid.WebResponse
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import indicator.WebIndicator
import ra.HybridView
import delegate.WebDelegate
import log.Logger
import report.WebReporter
import scheduler.Scheduler

open class ErrorViewItem(
    private val webView: HybridView?,
    private val webIndicator: WebIndicator,
    private val fusionRuntimeInfo: FusionRuntimeInfo
) :
    WebChromeClient() {

    private val tag = "ErrorViewItem"

    /**
     * Set on the first progress of 100 and never reset here, so the delayed check is scheduled at
     * most once per client instance, even across several page loads.
     */
    private val whiteCheckStarted = AtomicBoolean(false)

    /**
     * 注入 DOMContentLoaded 监听脚本，DOM 加载完成后回调 whiteCheck.onDomContentLoaded()。
     */
    override fun onLoadResource(view: HybridView?, url: String?) {
        Logger.info("WhiteCheckUtil", "javascript add DomContentLoaded event listener")
        // The script calls the handler at once if the document is already complete, and otherwise
        // waits for DOMContentLoaded; it is sent on every resource load, not once per page.
        val script = "javascript:function onExportPageLoaded() { whiteCheck.onDomContentLoaded(); }" +
                "if (document.readyState === 'complete') { onExportPageLoaded(); } " +
                "else { document.addEventListener('DOMContentLoaded', function () { onExportPageLoaded(); }, false); }"
        // If the view or its bridgeInvoker is null, no script runs, but super is still called.
        view?.bridgeInvoker?.executeJs(script)

        super.onLoadResource(view, url)
    }

    /**
     * 监听网页加载后的 progress 变化，通过这个一直在变化的 progress
     * 实现页面拉取状态的 UI 展示。
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onProgressChanged(webView: HybridView?, progress: Int) {
        // Looked up on each call; if the extra is missing or not a WebDelegate, the safe cast
        // gives null and the delegate callbacks are skipped.
        val webDelegate = webView?.getExtraData("webDelegate") as? WebDelegate
        // Example: progress 40 shows the indicator at 40 and calls onPageLoading; progress 100
        // hides and resets it and calls onPageLoaded.
        if (progress < 100) {
            // 加载未完成
            webIndicator.visibility = View.VISIBLE
            webIndicator.setProgress(progress)
            webDelegate?.onPageLoading()

            Logger.info(tag, "onProgressChanged $progress")
        } else {
            // 加载完成
            webIndicator.visibility = View.GONE
            webIndicator.reset()
            webDelegate?.onPageLoaded(webView)
            if (whiteCheckStarted.compareAndSet(false, true) && webView != null) {
                // Captured before the delay, so the check gets the URL as it was when loading
                // completed.
                val c = webView.originalUrl
                Scheduler.main.runDelayed(
                    {
                        // Read inside the task after 1000 ms; if absent, only the null is logged
                        // and no check runs.
                        val whiteChecker = webView.getExtraData("whiteChecker")
                            as? WhiteCheckUtil
                        Logger.info("WhiteCheckUtil", whiteChecker.toString())
                        whiteChecker?.check(
                            webView,
                            WhiteCheckUtil.CheckScene.ON_PROGRESS_CHANGED,
                            c,
                            fusionRuntimeInfo
                        )
                    }, 1000, TimeUnit.MILLISECONDS)
            }
        }
        super.onProgressChanged(webView, progress)
    }

    /**
     * 当网页调用了日志相关的 console 后，就会回调此方法进行本地日志记录。
     */
    override fun onConsoleMessage(consoleMessage: IConsoleMessage?): Boolean {
        try {
            // Reporting failures are caught and printed so super's result is still returned.
            if (consoleMessage != null && this.webView != null) {
                WebReporter.logConsole(this.webView, consoleMessage)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.onConsoleMessage(consoleMessage)
    }

    /**
     * 当网页加载失败后（包括主页面、子页面、子资源），就会回调此方法。
     */
    override fun onReceivedHttpError(
        view: HybridView?,
        request: WebRequest,
        errorResponse: WebResponse
    ) {
        // Errors from reporting are swallowed so super is always called.
        try {
            if (view != null) {
                WebReporter.reportHttpError(view, request, errorResponse)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedResourceError(
        view: HybridView?,
        request: WebRequest,
        error: WebResourceError
    ) {
        Logger.error(javaClass.name + "  onReceivedError " + request.url)
        // The indicator is hidden for any failed resource, but super is called only for main-frame
        // errors, so subresource errors stop here.
        webIndicator.visibility = View.GONE
        if (request.isForMainFrame()) {
            super.onReceivedResourceError(view, request, error)
        }
    }
}
