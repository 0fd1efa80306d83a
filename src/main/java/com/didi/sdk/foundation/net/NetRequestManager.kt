/*
 * Turns a NetParam into an OkHttp request, sends it on one shared client and ends each request in
 * exactly one callback call keyed by a random UUID. sendRequest first catches a url that cannot be
 * parsed. The async Callback then reads and closes the body, reports codes outside 2xx, parses the
 * JSON with Gson into the type that responseType finds on the callback's class, and treats a null
 * result as an error. Every callback call passes through deliver, which posts to the main looper
 * only for ThreadType.MAIN. Each failure gets a BaseNetResponse from errorOf, with errno -1 or the
 * HTTP status code.
 */
package com.didi.sdk.foundation.net

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.metrics.DelegatingEventListener
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.UUID

/**
 * Sends a [NetParam] over HTTP: to its url joined with its host (the API path), params in the
 * query for GET and as a form body for POST. The answer's JSON is read into the callback's type
 * and handed over on the main thread when the param asks for [ThreadType.MAIN].
 */
class NetRequestManager private constructor() {

    /**
     * Values that the app gives the net module at start-up.
     */
    interface InitCallBack {
        val appContext: Context?
        val appKey: String?
        val isDebuggable: Boolean
        val pages: List<String>?

        /** Base url of requests that set none. */
        val defaultUrl: String?
        fun showToast(msg: String?)
    }

    /**
     * Stays null until init runs.
     */
    var initCallBack: InitCallBack? = null
    /**
     * One client serves every request, so all calls share its connection pool and dispatcher; each
     * call gets an event listener from DelegatingEventListener's factory.
     */
    private val client = OkHttpClient.Builder()
        .eventListenerFactory(DelegatingEventListener.DelegatingFactory(null))
        .build()
    private val gson = Gson()
    /**
     * Lazy, so the Handler is only made once a MAIN delivery first needs it.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun init(callBack: InitCallBack) {
        initCallBack = callBack
    }

    /**
     * Sends the request and returns its id, which the callback gets back.
     */
    @Suppress("UNCHECKED_CAST")
    fun sendRequest(param: NetParam, anyCallback: NetRequestCallback<*>?): Any? {
        // The unchecked cast lets any callback take the parsed value; that value's real class
        // comes from responseType, not from this cast.
        val callback = anyCallback as NetRequestCallback<Any?>?
        val id = UUID.randomUUID().toString()
        // HttpUrl.get throws IllegalArgumentException for text that is not a valid http or https
        // url; the error takes the same delivery path as a network failure, and the id is still
        // returned.
        val request = try {
            buildRequest(param)
        } catch (e: IllegalArgumentException) {
            NetSpiDepsApi.error("bad url: ${param.url}", e)
            deliver(param) { callback?.onReceiveError(id, errorOf(-1, e.message)) }
            return id
        }
        // enqueue calls back on OkHttp's dispatcher threads, so results reach the callback off the
        // main thread unless deliver posts them.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                NetSpiDepsApi.warn("request ${param.host} failed", e)
                deliver(param) { callback?.onReceiveError(id, errorOf(-1, e.message)) }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read before the status check, so use closes the response on every
                // path, including the error returns below.
                val body = response.use { it.body()?.string() }
                // isSuccessful covers 200 to 299; a 404, for example, reaches onReceiveError with
                // errno 404 and the reason phrase as errmsg.
                if (!response.isSuccessful) {
                    deliver(param) { callback?.onReceiveError(id, errorOf(response.code(), response.message())) }
                    return
                }
                val value: Any? = try {
                    // Malformed JSON makes Gson throw a RuntimeException subclass, caught below; a
                    // null or blank body makes it return null, which is handled at the null check.
                    gson.fromJson<Any?>(body, responseType(callback))
                } catch (e: RuntimeException) {
                    NetSpiDepsApi.warn("bad answer of ${param.host}", e)
                    deliver(param) { callback?.onReceiveError(id, errorOf(-1, e.message)) }
                    return
                }
                if (value == null) {
                    deliver(param) { callback?.onReceiveError(id, errorOf(-1, "empty answer")) }
                } else {
                    deliver(param) { callback?.onReceiveResponse(id, value) }
                }
            }
        })
        return id
    }

    private fun buildRequest(param: NetParam): Request {
        // Trailing slashes of the url and leading slashes of the host are trimmed, so exactly one
        // slash joins them: url "base/" and host "/api" give "base/api", and a blank host leaves
        // the base alone.
        val base = param.url.orEmpty().trimEnd('/')
        val path = param.host.orEmpty().trimStart('/')
        val url = HttpUrl.get(if (path.isEmpty()) base else "$base/$path")
        // Every type other than GET is sent as POST.
        return if (param.requestType == NetRequestType.GET) {
            val builder = url.newBuilder()
            // Entries with a null value are left out; other values are sent as their toString
            // text.
            param.params.forEach { (k, v) -> if (v != null) builder.addQueryParameter(k, v.toString()) }
            Request.Builder().url(builder.build()).get().build()
        } else {
            val form = FormBody.Builder()
            param.params.forEach { (k, v) -> if (v != null) form.add(k, v.toString()) }
            Request.Builder().url(url).post(form.build()).build()
        }
    }

    private fun deliver(param: NetParam, block: () -> Unit) {
        // Any other thread type runs the block at once on the current thread, which is OkHttp's
        // thread or, for a bad url, the caller of sendRequest.
        if (param.threadType == ThreadType.MAIN) mainHandler.post(block) else block()
    }

    /**
     * errno -1 marks failures on the client side; HTTP errors carry their status code instead.
     */
    private fun errorOf(errno: Int, errmsg: String?) = BaseNetResponse().also {
        it.errno = errno
        it.errmsg = errmsg
    }

    /** The type argument that the callback's class gives NetRequestCallback. */
    private fun responseType(callback: NetRequestCallback<*>?): Type {
        // Walks up from the callback's class, checking only the interfaces each class declares
        // directly; for `object : NetRequestCallback<Foo>` the result is Foo.
        var cls: Class<*>? = callback?.javaClass
        while (cls != null) {
            // A type variable or wildcard as the argument stops the search, as do a null callback
            // and a class with no such interface; all of these fall back to BaseNetResponse.
            cls.genericInterfaces.filterIsInstance<ParameterizedType>()
                .firstOrNull { it.rawType == NetRequestCallback::class.java }
                ?.let { val t = it.actualTypeArguments[0]; if (t is Class<*> || t is ParameterizedType) return t else break }
            cls = cls.superclass
        }
        return BaseNetResponse::class.java
    }

    companion object {
        /**
         * Created once, when the companion object is first used.
         */
        private val INSTANCE = NetRequestManager()

        @JvmStatic
        fun getInstance() = INSTANCE

        /**
         * The base url of a server host; a host that names its scheme is kept as it is.
         */
        @JvmStatic
        fun buildUrl(host: String?): String =
            if (host.orEmpty().startsWith("http://") || host.orEmpty().startsWith("https://")) host!! else "https://$host"
    }
}
