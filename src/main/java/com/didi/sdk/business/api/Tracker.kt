package com.didi.sdk.business.api

/**
 * The order-selector modules track through the same analytics facade.
 */
typealias Tracker = EventTracker
