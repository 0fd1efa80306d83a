package com.didi.onehybrid.container;

import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for the hybrid SDK's web view: a plain WebView whose release call destroys it.
 */
public class FusionWebView extends WebView {

    public FusionWebView(Context context) {
        super(context);
    }

    /** Releases the view. */
    public void twohundredtwentyninelhneczvgx() {
        destroy();
    }
}
