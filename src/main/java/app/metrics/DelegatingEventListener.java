/*
 * Wraps an OkHttp EventListener so each call's events reach two receivers: the wrapped delegate
 * first, then a MetricsRecorder created for each listener. DelegatingFactory builds one listener
 * per Call from an optional delegate factory. A missing delegate becomes an empty
 * NoopEventListener, so forwarding never meets null. Callbacks marked @Override are forwarded by
 * direct calls. The unmarked callbacks, and the request and response failure callbacks, go through
 * invokeDelegate, which finds the method by name in a table filled once from EventListener's
 * declared methods and calls it reflectively. A few events, such as the cache ones and
 * connectionReleased, reach only the delegate.
 */
package app.metrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class DelegatingEventListener extends EventListener {

    /**
     * Filled once when the class loads and keyed by name alone, so if EventListener declared two
     * methods with one name, only the one put last would stay. A name absent from this map makes
     * invokeDelegate do nothing.
     */
    public static Map<String, Method> methodsByName = new HashMap<>();

    static {
        for (Method declaredMethod : EventListener.class.getDeclaredMethods()) {
            methodsByName.put(declaredMethod.getName(), declaredMethod);
        }
    }

    public EventListener delegate;
    public MetricsRecorder recorder;

    /**
     * A null delegate is swapped for NoopEventListener. Every callback can then call delegate
     * without a null check, and invokeDelegate can spot the empty case by its type.
     */
    public DelegatingEventListener(EventListener delegate) {
        this.delegate = delegate == null ? new NoopEventListener() : delegate;
        // Each listener, and so each Call created through DelegatingFactory, gets its own
        // recorder.
        this.recorder = new MetricsRecorder();
    }

    @Override
    public void callEnd(@NonNull Call call) {
        // The delegate runs before the recorder in every forwarding callback. An exception thrown
        // by a directly called delegate method therefore skips the recording for that event.
        delegate.callEnd(call);
        recorder.recordCallEnd(call);
    }

    @Override
    public void callFailed(@NonNull Call call, @NonNull IOException ioe) {
        delegate.callFailed(call, ioe);
        recorder.recordCallFailed(call, ioe);
    }

    @Override
    public void callStart(@NonNull Call call) {
        delegate.callStart(call);
        // Unlike the other record calls, this one also receives the listener itself.
        recorder.recordCallStart(call, this);
    }

    @Override
    public void connectEnd(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy, @Nullable Protocol protocol) {
        delegate.connectEnd(call, inetSocketAddress, proxy, protocol);
        recorder.recordConnectEnd(call, inetSocketAddress, proxy, protocol);
    }

    @Override
    public void connectFailed(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy, @Nullable Protocol protocol, @NonNull IOException ioe) {
        delegate.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        recorder.recordConnectFailed(call, inetSocketAddress, proxy, protocol, ioe);
    }

    @Override
    public void connectStart(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy) {
        delegate.connectStart(call, inetSocketAddress, proxy);
        recorder.recordConnectStart(call, inetSocketAddress, proxy);
    }

    @Override
    public void connectionAcquired(@NonNull Call call, @NonNull Connection connection) {
        delegate.connectionAcquired(call, connection);
        recorder.recordConnectionAcquired(call, connection);
    }

    @Override
    public void connectionReleased(@NonNull Call call, @NonNull Connection connection) {
        // Forwarded to the delegate only; nothing is recorded for this event.
        delegate.connectionReleased(call, connection);
    }

    @Override
    public void dnsEnd(@NonNull Call call, @NonNull String domainName, @NonNull List<InetAddress> inetAddressList) {
        delegate.dnsEnd(call, domainName, inetAddressList);
        recorder.recordDnsEnd(call, domainName, inetAddressList);
    }

    @Override
    public void dnsStart(@NonNull Call call, @NonNull String domainName) {
        delegate.dnsStart(call, domainName);
        recorder.recordDnsStart(call, domainName);
    }

    @Override
    public void requestBodyEnd(@NonNull Call call, long byteCount) {
        delegate.requestBodyEnd(call, byteCount);
        recorder.recordRequestBodyEnd(call, byteCount);
    }

    @Override
    public void requestBodyStart(@NonNull Call call) {
        delegate.requestBodyStart(call);
        recorder.recordRequestBodyStart(call);
    }

    @Override
    public void requestFailed(@NonNull Call call, @NonNull IOException ioe) {
        // Reached through invokeDelegate rather than a direct call. Any exception the delegate
        // throws is printed and swallowed there, so the recording below still happens.
        invokeDelegate("requestFailed", call, ioe);
        recorder.recordRequestFailed(call, ioe);
    }

    @Override
    public void requestHeadersEnd(@NonNull Call call, @NonNull Request request) {
        delegate.requestHeadersEnd(call, request);
        recorder.recordRequestHeadersEnd(call, request);
    }

    @Override
    public void requestHeadersStart(@NonNull Call call) {
        delegate.requestHeadersStart(call);
        recorder.recordRequestHeadersStart(call);
    }

    @Override
    public void responseBodyEnd(@NonNull Call call, long byteCount) {
        delegate.responseBodyEnd(call, byteCount);
        recorder.recordResponseBodyEnd(call, byteCount);
    }

    @Override
    public void responseBodyStart(@NonNull Call call) {
        delegate.responseBodyStart(call);
        recorder.recordResponseBodyStart(call);
    }

    @Override
    public void responseFailed(@NonNull Call call, @NonNull IOException ioe) {
        invokeDelegate("responseFailed", call, ioe);
        recorder.recordResponseFailed(call, ioe);
    }

    @Override
    public void responseHeadersEnd(@NonNull Call call, @NonNull Response response) {
        delegate.responseHeadersEnd(call, response);
        recorder.recordResponseHeadersEnd(call, response);
    }

    @Override
    public void responseHeadersStart(@NonNull Call call) {
        delegate.responseHeadersStart(call);
        recorder.recordResponseHeadersStart(call);
    }

    @Override
    public void secureConnectEnd(@NonNull Call call, @Nullable Handshake handshake) {
        delegate.secureConnectEnd(call, handshake);
        recorder.recordSecureConnectEnd(call, handshake);
    }

    @Override
    public void secureConnectStart(@NonNull Call call) {
        delegate.secureConnectStart(call);
        recorder.recordSecureConnectStart(call);
    }

    public void cacheMiss(@NonNull Call call) {
        invokeDelegate("cacheMiss", call);
    }

    public void proxySelectStart(@NonNull Call call, @NonNull HttpUrl url) {
        invokeDelegate("proxySelectStart", call, url);
        recorder.recordProxySelectStart(call, url);
    }

    public void canceled(@NonNull Call call) {
        invokeDelegate("canceled", call);
        recorder.recordCanceled(call);
    }

    public void cacheConditionalHit(@NonNull Call call, @NonNull Response cachedResponse) {
        invokeDelegate("cacheConditionalHit", call, cachedResponse);
    }

    public void cacheHit(@NonNull Call call, @NonNull Response response) {
        invokeDelegate("cacheHit", call, response);
    }

    public void proxySelectEnd(@NonNull Call call, @NonNull HttpUrl url, @NonNull List<Proxy> proxies) {
        invokeDelegate("proxySelectEnd", call, url, proxies);
        recorder.recordProxySelectEnd(call, url, proxies);
    }

    public void satisfactionFailure(@NonNull Call call, @NonNull Response response) {
        invokeDelegate("satisfactionFailure", call, response);
    }

    // Calls the delegate's EventListener method of that name by reflection, if it exists.
    public void invokeDelegate(String methodName, Object... args) {
        // The no-op delegate has only EventListener's empty base methods, so the reflective lookup
        // and call are skipped for it.
        if (delegate instanceof NoopEventListener) return;

        try {
            // A null result means EventListener declares no method of that name, and the event is
            // silently dropped for the delegate.
            Method method = methodsByName.get(methodName);
            if (method != null) {
                // The Method is taken from EventListener.class, but invoke dispatches virtually,
                // so the delegate subclass's override runs. The args must match that method's
                // parameters in count and type. For example, invokeDelegate("cacheHit", call,
                // response) ends as delegate.cacheHit(call, response).
                method.invoke(delegate, args);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Overrides nothing, so every callback keeps EventListener's base behaviour. invokeDelegate
     * recognises it by type.
     */
    public static class NoopEventListener extends EventListener {}

    /**
     * Produces a fresh DelegatingEventListener, with a fresh MetricsRecorder, for every Call.
     */
    public static class DelegatingFactory implements EventListener.Factory {
        public Factory delegateFactory;

        public DelegatingFactory(Factory delegateFactory) {
            this.delegateFactory = delegateFactory;
        }

        @NonNull
        @Override
        public EventListener create(@NonNull Call call) {
            // A null delegateFactory yields a null delegate here, which the constructor replaces
            // with NoopEventListener.
            return new DelegatingEventListener(delegateFactory == null ? null : delegateFactory.create(call));
        }

    }
}
