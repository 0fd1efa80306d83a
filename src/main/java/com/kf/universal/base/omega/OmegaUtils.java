/*
 * Sends analytics events through the Omega SDK, adding order attributes from OrderStore's current
 * pay params when any are stored; the one-argument overload delegates with a null map.
 */
package com.kf.universal.base.omega;

import androidx.annotation.Nullable;

import com.didichuxing.omega.sdk.Omega;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class OmegaUtils {
    public static void trackEvent(String eventId, @Nullable Map<String, Object> omegaMap) {
        UniversalPayParams payParams = OrderStore.INSTANCE.getPayParams();
        if (payParams != null) {
            // A null map is replaced only when attributes must be added; with no pay params, a
            // null map goes to Omega as it is, and a caller's map is otherwise filled in place.
            if (omegaMap == null) {
                omegaMap = new HashMap<>();
            }
            omegaMap.put(OmegaConstant.EventKey.BUSINESS_ID, payParams.bid);
            omegaMap.put(OmegaConstant.EventKey.ORDER_ID, payParams.oid);
            omegaMap.put(OmegaConstant.EventKey.ORDER_STATUS, payParams.orderStatus);
            omegaMap.put(OmegaConstant.EventKey.CARLEVEL, payParams.carLevel);
            int source = payParams.isPrepay ? 1 : payParams.source;
            omegaMap.put(OmegaConstant.EventKey.SOURCE, source);
        }

        Omega.trackEvent(eventId, omegaMap);
    }

    public static void trackEvent(String eventId) {
        trackEvent(eventId, null);
    }
}
