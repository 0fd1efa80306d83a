/*
 * Both calls block on one shared OkHttpClient; a non-2xx status throws IOException, otherwise the
 * whole body comes back.
 */
package com.didi.hawaii.net;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the map SDK's HTTP helper, done with OkHttp: a GET or a POST of raw bytes, giving
 * back the body bytes.
 */
public class NetUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static class NetResponse {
        public byte[] bytResponse;
    }

    public static NetResponse doPost(String url, byte[] params) throws Exception {
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), params);
        return execute(new Request.Builder().url(url).post(body).build());
    }

    public static NetResponse doGet(String url) throws Exception {
        return execute(new Request.Builder().url(url).get().build());
    }

    private static NetResponse execute(Request request) throws Exception {
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new java.io.IOException("HTTP " + response.code());
            }
            NetResponse result = new NetResponse();
            result.bytResponse = response.body().bytes();
            return result;
        }
    }
}
