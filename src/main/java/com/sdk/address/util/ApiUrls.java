package com.sdk.address.util;

public class ApiUrls {

    public static final String drariTixUrl = "https://poi.map.example";
    public static final String commonBaseUrl = "https://common.example";

    /**
     * Returns the constant commonBaseUrl. drariTixUrl has no getter and is read directly.
     */
    public static String getCommonBaseUrl(){
        return commonBaseUrl;
    }
}
