/*
 * NONE is its one value and so the only header choice available.
 */
package com.didi.sdk.logging;

/**
 * Which header a printer writes before its lines.
 */
public enum HeaderType {
    NONE
}
