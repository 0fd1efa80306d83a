package com.sdk.poibase.model.recsug;

/**
 * Stand-in for the POI SDK's recommendation and suggestion answer.
 */
public class RpcRecSug {

    /**
     * Tracking data of a suggestion list; the address list only passes it along.
     */
    public static class TrackParameter {
    }
}
