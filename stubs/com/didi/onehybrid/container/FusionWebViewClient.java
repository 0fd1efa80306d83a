/*
 * Only GETs of pages the context calls offline go down the interceptors from index 0; a null
 * answer or IOException returns null, and a byte body wins over the stream.
 */
package com.didi.onehybrid.container;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.didi.onehybrid.business.function.cache.resourceintercept.RealResourceChain;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.List;

import chain.ChainRequest;
import chain.ChainResponse;
import container.HybridContext;
import ra.HybridView;
import webresource.ResourceInterceptor;

/**
 * Stand-in for the hybrid SDK's web view client: each GET of an offline page goes down the page's
 * resource interceptors through the app's RealResourceChain; with no answer the web view loads
 * the resource itself.
 */
public class FusionWebViewClient extends WebViewClient {
    private final HybridContext context;

    public FusionWebViewClient(HybridContext context) {
        this.context = context;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        List<ResourceInterceptor> interceptors = context.getOfflineInterceptors();
        if (!"GET".equalsIgnoreCase(request.getMethod()) || interceptors == null
                || !context.isOffline(view instanceof HybridView ? (HybridView) view : null, url)) {
            return null;
        }
        ChainRequest chainRequest = new ChainRequest(request.getUrl(), request.getRequestHeaders(), null);
        try {
            ChainResponse response = new RealResourceChain(interceptors, 0, chainRequest).proceed(chainRequest);
            if (response == null) {
                return null;
            }
            return new WebResourceResponse(response.mimeType, response.encoding, response.statusCode,
                    response.reasonPhrase, response.headers,
                    response.body != null ? new ByteArrayInputStream(response.body) : response.inputStream);
        } catch (IOException e) {
            return null;
        }
    }
}
