package com.sdk.poibase.model;

/**
 * Stand-in for the POI SDK's place: its name, tag and address.
 */
public class RpcPoi {
    public String displayname;
    public String tag;
    public String address;

    public RpcPoi(String displayname, String tag, String address) {
        this.displayname = displayname;
        this.tag = tag;
        this.address = address;
    }
}
