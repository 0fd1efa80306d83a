package com.didi.sdk.business.api;

/**
 * Callbacks that business modules register.
 */
public interface BusinessCallbacks {

    /**
     * A listener of the TTS manager.
     */
    interface Listener {
    }
}
