/*
 * Sends the voice-assistant card exposure event through EventTracker.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.business.api.EventTracker

import kotlin.jvm.JvmStatic

class VoiceAssistantOmegaUtil {
    companion object {
        @JvmStatic
        fun reportCard(orderId: String?) {
            val map = mutableMapOf<String, Any>()
            // A null orderId still sends the event, just with an empty map.
            if (null != orderId) {
                map["order_id"] = orderId
            }
            EventTracker.getInstance().trackEvent("hh_voice_assistant_card_sw", map)
        }
    }
}
