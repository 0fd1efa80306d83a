/*
 * Forwards tracking events to the installed TrackDelegate; while none is set, track does nothing.
 */
package com.didi.sdk.business.core.msg.api.config

object TrackConfig {

    var trackDelegate: TrackDelegate? = null

    fun track(name: String, params: MutableMap<String, Any?>?) {
        trackDelegate?.track(name, params)
    }

    interface TrackDelegate {
        fun track(name: String, params: MutableMap<String, Any?>?)
    }
}
