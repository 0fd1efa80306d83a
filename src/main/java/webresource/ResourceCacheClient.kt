/*
 * Answers a hybrid view's GET requests with offline resources when the context enables offline
 * mode for the URL. The cache lookup runs first, and the context's offline interceptors are
 * consulted only when it gives nothing. Each hit or miss is reported to the runtime info, and any
 * request left unanswered goes to the base client.
 */
package webresource

import android.content.Context
import client.BaseWebClient
import logging.LogUtil
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import hybrid.WebRequest
import hybrid.WebResponse
import container.HybridContext
import ra.HybridView

/**
 * 离线包（缓存）功能的实现
 */
class ResourceCacheClient(private val context: HybridContext, private val fusionRuntimeInfo: FusionRuntimeInfo) : BaseWebClient() {
    private val TAG = "ResourceCacheItem"

    companion object {
        private var EXCEPTION_COUNT = 0
    }

    /**
     * Any throwable is printed and swallowed, so it never escapes to the view. The request then
     * falls to the base client and no miss is reported.
     */
    override fun shouldInterceptRequest(view: HybridView?, request: WebRequest?): WebResponse? {
        LogUtil.debug(TAG, "shouldInterceptRequest enter ... ,url is ${request?.url?.toString()}")
        try {
            val url = request?.url?.toString()
            val reqMethod = request?.method?.uppercase()
            // The method is upper-cased first, so "get" also qualifies.
            if ("GET" == reqMethod) {
                if (context.isOffline(view, url)) {//判断离线包功能是否打开
                    val headers = request!!.requestHeaders
                    if (url != null) {
                        var result: WebResponse? = loadCachedResponse(url, headers, view?.activity)
                        if (result == null && !context.offlineInterceptors.isNullOrEmpty()
                        ) {
                            // Every interceptor is called, even after one has answered, and a
                            // later non-null response replaces an earlier one, so the last
                            // interceptor to answer wins.
                            for (i in context.offlineInterceptors!!) {
                                val intercept = i.intercept(view, request)
                                if (intercept != null) {
                                    result = intercept
                                }
                            }
                        }
                        // A result from either the cache or an interceptor counts as a hit.
                        // A miss is reported once, after the branch.
                        if (result != null) {
                            fusionRuntimeInfo.reportHit(url)
                        }
                        if (result != null) {
                            return result
                        }
                    }
                }
            }
            // Reached for non-GET requests, for URLs with offline mode off and for lookups with no
            // result. A null URL reports nothing.
            url?.let { fusionRuntimeInfo.reportMiss(it) }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return super.shouldInterceptRequest(view, request)
    }


    private fun loadCachedResponse(url: String?, headers: Map<String, String>?, context: Context?): WebResponse? {
        return null
    }


}
