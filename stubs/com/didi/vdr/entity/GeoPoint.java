package com.didi.vdr.entity;

/**
 * Stand-in for the VDR engine's map point; the app only passes it to the engine.
 */
public class GeoPoint {
}
