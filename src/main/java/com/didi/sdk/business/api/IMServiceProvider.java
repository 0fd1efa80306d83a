/*
 * Holds one nested contract, through which a chat order gives its product id.
 */
package com.didi.sdk.business.api;

/**
 * Types of the in-app chat.
 */
public interface IMServiceProvider {

    /**
     * An order that has a chat.
     */
    interface ChatOrder {
        int getProductId();
    }
}
