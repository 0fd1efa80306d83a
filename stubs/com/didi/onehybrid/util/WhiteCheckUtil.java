package com.didi.onehybrid.util;

import android.util.Log;

import com.didi.onehybrid.devmode.FusionRuntimeInfo;

import ra.HybridView;

/**
 * Stand-in for the hybrid SDK's white-screen check: asks the page whether its body has content
 * and logs the answer.
 */
public class WhiteCheckUtil {

    public enum CheckScene {
        ON_PROGRESS_CHANGED
    }

    public void check(HybridView view, CheckScene scene, String url, FusionRuntimeInfo info) {
        Log.i("WhiteCheckUtil", scene + " " + url);
        view.getBridgeInvoker().executeJs("javascript:whiteCheck.onResult(document.body && document.body.innerText.length > 0)");
    }
}
