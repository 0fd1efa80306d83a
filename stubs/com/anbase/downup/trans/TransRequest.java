package com.anbase.downup.trans;

import android.content.Context;

/**
 * Stand-in for the downup transfer library's request: where to send, how, and a plain value.
 */
public class TransRequest {
    protected final Context context;
    protected final String url;
    protected final int mode;
    public int valueType;
    public String value;

    public TransRequest(Context context, String url, int mode) {
        this.context = context;
        this.url = url;
        this.mode = mode;
    }
}
