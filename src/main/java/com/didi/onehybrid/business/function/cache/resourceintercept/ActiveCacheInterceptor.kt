/*
 * Serves a resource from the active LRU cache when the request key is non-empty and already
 * cached. Otherwise it passes the request down the chain and caches any non-null response under
 * that key.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import android.os.Build
import androidx.annotation.RequiresApi
import logging.Logger
import chain.ChainResponse
import webresource.ResourceInterceptor

class ActiveCacheInterceptor : ResourceInterceptor {
    private val TAG = "ActiveCacheInterceptor"

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun intercept(chain: ResourceInterceptor.Chain): ChainResponse? {
        val request = chain.request()
        val url = request.url?.toString()
        val md5 = request.key

        // An empty key skips both the cache lookup and the storing of the response.
        if (md5.isNotEmpty()) {
            ActiveLruCacheManager.get(md5)?.let {
                Logger.debug(TAG, "Activate cache is hit $url")
                it.weight = 5
                return it
            }
        }

        // A cache hit returns before this point, so later interceptors never run for keys already
        // cached.
        val response = chain.proceed(request)
        if (md5.isNotEmpty() && response != null) {
            Logger.debug(TAG, "Activate cache put ${url}")
            ActiveLruCacheManager.put(md5, response)
        }
        return response
    }
}
