/*
 * Hooks that receive an OkHttp response with its call, or an RPC response, and return a response
 * in its place.
 */
package com.didi.sdk.foundation.net.core.initconfig

import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse
import okhttp3.Call
import okhttp3.Response

interface INetResponseInterceptor {
    fun interceptOkHttp(call: Call, response: Response?): Response?
    fun interceptRpcResponse(response: HttpRpcResponse?): HttpRpcResponse?
}
