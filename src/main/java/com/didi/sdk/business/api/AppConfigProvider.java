/*
 * A singleton that shows toasts, with a nested Messenger for server error texts.
 */
package com.didi.sdk.business.api;

import android.widget.Toast;

/**
 * How the business modules tell the driver things.
 */
public class AppConfigProvider {
    private static final AppConfigProvider INSTANCE = new AppConfigProvider();
    private static final Messenger MESSENGER = new Messenger();

    public static AppConfigProvider getInstance() {
        return INSTANCE;
    }

    public static Messenger getMessenger() {
        return MESSENGER;
    }

    public void showToast(int textRes) {
        // Uses the application context, so it needs no activity but requires AppContextProvider to
        // be set. Toast.show needs a thread with a Looper.
        Toast.makeText(AppContextProvider.getInstance().getAppContext(), textRes, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows messages from the server.
     */
    public static class Messenger {
        /** Shows the error text, if there is any. */
        public void showError(String msg) {
            // Null and empty messages are dropped, so a blank server error shows nothing.
            if (msg != null && !msg.isEmpty()) {
                Toast.makeText(AppContextProvider.getInstance().getAppContext(), msg, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
