/*
 * Answers resource requests from DiskCache by the request key. On a miss or a blank key, it passes
 * the request down the chain and stores any non-null result under that key. The hit flag and
 * timings go to the request's load record when there is one.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import chain.ChainResponse
import logging.Logger
import webresource.ResourceInterceptor

class DiskCacheInterceptor : ResourceInterceptor {

    private val TAG="DiskCacheInterceptor"

    override fun intercept(chain: ResourceInterceptor.Chain): ChainResponse? {
        val startTime=System.currentTimeMillis()
        val request = chain.request()

        var loadRecord=request.webRequest?.loadRecord
        val url: String = request.url?.toString() ?:""
        val cacheKey: String? = request.key
        // A null or empty key skips both the lookup and the later store.
        if (!cacheKey.isNullOrEmpty()) {
            var diskResponse = DiskCache.get(cacheKey)
            if (diskResponse != null) {
                diskResponse.setSource(2)
                Logger.debug(TAG,"Disk cache is hit $url")
                loadRecord?.setDiskHit(1)
                loadRecord?.setDiskTime((System.currentTimeMillis()-startTime))

                // A hit returns without calling proceed, so later interceptors never run for this
                // request.
                return diskResponse
            }

        }
        loadRecord?.setDiskHit(0)
        loadRecord?.setDiskTime((System.currentTimeMillis()-startTime))

        val proceed = chain.proceed(request)
        // Only non-null responses from downstream are stored, and only under a key.
        if (proceed!= null && !cacheKey.isNullOrEmpty()) {
            // Shadows the outer start time so that only the put is timed.
            val startTime = System.currentTimeMillis()
            Logger.debug(TAG,"Disk Cache put ${request.url?.toString()} + key $cacheKey ")
            DiskCache.put(cacheKey, proceed)
            loadRecord?.setDiskPutTime((System.currentTimeMillis()-startTime))

        }

        return proceed;
    }
}
