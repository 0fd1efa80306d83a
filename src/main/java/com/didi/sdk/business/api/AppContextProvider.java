/*
 * A singleton slot for the application context; getAppContext returns null until setAppContext
 * runs.
 */
package com.didi.sdk.business.api;

import android.content.Context;

/**
 * Holds the application context; the Application sets it at start-up.
 */
public class AppContextProvider {
    private static final AppContextProvider INSTANCE = new AppContextProvider();
    private Context appContext;

    public static AppContextProvider getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context appContext) {
        // Keeps the application context rather than the one passed in, so an activity passed here
        // is not held; a null argument throws.
        this.appContext = appContext.getApplicationContext();
    }
}
