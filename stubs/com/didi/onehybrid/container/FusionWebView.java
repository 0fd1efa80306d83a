package com.didi.onehybrid.container;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.didi.onehybrid.BridgeInvoke;

import java.util.HashMap;
import java.util.Map;

import ra.HybridView;

/**
 * Stand-in for the hybrid SDK's web view: a plain WebView that is also the app's HybridView, with
 * extra data by key; its release call destroys it.
 */
public class FusionWebView extends WebView implements HybridView {
    private final Map<String, Object> extraData = new HashMap<>();

    public FusionWebView(Context context) {
        super(context);
    }

    /** Releases the view. */
    public void twohundredtwentyninelhneczvgx() {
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
