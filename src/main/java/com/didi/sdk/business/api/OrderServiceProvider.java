/*
 * Declares what an order being served exposes, which is only its business id.
 */
package com.didi.sdk.business.api;

/**
 * Types of the order service.
 */
public interface OrderServiceProvider {

    /**
     * An order being served.
     */
    interface ServingOrder {
        int getBusinessId();
    }
}
