package com.didi.sdk.business.core.sfc.pre

/**
 * Drives a carpool pre-trip detail screen.
 */
class SFCTravelBeforeDetailPresenter(val fragment: SFCBaseTravelBeforeDetailFragment?)
