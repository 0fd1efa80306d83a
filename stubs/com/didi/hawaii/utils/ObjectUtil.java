package com.didi.hawaii.utils;

import java.util.Objects;

/**
 * Stand-in for the map SDK's object helper.
 */
public class ObjectUtil {

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
