/*
 * Collects the string keys the network module uses for request parameters and headers, plus an
 * error code and two coordinate-type names, as compile-time constants grouped in nested
 * interfaces.
 */
package com.didi.sdk.foundation.net;

/**
 * 网络模块常量字段
 */
public interface NetConstants {

    /**
     * 网络错误代码
     */
    interface ErrorNo {
        /**
         * Interface fields are implicitly public static final, so this value and the keys below
         * are inlined into the code that uses them.
         */
        int NO_ERROR = 0;
    }

    interface CommonParams {
        String ORIGIN_ID = "origin_id";
        String DESTINATION_ID = "county_id";
        String LAT = "lat";
        String LNG = "lng";
        String MAPTYPE = "maptype";
        String NETWORK_TYPE = "network_type";
        /**
         * Several keys here differ only in spelling, such as APPID "appid" against APP_ID
         * "app_id", APPVERSION against APP_VERSION, and MAPTYPE against MAP_TYPE; each of a pair
         * sends a different key.
         */
        String APPID = "appid";
        String MAIN_APP_ID = "main_app_id";
        String APPVERSION = "appversion";
        String APPVERSIONCODE = "appversioncode";
        String DATA_TYPE = "datatype";
        String PRODUCT_ID = "product_id";
        String OS = "os";
        String IMEI = "imei";
        String APP_VERSION_CODE = "app_version_code";

        String CITY_ID = "city_id";
        String MAP_TYPE = "map_type";
        String COMPANY_ID = "company_id";
        String ACCESS_KEY_ID = "access_key_id";
        String UTC_OFFSET = "utc_offset";
        String DEVICE_ID = "deviceid";
        String ROLE = "role";
        String TOKEN = "token";
        String PLATFORM_TYPE = "platform_type";
        String MOBILE_TYPE = "mobile_type";
        String CASE_ID = "case_id";
        String APP_NAME = "app_name";
        String LOCATION_COUNTRY = "location_country";
        String TERMINAL_ID = "terminal_id";
        String OS_TYPE = "os_type";
        String CHANNEL = "channel";
        String BIZ_TYPE = "biz_type";
        String DDFP = "ddfp";
        String MODEL = "model";
        String OS_VERSION = "os_version";
        String APP_VERSION = "app_version";
        String TICKET = "ticket";
        String LANG = "lang";
        String APP_ID = "app_id";
    }

    /**
     * Coordinate-type values; wgs84 is the one named as the default.
     */
    String COORD_TYPE_SOSO = "soso";

    String DEFAULT_COORD_TYPE = "wgs84";

    /**
     * Names for HTTP headers rather than for query or body parameters; their mixed case is kept
     * exactly as written.
     */
    interface HeaderParams {
        String HEADER_CITY_ID = "Cityid";
        String HEADER_MINSYS = "Minsys";
        String HEADER_RID = "didi-header-rid";
        String HEADER_OMGID = "didi-header-omgid";

    }



}
