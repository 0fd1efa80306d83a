/*
 * Parses JSON through one shared Gson instance and turns parse failures into a null result.
 */
package com.kf.universal.base.utils;

import com.google.gson.Gson;

/**
 * JSON helpers of the pay module.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    /**
     * The object that json describes, or null when it can't be read as one.
     */
    public static <T> T objectFromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            // Gson raises runtime exceptions for malformed JSON and mismatched types, so those
            // inputs come back as null here.
            return null;
        }
    }
}
