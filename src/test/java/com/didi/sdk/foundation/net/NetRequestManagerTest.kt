/*
 * Drives NetRequestManager against a local MockWebServer and checks how NetParam values turn into
 * HTTP requests and how answers reach the callback. Each test queues canned responses on the
 * server. It then builds a NetParam whose base URL points at that server and calls send, which
 * keeps running the main looper until one of the two callback methods fires or five seconds pass.
 * The last two tests need no server: they check the NetParam builder's defaults, how it filters
 * params, and that clones and builders never write back into the param they came from.
 */
package com.didi.sdk.foundation.net

import android.os.Looper
import com.didi.sdk.foundation.net.core.NetRequestType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Model that responses are parsed into. errno and errmsg are inherited from BaseNetResponse, and
 * data takes the JSON object found under "data".
 */
class TicketResponse : BaseNetResponse() {
    var data: Map<String, String>? = null
}

@RunWith(RobolectricTestRunner::class)
class NetRequestManagerTest {
    /**
     * The server starts when the test instance is built, so each test gets a fresh server. stop
     * shuts it down after the test.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() = server.shutdown()

    /** Sends the param and runs the main looper until the callback has been called. */
    private fun send(param: NetParam): Pair<TicketResponse?, BaseNetResponse?> {
        var ok: TicketResponse? = null
        var error: BaseNetResponse? = null
        var done = false
        NetRequestManager.getInstance().sendRequest(param, object : NetRequestCallback<TicketResponse> {
            override fun onReceiveResponse(id: String?, response: TicketResponse?) { ok = response; done = true }
            override fun onReceiveError(id: String?, response: BaseNetResponse?) { error = response; done = true }
        })
        // Idling the main looper lets queued callback work run. The five-second cap stops a
        // request that never answers from hanging the test; in that case both results come back
        // null.
        val end = System.currentTimeMillis() + 5000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return ok to error
    }

    /**
     * Every builder starts from the server's /api/ URL passed through buildUrl, so the paths given
     * to setHost resolve below /api/.
     */
    private fun builder() = NetParam.Builder().setUrl(NetRequestManager.buildUrl(server.url("/api/").toString()))

    @Test
    fun postsTheFormToTheHostPathAndReadsTheAnswer() {
        // An errno of 50000 still arrives in onReceiveResponse. A body that parses counts as a
        // response whatever its errno.
        server.enqueue(MockResponse().setBody("""{"errno":50000,"errmsg":"busy","data":{"t":"x"}}"""))
        val (ok, error) = send(builder().setHost("/passport/pushTicket").putParam("q", "a b").build())
        assertNull(error)
        assertEquals(50000, ok!!.errno)
        assertEquals("busy", ok.errmsg)
        assertEquals(mapOf("t" to "x"), ok.data)
        val request = server.takeRequest()
        assertEquals("POST /api/passport/pushTicket", "${request.method} ${request.path}")
        // The form body encodes the space as %20, not as +.
        assertEquals("q=a%20b", request.body.readUtf8())
    }

    @Test
    fun getSendsTheParamsInTheQuery() {
        server.enqueue(MockResponse().setBody("""{"errno":0}"""))
        send(builder().setRequestType(NetRequestType.GET).setHost("msgmonitor/update").putParam("p_id", 7).build())
        assertEquals("GET /api/msgmonitor/update?p_id=7", server.takeRequest().let { "${it.method} ${it.path}" })
    }

    @Test
    fun failuresGoToOnReceiveError() {
        // An HTTP 500 surfaces its status as errno. An unparsable body, a URL that isn't one and a
        // shut-down server all give -1.
        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals(500, send(builder().setHost("a").build()).second!!.errno)
        server.enqueue(MockResponse().setBody("not json"))
        assertEquals(-1, send(builder().setHost("a").build()).second!!.errno)
        assertEquals(-1, send(builder().setUrl("no url").build()).second!!.errno)
        // After shutdown nothing listens on the port, so the last request cannot connect.
        server.shutdown()
        assertEquals(-1, send(builder().setHost("a").build()).second!!.errno)
    }

    @Test
    fun paramsWithoutTheAppsUrlTakeItsDefault() {
        // A builder with nothing set falls back to the default base URL and to POST.
        val param = NetParam.Builder().build()
        assertEquals("https://api.example/", param.url)
        assertEquals(NetRequestType.POST, param.requestType)
        assertEquals("https://push.example", NetRequestManager.buildUrl("push.example"))
    }

    @Test
    fun putParamDropsEmptyKeysAndValuesAndCopiesLeaveTheSourceAlone() {
        // A blank key, the string "null", an empty value and a null value are all dropped. The
        // empty value for "a" does not erase the earlier a=1.
        val param = NetParam.Builder().putParam("a", 1).putParam(" ", 2).putParam("b", "null")
            .putParam("a", "").putParam("c", null).build()
        assertEquals(mapOf("a" to 1), param.params)
        param.tag = "t"
        // The tag is not carried into a clone.
        val copy = param.clone()
        assertNull(copy.tag)
        // Adding a param through the copy's builder must leave the original's params untouched.
        copy.toBuilder().putParam("d", 4)
        assertEquals(mapOf("a" to 1), param.params)
    }
}
