package com.sdk.poibase;

/**
 * Stand-in for the POI SDK's request to choose a place; the address list only passes it along.
 */
public class PoiSelectParam<A, B> {
}
