/*
 * Immutable holders for the county option. A region says whether its switch is shown and which
 * county it points to, and a county gives a title and a url.
 */
package com.didi.sdk.business.core.modesettings.model;

/**
 * County orders of the mode settings.
 */
public class CountyOrder {

    public static class CountyRegion {
        private boolean showSwitch;
        /**
         * May be null, because the constructor stores whatever it is given without checking.
         */
        private CountyInfo countyInfo;

        public CountyRegion(boolean showSwitch, CountyInfo countyInfo) {
            this.showSwitch = showSwitch;
            this.countyInfo = countyInfo;
        }

        public boolean isShowSwitch() {
            return showSwitch;
        }

        public CountyInfo getCountyInfo() {
            return countyInfo;
        }
    }

    public static class CountyInfo {
        private String title;
        private String url;

        public CountyInfo(String title, String url) {
            this.title = title;
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
