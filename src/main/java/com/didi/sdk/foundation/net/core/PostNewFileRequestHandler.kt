/*
 * Builds multipart POST requests and dispatches them on a background scheduler. buildRequest adds
 * the headers, attaches a body streamed by the shared serializer, and returns the Request before
 * it is sent. With a callback, the call is enqueued from a background task; otherwise it runs
 * synchronously there.
 */
package com.didi.sdk.foundation.net.core

import com.didi.sdk.foundation.net.util.NetMemoryOptControlApollo
import com.didi.sdk.tools.utils.Schedulers
import com.didichuxing.foundation.io.Streams
import java.io.IOException
import java.net.URLEncoder
import multipart.MultipartSerializer
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.internal.Util
import okio.BufferedSink

/**
 * 上传文件请求处理器
 */
class PostNewFileRequestHandler: NetNewRequestHandler {

    /**
     * One instance serves every body this handler builds. contentType reads its boundary and
     * writeTo serializes with it, so both must use the same object.
     */
    val serializer = MultipartSerializer()

    /**
     * Params also go on the URL, encoded; e.g. "/up" with {a=1} gives "/up?a=1", and "/up?x=2"
     * gives "/up?x=2&a=1".
     */
    private fun appendQueryParams(url: String, params: Map<String, Any?>?): String {
        if (params.isNullOrEmpty()) {
            return url
        }

        val sb = StringBuilder(url)
        sb.append(if (url.indexOf("?") == -1) "?" else "&")
        params.forEach { (key, value) ->
            sb.append(URLEncoder.encode(key, "UTF-8")).append("=")
                .append(URLEncoder.encode(value.toString(), "UTF-8")).append("&")
        }
        // Drops the trailing "&" left after the last pair; a null value is encoded as the text
        // "null".
        sb.deleteCharAt(sb.length - 1)
        return sb.toString()
    }

    private fun executeRequest(client: OkHttpClient, request: Request) {
        // Only with this flag on is the Response closed; otherwise the result is discarded.
        if (NetMemoryOptControlApollo.isEnabled()) {
            client.newCall(request).execute().close()
        } else {
            client.newCall(request).execute()
        }
    }

    private fun enqueueRequest(client: OkHttpClient, request: Request, callback: Callback) {
        client.newCall(request).enqueue(callback)
    }

    fun createRequestBody(params: Map<String, Any?>): RequestBody {
        return object : RequestBody() {

            override fun contentType(): MediaType? {
                return MediaType.parse("multipart/form-data; boundary=" + serializer.getBoundary())
            }

            @Throws(IOException::class)
            override fun writeTo(sink: BufferedSink) {
                // Serialization runs on each writeTo call, not when the body is built. Both
                // streams are closed even if copying fails.
                val inputStream = serializer.serialize(params)
                val sinkStream = sink.outputStream()
                try {
                    Streams.copy(inputStream, sinkStream)
                } finally {
                    Util.closeQuietly(inputStream)
                    Util.closeQuietly(sinkStream)
                }
            }
        }
    }

    override fun buildRequest(
        client: OkHttpClient,
        url: String,
        headers: Map<String, Any?>?,
        params: Map<String, Any?>?,
        callback: Callback?
    ): Request {
        // 1.构建 Request,包含params和headers
        val requestBuilder = Request.Builder()
        headers?.forEach { (key, value) ->
            requestBuilder.addHeader(key, value.toString())
        }
        // A null params map gives an empty body, and the same params are also encoded onto the
        // URL.
        requestBuilder.post(createRequestBody(params ?: HashMap<String, Any?>()))
        requestBuilder.url(appendQueryParams(url, params))
        val request = requestBuilder.build()
        // 2.执行请求
        if (callback == null ||
            Schedulers.background.submit {
                enqueueRequest(client, request, callback)
            } == null) {
            // Reached when there is no callback or the first submit returned null; the call then
            // runs blocking on a background task.
            Schedulers.background.submit {
                executeRequest(client, request)
            }
        }
        return request
    }
}
