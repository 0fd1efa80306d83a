/*
 * Reports the exposure and clicks of hot-map recommendation items. Each event carries the item's
 * title and pageName.
 */
package hl

import com.didi.sdk.business.api.EventTracker as BusinessTracker
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse

/**
 * Analytics of the hot-map recommendation rows.
 */
object Tracker {

    @JvmStatic
    fun trackExpose(item: StateDetectHotMapRecommendResponse.Data.Item) {
        BusinessTracker.getInstance().trackEvent("hh_state_detection_hotmap_sw", mapOf("title" to item.title, "page" to item.pageName))
    }

    @JvmStatic
    fun trackClick(item: StateDetectHotMapRecommendResponse.Data.Item) {
        // Uses the same keys as the exposure event, so the two events line up by title and page.
        BusinessTracker.getInstance().trackEvent("hh_state_detection_hotmap_ck", mapOf("title" to item.title, "page" to item.pageName))
    }
}
