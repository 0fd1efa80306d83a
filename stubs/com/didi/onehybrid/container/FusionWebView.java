package com.didi.onehybrid.container;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.didi.onehybrid.BridgeInvoke;
import com.didi.onehybrid.business.function.cache.resourceintercept.ActiveCacheInterceptor;
import com.didi.onehybrid.business.function.cache.resourceintercept.DiskCacheInterceptor;
import com.didi.onehybrid.business.function.cache.resourceintercept.HttpResourceLoaderInterceptor;
import com.didi.onehybrid.business.function.cache.resourceintercept.OfflineBundleInterceptor;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import container.HybridContext;
import ra.HybridView;

/**
 * Stand-in for the hybrid SDK's web view: a plain WebView that is also the app's HybridView, with
 * extra data by key, whose client answers resource requests from the app's offline interceptors;
 * its release call destroys it.
 */
public class FusionWebView extends WebView implements HybridView {
    private final Map<String, Object> extraData = new HashMap<>();

    public FusionWebView(Context context) {
        super(context);
        setWebViewClient(new FusionWebViewClient(new HybridContext(true, Arrays.asList(new ActiveCacheInterceptor(),
                new DiskCacheInterceptor(), new OfflineBundleInterceptor(), new HttpResourceLoaderInterceptor()))));
    }

    /** Releases the view. */
    public void release() {
        destroy();
    }

    public void setExtraData(String key, Object value) {
        extraData.put(key, value);
    }

    @Override
    public Object getExtraData(String key) {
        return extraData.get(key);
    }

    @Override
    public Activity getActivity() {
        return getContext() instanceof Activity ? (Activity) getContext() : null;
    }

    @Override
    public BridgeInvoke getBridgeInvoker() {
        return script -> evaluateJavascript(script, null);
    }
}
