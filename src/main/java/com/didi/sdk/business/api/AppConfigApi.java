/*
 * A singleton of app settings: the language from the locale, a style switch and two fixed gradient
 * colours.
 */
package com.didi.sdk.business.api;

import java.util.Locale;

/**
 * The app's configuration.
 */
public class AppConfigApi {
    private static final AppConfigApi INSTANCE = new AppConfigApi();

    public static AppConfigApi getInstance() {
        return INSTANCE;
    }

    /** The language the app shows, such as "zh" or "en". */
    public String getLanguage() {
        // Read from the default Locale on each call, so it follows a locale change.
        return Locale.getDefault().getLanguage();
    }

    /**
     * false until setCustomStyleEnabled(true) is called.
     */
    private boolean customStyleEnabled;

    /** Whether cards take the app's own style instead of their layouts' colours. */
    public boolean isCustomStyleEnabled() {
        return customStyleEnabled;
    }

    public void setCustomStyleEnabled(boolean enabled) {
        customStyleEnabled = enabled;
    }

    /** Start colour of the app's highlight gradient. */
    public String getStartColor() {
        // The colours are fixed #RRGGBB strings, the same on every call.
        return "#FF8A3D";
    }

    /** End colour of the app's highlight gradient. */
    public String getEndColor() {
        return "#FF5A1F";
    }
}
