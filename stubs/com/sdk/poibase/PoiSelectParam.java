package com.sdk.poibase;

/**
 * Stand-in for the POI SDK's request to choose a place; the address list passes it along and the
 * drop-off map tracker reads who asks and from which page.
 */
public class PoiSelectParam<A, B> {
    public int addressType;
    public String callerId;
    public String entrancePageId;
    public UserInfoCallback getUserInfoCallback;

    /** Hands the passenger's id to the POI pages. */
    public interface UserInfoCallback {
        String getUid();
    }
}
