/*
 * Declared from INFO up to ERROR; there is no debug or verbose level.
 */
package com.didi.sdk.logging;

/**
 * Log levels.
 */
public enum Level {
    INFO,
    WARN,
    ERROR
}
