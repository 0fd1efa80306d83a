package com.didi.onehybrid;

import android.app.Activity;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import vb.FetchRequest;
import vb.FetchResponse;

/**
 * Stand-in for the hybrid SDK's engine: its resource fetcher (a GET done with OkHttp; null when
 * it fails) and its page-url check, which lets only https pages use the JS bridge.
 */
public class FusionEngine {
    private static final FusionEngine INSTANCE = new FusionEngine();
    public final Fetcher fetcher = new Fetcher();

    public static FusionEngine getInstance() {
        return INSTANCE;
    }

    /** The engine's url checker. */
    public FusionEngine getUrlChecker() {
        return this;
    }

    /** Whether the page at url may use the bridge from this activity. */
    public boolean isUrlAllowed(Activity activity, String url) {
        return activity != null && url != null && url.startsWith("https://");
    }

    public static class Fetcher {
        private final OkHttpClient client = new OkHttpClient();

        public FetchResponse load(FetchRequest request) {
            if (okhttp3.HttpUrl.parse(request.getUrl()) == null) {
                return null;
            }
            Request.Builder builder = new Request.Builder().url(request.getUrl());
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            try (Response response = client.newCall(builder.build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return null;
                }
                okhttp3.MediaType type = response.body().contentType();
                java.nio.charset.Charset charset = type == null ? null : type.charset();
                java.util.Map<String, String> headers = new java.util.HashMap<>();
                for (String name : response.headers().names()) {
                    headers.put(name, response.header(name));
                }
                return new FetchResponse(response.code(), response.message(), headers,
                        charset == null ? null : charset.name(), response.body().bytes(), null);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
