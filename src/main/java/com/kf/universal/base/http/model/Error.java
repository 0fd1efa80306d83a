/*
 * An immutable pair: code and message are set once, at construction.
 */
package com.kf.universal.base.http.model;

/**
 * Why a pay request failed.
 */
public class Error {
    public final int code;
    public final String message;

    public Error(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
