/*
 * Creates a new Logger on every call, built from the tag.
 */
package com.didi.sdk.logging;

import logger.Logger;

/**
 * Makes the SDK modules' loggers.
 */
public class LoggerFactory {

    /**
     * A logger of the given module name that logs under the given tag.
     */
    public static Logger getLogger(String name, String tag) {
        return new Logger(tag);
    }
}
