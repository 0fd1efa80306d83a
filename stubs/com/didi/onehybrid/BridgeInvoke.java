package com.didi.onehybrid;

/**
 * Stand-in for the hybrid SDK's JS bridge: runs script in its page.
 */
public interface BridgeInvoke {
    void executeJs(String script);
}
