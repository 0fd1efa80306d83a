/*
 * A mutable holder for the three raw JSON parts of the carpool home page, each null until its
 * setter is called. SFCHomeViewModel fills index as soon as an index answer arrives.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel;

import com.google.gson.JsonElement;

/**
 * What the carpool home page shows: its index, activities and trips.
 */
public class SFCData {
    private JsonElement index;
    private JsonElement acts;
    private JsonElement travelList;

    public JsonElement getIndex() {
        return index;
    }

    public void setIndex(JsonElement index) {
        this.index = index;
    }

    public JsonElement getActs() {
        return acts;
    }

    public void setActs(JsonElement acts) {
        this.acts = acts;
    }

    public JsonElement getTravelList() {
        return travelList;
    }

    public void setTravelList(JsonElement travelList) {
        this.travelList = travelList;
    }
}
