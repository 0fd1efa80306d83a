/*
 * Runs a list of resource interceptors in order. Each proceed call hands the interceptor at the
 * current index a new chain positioned one step further, through which that interceptor can call
 * proceed to reach the next one. The time each step takes is reported per URL and interceptor
 * class.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import chain.ChainRequest
import chain.ChainResponse
import logging.Logger
import report.ReportUtil
import java.io.IOException
import webresource.ResourceInterceptor

class RealResourceChain(
    private val interceptors: List<ResourceInterceptor>,
    private val index: Int,
    private val request: ChainRequest
) : ResourceInterceptor.Chain {
    private val TAG = "RealResourceChain"


    override fun request(): ChainRequest {
        return request
    }

    @Throws(IOException::class)
    override fun proceed(request: ChainRequest): ChainResponse? {
        // Past the last interceptor the chain ends with null, so a last interceptor that calls
        // proceed gets null back.
        if (index >= interceptors.size) {
            return null;
        }
        val start = System.currentTimeMillis()
        // The next chain carries the request passed to this call, which may differ from this
        // chain's own request.
        val next = RealResourceChain(interceptors, index + 1, request)
        val interceptor = interceptors[index]
        Logger.debug(TAG, "Chain--- " + interceptor.javaClass.name + " proceed start ...")
        val response = interceptor.intercept(next)
        request.url?.run {
            // Reporting is skipped when the URL is null, and any failure inside it is swallowed.
            // The measured time includes every later interceptor reached through proceed.
            runCatching {
                val end = System.currentTimeMillis()
                ReportUtil.report(toString(), interceptor.javaClass.name, end - start)
            }
        }
        Logger.debug(
            TAG, "Chain--- " + interceptor.javaClass.name + " proceed end ,response is null " +
                    (response == null) + " ..."
        )
        return response

    }
}
