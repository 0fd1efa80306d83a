/*
 * Declares only the tag contract: an object hands back the tag its requests are known by.
 */
package com.didi.sdk.foundation.net.biz;

/**
 * Observes the requests that the net module sends.
 */
public interface NetRequestObserver {

    /**
     * Gives the tag that a request is known by.
     */
    interface RequestTagProvider {
        Object getTag();
    }
}
