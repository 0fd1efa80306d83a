/*
 * Singleton that passes an event id and its parameter map straight to Omega.trackEvent.
 */
package res

import com.didichuxing.omega.sdk.Omega

object EventTracker {
    /**
     * 上传埋点事件
     * @param eventId 事件id
     *
     */
    fun track(eventId: String?, mapTracks: Map<String, Any>) {
        Omega.trackEvent(eventId, mapTracks)
    }
}
