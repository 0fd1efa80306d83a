/*
 * A singleton holding one switch, read by isV3Enabled and set by setV3Enabled.
 */
package com.didi.flp.utils;

/**
 * Remote switches of the fused location; the V3 engine is off until switched on.
 */
public class ApolloProxy {
    private static final ApolloProxy INSTANCE = new ApolloProxy();
    /**
     * Volatile, so a switch set on one thread is seen by readers on other threads.
     */
    private volatile boolean v3Enabled;

    public static ApolloProxy getInstance() {
        return INSTANCE;
    }

    public boolean isV3Enabled() {
        return v3Enabled;
    }

    public void setV3Enabled(boolean enabled) {
        v3Enabled = enabled;
    }
}
