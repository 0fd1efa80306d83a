/*
 * Fetches each resource through the shared FusionEngine fetcher and turns a non-null result into a
 * ChainResponse with status, headers, encoding, body and a MIME type taken from the URL. The
 * request goes on down the chain only when the fetcher returns null. Either way, the elapsed fetch
 * time and a hit flag are written to the load record.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import com.didi.onehybrid.FusionEngine
import chain.ChainResponse
import logging.Logger
import app.hybrid.util2.MimeTypeUtil
import vb.FetchRequest
import webresource.ResourceInterceptor

class HttpResourceLoaderInterceptor : ResourceInterceptor {

    private val TAG="HttpResourceLoaderInter"
    override fun intercept(chain: ResourceInterceptor.Chain): ChainResponse? {

        val startTime=System.currentTimeMillis()
        val request = chain.request()

        val loadRecord=request.webRequest?.loadRecord
        val url: String = request.url?.toString() ?:""

        val resourceLoaderRequest = FetchRequest(
            url = url,
            headers = request.headers?:emptyMap()
        )
        val fusionResponse =  FusionEngine.getInstance().fetcher.load(resourceLoaderRequest)
        if (fusionResponse != null) {
            val webResourceResponse: ChainResponse = ChainResponse();
            webResourceResponse.setStatus(
                fusionResponse.statusCode,
                fusionResponse.reasonPhrase
            );
            webResourceResponse.setHeaders(fusionResponse.headers);
            val mimeType = MimeTypeUtil.getMimeType(url);
            Logger.debug(TAG,"mime Type is $mimeType");
            webResourceResponse.setMimeType(mimeType);
            webResourceResponse.setEncoding(fusionResponse.getEncoding());
            // Buffered bytes take priority, and the stream is used only when no bytes are present.
            val bytes = fusionResponse.getBytes();
            if (bytes != null) {
                webResourceResponse.setBody(bytes);
            } else {
                webResourceResponse.setInputStream(fusionResponse.getInputStream());
            }
            webResourceResponse.setSource(3)
            Logger.debug(TAG,"HttpResourceLoader is hit $url")
            loadRecord?.setHttpTime((System.currentTimeMillis()-startTime))
            loadRecord?.setHttpHit(1)

            return webResourceResponse;
        }
        // On a miss, the recorded time covers only the failed fetch, because it is set before
        // proceed and so excludes downstream work.
        loadRecord?.setHttpTime((System.currentTimeMillis()-startTime))
        loadRecord?.setHttpHit(0)
        return chain.proceed(request);
    }
}
