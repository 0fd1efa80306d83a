/*
 * LogSink that forwards every level to one shared logger built by LoggerFactory with tag "track".
 */
package j40;

import com.didi.sdk.logging.LoggerFactory;

import logger.Logger;

public class DefaultLogSink implements LogSink {

    /**
     * Static and public, so every instance shares it and it can be replaced from outside.
     */
    public static Logger logger = LoggerFactory.getLogger("track", "track");

    @Override
    public void debug(String message) {
        logger.debug(message);
    }

    @Override
    public void error(String message) {
        logger.error(message);
    }

    @Override
    public void warn(String message) {
        logger.warn(message);
    }

    @Override
    public void info(String message) {
        logger.info(message);
    }

    @Override
    public void verbose(String message) {
        logger.verbose(message);
    }

    @Override
    public void logFeature(String feature, String event, String extra) {
        // Joins the parts with "&&" and logs at info level. For example, "risk", "start", "x"
        // becomes "risk&&start&&x". A null part appears as the text "null" through string
        // concatenation.
        logger.info(feature + "&&" + event + "&&" + extra);
    }

}
