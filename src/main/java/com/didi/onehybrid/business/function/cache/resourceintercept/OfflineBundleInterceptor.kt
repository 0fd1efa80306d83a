package com.didi.onehybrid.business.function.cache.resourceintercept

import chain.ChainResponse
import webresource.ResourceInterceptor

/**
 * Never answers a request itself, so later interceptors see exactly what they would without it.
 */
class OfflineBundleInterceptor : ResourceInterceptor {

    private val TAG="OfflineBundleInterceptor"
    override fun intercept(chain: ResourceInterceptor.Chain): ChainResponse? {
        val request = chain.request()
        val url: String = request.url?.toString() ?:""

        // every request is passed on to the next interceptor unchanged
        return chain.proceed(request);
    }
}
