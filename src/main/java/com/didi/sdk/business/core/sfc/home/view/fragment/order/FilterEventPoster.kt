/*
 * Forwards each filter-layout callback to the default EventBus as a new FilterChangedEvent built
 * with no arguments, for whatever subscribers are registered there.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import com.didi.sdk.business.core.sfc.home.widget.SFCFilterLayout

import event.FilterChangedEvent

import org.greenrobot.eventbus.EventBus

/**
 * Simple filter event poster: posts FilterChangedEvent via EventBus
 */
class FilterEventPoster : SFCFilterLayout.OnFilterEventListener {
    override fun onFilterEvent() {
        EventBus.getDefault().post(FilterChangedEvent())
    }
}
