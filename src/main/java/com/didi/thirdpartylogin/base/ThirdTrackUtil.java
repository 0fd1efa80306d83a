/*
 * Builder for one tracking event: it holds the event name, an optional state and a params map,
 * then hands them to ThirdPartyLoginManager.trackEvent.
 */
package com.didi.thirdpartylogin.base;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ThirdTrackUtil {

    public String eventName;
    public String state;
    public Map<String, Object> params;

    /**
     * @param eventName 埋点事件名
     */
    public ThirdTrackUtil(String eventName) {
        // state stays null here and reaches onTrackWithState as null.
        this.eventName = eventName;
        params = new HashMap<String, Object>();
    }

    /**
     * @param eventName 埋点事件名
     * @param state     事件状态
     */
    public ThirdTrackUtil(String eventName, String state) {
        this.eventName = eventName;
        this.state = state;
        params = new HashMap<String, Object>();
    }


    /**
     * track
     */
    public void track(AbsThirdPartyLoginBase loginBase) {
        ThirdPartyLoginManager.trackEvent(loginBase, eventName, state, params);
    }


    public ThirdTrackUtil putParam(String key, Object param) {
        // Null values and empty keys are skipped silently. The method returns this so calls chain,
        // e.g. new ThirdTrackUtil(e).putParam(a, 1).track(login).
        if (params != null && !TextUtils.isEmpty(key) && param != null) {
            params.put(key, param);
        }
        return this;
    }

}
