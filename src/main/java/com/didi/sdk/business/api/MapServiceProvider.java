/*
 * Holds the map types: an empty place type and an immutable page description.
 */
package com.didi.sdk.business.api;

/**
 * Types of the map service.
 */
public interface MapServiceProvider {

    /**
     * A place on the map.
     */
    class Poi {
    }

    /**
     * A map page to open: its url, name and title.
     */
    class NavInfo {
        public final String pageUrl;
        public final String pageName;
        public final String title;

        /**
         * All three fields are final and set only here, so a NavInfo never changes after it is
         * built.
         */
        public NavInfo(String pageUrl, String pageName, String title) {
            this.pageUrl = pageUrl;
            this.pageName = pageName;
            this.title = title;
        }
    }
}
