/*
 * A recorder holds one start time and one timing map. recordCallStart sets the start, every later
 * record method stores the elapsed ms since then under its event name, and the call-end,
 * call-failed and cancel methods log the whole map. recordResponseBodyEnd also turns the body's
 * byte count and duration into a bandwidth sample. Because the state is single, one recorder
 * follows one call at a time, and recordCallStart has to come first for the offsets to mean
 * anything.
 */
package app.metrics;

import android.os.SystemClock;
import android.util.Log;

import app.network.quality.ConnectionQualityMonitor;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Times the events of one call, in ms since it started, logs them when the call ends, and hands
 * each response body's size and time to {@link ConnectionQualityMonitor} as a bandwidth sample.
 */
public class MetricsRecorder {
    private static final String TAG = "NetMetrics";
    /**
     * LinkedHashMap keeps insertion order, so the logged map lists events in the order they first
     * happened. A repeated event keeps its first position but takes the new time.
     */
    public final Map<String, Long> timings = new LinkedHashMap<>();
    /**
     * elapsedRealtime at call start. Until recordCallStart sets it, it is 0, and marks hold raw
     * time since boot.
     */
    private long startMs;

    private void mark(String event) {
        // Example: a call started at 10000 ms of uptime and dnsEnd at 10042 gives dnsEnd=42. The
        // clock is monotonic, so offsets after a start in the same boot are never negative.
        timings.put(event, SystemClock.elapsedRealtime() - startMs);
    }

    /**
     * The closing event is marked before logging so it appears in the line. The line is the
     * request url followed by the map, as {callStart=0, dnsStart=3, ..., callEnd=120}.
     */
    private void finish(Call call, String event) {
        mark(event);
        Log.d(TAG, call.request().url() + " " + timings);
    }

    /**
     * listener is not used here; only the start time is reset, and callStart is recorded as 0.
     */
    public void recordCallStart(Call call, DelegatingEventListener listener) {
        startMs = SystemClock.elapsedRealtime();
        mark("callStart");
    }

    public void recordCallEnd(Call call) {
        finish(call, "callEnd");
    }

    /**
     * A failure closes the log line as callEnd does, under its own event name.
     */
    public void recordCallFailed(Call call, IOException ioe) {
        finish(call, "callFailed");
    }

    public void recordCanceled(Call call) {
        finish(call, "canceled");
    }

    public void recordProxySelectStart(Call call, HttpUrl url) {
        mark("proxySelectStart");
    }

    public void recordProxySelectEnd(Call call, HttpUrl url, List<Proxy> proxies) {
        mark("proxySelectEnd");
    }

    public void recordDnsStart(Call call, String domainName) {
        mark("dnsStart");
    }

    public void recordDnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        mark("dnsEnd");
    }

    public void recordConnectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        mark("connectStart");
    }

    public void recordSecureConnectStart(Call call) {
        mark("secureConnectStart");
    }

    public void recordSecureConnectEnd(Call call, Handshake handshake) {
        mark("secureConnectEnd");
    }

    public void recordConnectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        mark("connectEnd");
    }

    /**
     * connectFailed only marks. OkHttp may try another route after it, and only a call-level end
     * writes the log.
     */
    public void recordConnectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        mark("connectFailed");
    }

    public void recordConnectionAcquired(Call call, Connection connection) {
        mark("connectionAcquired");
    }

    public void recordRequestHeadersStart(Call call) {
        mark("requestHeadersStart");
    }

    public void recordRequestHeadersEnd(Call call, Request request) {
        mark("requestHeadersEnd");
    }

    public void recordRequestBodyStart(Call call) {
        mark("requestBodyStart");
    }

    public void recordRequestBodyEnd(Call call, long byteCount) {
        mark("requestBodyEnd");
    }

    /**
     * Request and response failures only mark; recordCallFailed does the logging for the call.
     */
    public void recordRequestFailed(Call call, IOException ioe) {
        mark("requestFailed");
    }

    public void recordResponseHeadersStart(Call call) {
        mark("responseHeadersStart");
    }

    public void recordResponseHeadersEnd(Call call, Response response) {
        mark("responseHeadersEnd");
    }

    public void recordResponseBodyStart(Call call) {
        mark("responseBodyStart");
    }

    public void recordResponseBodyEnd(Call call, long byteCount) {
        mark("responseBodyEnd");
        // The sample covers the time from responseBodyStart to now. Example: start=200 and end=450
        // with byteCount 50000 gives addSample(50000, 250). Without a responseBodyStart mark, no
        // sample is taken.
        Long start = timings.get("responseBodyStart");
        if (start != null) {
            ConnectionQualityMonitor.getInstance().addSample(byteCount, timings.get("responseBodyEnd") - start);
        }
    }

    public void recordResponseFailed(Call call, IOException ioe) {
        mark("responseFailed");
    }
}
