package com.didi.onehybrid.api.wrapper;

/**
 * Stand-in for the hybrid SDK's console message of a page.
 */
public interface IConsoleMessage {
    String message();

    String sourceId();

    int lineNumber();
}
