/*
 * One shared instance, reached through getInstance, collects the listeners of speech output.
 */
package com.didi.sdk.business.api;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the listeners of the app's speech output.
 */
public class TtsManager {
    private static final TtsManager INSTANCE = new TtsManager();
    /**
     * Adding the same listener twice keeps a single entry, and adds from several threads need no
     * lock.
     */
    private final Set<BusinessCallbacks.Listener> listeners = new CopyOnWriteArraySet<>();

    public static TtsManager getInstance() {
        return INSTANCE;
    }

    public void addListener(BusinessCallbacks.Listener listener) {
        listeners.add(listener);
    }
}
