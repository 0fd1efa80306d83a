package com.sdk.poibase;

/**
 * Stand-in for the POI SDK's address request; the commute container only passes it along.
 */
public class AddressParam<A, B> {
}
