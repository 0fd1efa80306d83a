package com.didi.sdk.foundation.hybrid.module

import com.didi.sdk.foundation.hybrid.view.HybridContainer
import exporter.JsCallback
import org.json.JSONObject

/**
 * Stand-in for the WeChat share service, an outside share/sign-in service that is not rebuilt:
 * every share answers the page that WeChat is not available.
 */
class ShareModule(private val container: HybridContainer) {

    fun shareToWechat(params: JSONObject, callback: JsCallback?) {
        callback?.onCallBack(JSONObject().put("errno", 1).put("errmsg", "WeChat is not available"))
    }
}
