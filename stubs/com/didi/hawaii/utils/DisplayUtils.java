package com.didi.hawaii.utils;

import android.content.Context;

/**
 * Stand-in for the map SDK's display helper.
 */
public class DisplayUtils {

    public static float dip2px(Context context, float dip) {
        return dip * context.getResources().getDisplayMetrics().density;
    }
}
