/*
 * Sends state-detection list events through the business EventTracker, imported as BusinessTracker
 * because this object has the same name.
 */
package hl

import com.didi.sdk.business.api.EventTracker as BusinessTracker

/**
 * Analytics of the state-detection list.
 */
object EventTracker {

    @JvmStatic
    fun trackStateDetectionItemView(source: Int, id: String) {
        BusinessTracker.getInstance().trackEvent("hh_state_detection_item_sw", mapOf("source" to source, "id" to id))
    }

    @JvmStatic
    fun trackActionClick(source: Int, id: String, text: String) {
        // Sends the same keys as the view event, plus the tapped text.
        BusinessTracker.getInstance().trackEvent("hh_state_detection_item_ck", mapOf("source" to source, "id" to id, "text" to text))
    }
}
