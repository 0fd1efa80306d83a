/*
 * Exposes a JavaScript bridge object whose methods let page script ask for a WeChat share or an
 * image save, and sends results back by running a named JS function in the page. Each request
 * first hops to the main thread to check that the container still has an activity and a web view,
 * and that the current URL is allowed by the FusionEngine URL checker, unless the SPI says to skip
 * this check. The module work then runs in the background. Callbacks from makeCallback pass
 * results through callJs, which evaluates script on the UI thread.
 */
package com.didi.sdk.foundation.hybrid.view

import android.os.Looper
import android.webkit.JavascriptInterface
import com.didi.onehybrid.FusionEngine
import com.didi.sdk.foundation.hybrid.HybridSpiDepsApi
import com.didi.sdk.foundation.hybrid.module.ImageModule
import com.didi.sdk.foundation.hybrid.module.ShareModule
import com.didi.sdk.tools.utils.Schedulers
import exporter.JsCallback
import kotlin.jvm.JvmOverloads
import org.json.JSONObject

class JsCallHandler(private val hybridContainer: HybridContainer) {

    companion object {
        const val JsCallHandlerAlias = "kfDriverAndroidJSBridge"

        /**
         * For method onDone and a JSON object argument this gives "javascript:onDone({...});", and
         * a null argument gives "javascript:onDone();".
         */
        private const val CALLBACK_TO_JS = "javascript:%s(%s);"

        const val TEXT_ZOOM = 100
    }

    private fun callJs(callbackMethod: String?, args: Any?) {
        val jsCommand = String.format(CALLBACK_TO_JS, callbackMethod, args?.toString() ?: "")
        // evaluateJavascript must run on the UI thread, so calls from other threads are posted
        // through the activity; if the activity is null, the callback is silently dropped.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            evaluateJs(jsCommand)
        } else {
            hybridContainer.activity?.runOnUiThread {
                evaluateJs(jsCommand)
            }
        }
    }

    private fun evaluateJs(jsCommand: String) {
        hybridContainer.webView?.evaluateJavascript(jsCommand) {
            // The evaluation result is ignored.
        }
    }

    private fun makeCallback(callbackMethod: String?): JsCallback? {
        // A single argument is unwrapped so the JS function receives that value's string form
        // rather than the container's toString.
        return if (callbackMethod != null) JsCallback { args ->
            callJs(callbackMethod, if (args?.size == 1) args[0] else args)
        } else null
    }

    private fun shouldCancel(): Boolean {
        val activity = hybridContainer.activity
        val webView = hybridContainer.webView
        val currentUrl = hybridContainer.webView?.url

        // The skip check comes before the null checks, so when skipping is on, a request goes
        // ahead even with no activity, web view or URL.
        if (HybridSpiDepsApi.skipUrlCheck()) {
            return false
        }
        if (activity == null || webView == null || currentUrl == null) {
            return true
        }
        return FusionEngine.getInstance().getUrlChecker()
            .isUrlAllowed(
                activity, currentUrl
            ).not()
    }

    /**
     * weixin_appmsg
     * share_weixin_appmsg
     * shareWeixinAppmsg
     * callWXShare
     * 同一个方法不同的名字
     */
    @JavascriptInterface
    @JvmOverloads
    fun callWXShare(paramsJson: String?, callbackMethod: String? = null) {
        shareWeChat(paramsJson, callbackMethod)
    }

    @JavascriptInterface
    @JvmOverloads
    fun shareWeixinAppmsg(paramsJson: String?, callbackMethod: String? = null) {
        shareWeChat(paramsJson, callbackMethod)
    }

    @JavascriptInterface
    @JvmOverloads
    fun share_weixin_appmsg(paramsJson: String?, callbackMethod: String? = null) {
        shareWeChat(paramsJson, callbackMethod)
    }

    @JavascriptInterface
    @JvmOverloads
    fun weixin_appmsg(paramsJson: String?, callbackMethod: String? = null) {
        shareWeChat(paramsJson, callbackMethod)
    }

    /**
     * A null paramsJson does nothing and no callback fires. A JSON parse error or a module
     * exception is only logged, so the page's callback is not called in that case either.
     */
    private fun shareWeChat(paramsJson: String?, callbackMethod: String?) {
        Schedulers.runOnMainThread {
            if (shouldCancel()) {
                HybridSpiDepsApi.log("JsCallHandler - shareWeChat cancelled.")
            } else Schedulers.runInBackground {
                paramsJson?.let { json ->
                    try {
                        ShareModule(hybridContainer).shareToWechat(JSONObject(json), makeCallback(callbackMethod))
                    } catch (e: Exception) {
                        HybridSpiDepsApi.log("JsCallHandler - shareWeChat failed. ${e.localizedMessage}")
                    }
                }
            }
        }
    }

    @JavascriptInterface
    @JvmOverloads
    fun saveImage(paramsJson: String?, callbackMethod: String? = null) {
        // Uses the same main-thread gate and background hand-off as shareWeChat.
        Schedulers.runOnMainThread {
            if (shouldCancel()) {
                HybridSpiDepsApi.log("JsCallHandler - saveImage cancelled.")
            } else Schedulers.runInBackground {
                paramsJson?.let { json ->
                    try {
                        ImageModule(hybridContainer).saveImage(JSONObject(json), makeCallback(callbackMethod))
                    } catch (e: Exception) {
                        HybridSpiDepsApi.log("JsCallHandler - saveImage failed. ${e.localizedMessage}")
                    }
                }
            }
        }
    }
}
