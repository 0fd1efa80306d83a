/*
 * A singleton exposing a login listener type and one shared LoadingHelper that owns at most one
 * loading dialog.
 */
package com.didi.sdk.business.api;

import android.content.Context;

import gm.LoadingDialogProvider;

/**
 * The business modules' access to the app: its login state listener and its loading dialog.
 */
public class BusinessApi {
    private static final BusinessApi INSTANCE = new BusinessApi();
    /**
     * One shared helper, so a loading dialog shown by one caller can be hidden by another caller's
     * hide.
     */
    private static final LoadingHelper LOADING_HELPER = new LoadingHelper();

    public static BusinessApi getInstance() {
        return INSTANCE;
    }

    /**
     * Told when the driver logs in or out.
     */
    public interface LoginStateListener {
        void onLoginStateChanged(boolean isLogin);
    }

    public static LoadingHelper getLoadingHelper() {
        return LOADING_HELPER;
    }

    /**
     * One loading dialog at a time, shown over an activity until hidden.
     */
    public static class LoadingHelper {
        private LoadingDialogProvider loading;

        public void showLoading(Context context) {
            // Hiding first means a second show dismisses the earlier dialog instead of stacking
            // two.
            hideLoading();
            loading = LoadingDialogProvider.create(context, null, true, true, null);
            loading.show();
        }

        public void hideLoading() {
            if (loading != null) {
                loading.dismiss();
                // Clearing the field makes a repeated hide do nothing.
                loading = null;
            }
        }
    }
}
