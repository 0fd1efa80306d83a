package com.didichuxing.map.maprouter.sdk.base;

/**
 * Stand-in for a map-router SDK mark type; the app only passes it along.
 */
public class Mark {
}
