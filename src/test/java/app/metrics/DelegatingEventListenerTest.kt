/*
 * Robolectric tests for call-event recording. One runs a real OkHttp call through a
 * DelegatingEventListener and checks that the wrapped listener and the recorder both see events.
 * The other drives a TimingTracker with a shadowed clock.
 */
package app.metrics

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DelegatingEventListenerTest {

    @Test
    fun eachCallEventReachesTheDelegateAndTheRecorder() {
        val seen = mutableListOf<String>()
        val delegate = object : EventListener() {
            override fun callStart(call: Call) { seen += "callStart" }
            override fun dnsStart(call: Call, domainName: String) { seen += "dnsStart" }
            override fun callEnd(call: Call) { seen += "callEnd" }
        }
        val listeners = mutableListOf<DelegatingEventListener>()
        // Wraps whatever listener the block returns; the client's factory keeps each wrapper so
        // its recorder can be read after the call.
        val factory = DelegatingEventListener.DelegatingFactory { delegate }
        val client = OkHttpClient.Builder().eventListenerFactory { call ->
            (factory.create(call) as DelegatingEventListener).also { listeners += it }
        }.build()
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("ok"))
            // Reading the body runs the call to its end, so the body-end and call-end events fire
            // first.
            client.newCall(Request.Builder().url(server.url("/")).build()).execute().use { it.body()!!.string() }
        }
        // The delegate overrides only these three events, so it sees just those, in order; the
        // recorder also logs events the delegate ignores.
        assertEquals(listOf("callStart", "dnsStart", "callEnd"), seen)
        val timings = listeners.single().recorder.timings.keys
        assertTrue(timings.containsAll(listOf("callStart", "dnsStart", "connectEnd", "responseBodyEnd", "callEnd")))
    }

    @Test
    fun timingsGiveEachInterceptorItsOwnTime() {
        val outer = Interceptor { it.proceed(it.request()) }
        val inner = object : Interceptor { override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request()) }
        val tracker = TimingTracker()
        tracker.enter(outer)
        // Outer alone runs 10 ms, then inner 30 ms; outer is credited 10 and inner 30, so time
        // spent inside inner is not added to outer.
        ShadowSystemClock.advanceBy(Duration.ofMillis(10))
        tracker.enter(inner)
        ShadowSystemClock.advanceBy(Duration.ofMillis(30))
        tracker.exitAll()
        assertEquals(mapOf(outer.javaClass.name to 10L, inner.javaClass.name to 30L), tracker.durations)
    }
}
