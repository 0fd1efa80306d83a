/*
 * buildRequest checks only for GET, so POST, which is also the default, covers every other
 * request.
 */
package com.didi.sdk.foundation.net.core;

/**
 * HTTP method of a request: GET sends the params in the query, POST as a form body.
 */
public enum NetRequestType {
    GET,
    POST;

    public static NetRequestType getDefault() {
        return POST;
    }
}
