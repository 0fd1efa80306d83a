/*
 * Receives tracking from ThirdPartyLoginManager: errors directly, and for each event
 * onTrackWithState then onTrack on a background thread.
 */
package com.didi.thirdpartylogin.base;

import java.util.Map;

public interface ThirdPartyLoginTrackListener {

    void onTrackError(String eventId, AbsThirdPartyLoginBase login);

    void onTrackWithState(AbsThirdPartyLoginBase login, String eventId, String state, Map<String, Object> params);

    void onTrack(AbsThirdPartyLoginBase login, String eventId, Map<String, Object> params);


}
