/*
 * Builds and sends the POST requests for a travel: fetching its detail, querying and changing its
 * route, beginning it, and fetching invite detail. Each method assembles a NetParam from a url
 * supplied by UrlProvider, an endpoint name passed to setHost, the MAIN thread type and its own
 * fields. It then hands the NetParam and the caller's callback to NetRequestManager and returns
 * whatever request returns. Calls that carry location read it from LocationProvider at the moment
 * the request is built. The class keeps no fields, so the calls share no state and need no
 * particular order.
 */
package sfc

import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.api.UrlProvider
import com.didi.sdk.business.core.sfc.pre.model.SFCBeginTravelResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCChangeRouteResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCQueryRouteResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCTravelDetailResponse
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType

class SfcApi {

    /**
     * The return value comes straight from NetRequestManager.request. Nullable arguments go to
     * putParam exactly as they were given.
     */
    fun fetchTravelDetail(
        travelId: String?, oid: String?,
        callback: NetRequestCallback<SFCTravelDetailResponse>?
    ): Any? {
        var p = NetParam.Builder()
            .setUrl(UrlProvider.getInstance().baseUrl())
            .setHost("dGetTravelDetail")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .putParam("travel_id", travelId)
            .putParam("oid", oid)
            .build()
        return NetRequestManager.getInstance()
            .request(p, callback)
    }

    /**
     * The request carries the travel id plus the current latitude and longitude, read when the
     * request is built rather than cached.
     */
    fun queryRoute(travelId: String?, callback: NetRequestCallback<SFCQueryRouteResponse>?): Any? {
        var param = NetParam.Builder()
            .setUrl(UrlProvider.getInstance().baseUrl())
            .setHost("dQueryRoute")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .putParam("travel_id", travelId)
            .putParam("lat", LocationProvider.getInstance().latitude())
            .putParam("lng", LocationProvider.getInstance().longitude())
            .build()
        return NetRequestManager.getInstance()
            .request(param, callback)
    }

    /**
     * chType is forwarded unchanged as ch_type, and nothing here validates it or the other ids.
     */
    fun changeRoute(travelId: String?, oid: String?, chType: String?, callback: NetRequestCallback<SFCChangeRouteResponse>?): Any? {
        var param = NetParam.Builder()
            .setUrl(UrlProvider.getInstance().baseUrl())
            .setHost("dChangeRoutePlanning")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .putParam("travel_id", travelId)
            .putParam("oid", oid)
            .putParam("ch_type", chType)
            .build()
        return NetRequestManager.getInstance()
            .request(param, callback)
    }

    /**
     * mic_status is 1 when AudioRecordService reports the microphone enabled and 0 otherwise.
     * confirmTravelFlag goes out as confirm_travel, and the current position and city id are
     * attached.
     */
    fun beginTravel(travelId: String?, confirmTravelFlag: Int, callback: NetRequestCallback<SFCBeginTravelResponse>?): Any? {
        var param = NetParam.Builder()
            .setUrl(UrlProvider.getInstance().baseUrl())
            .setHost("dBeginTravel")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .putParam("travel_id",travelId)
            .putParam("mic_status",if(AudioRecordService.getInstance().isMicEnabled()) 1 else 0)
            .putParam("confirm_travel",confirmTravelFlag)
            .putParam("lat", LocationProvider.getInstance().latitude())
            .putParam("lng", LocationProvider.getInstance().longitude())
            .putParam("city_id", LocationProvider.getInstance().cityId)
            .build()
        return NetRequestManager.getInstance().request(param, callback)
    }

    /**
     * The orderToken argument is sent under the key recall_ticket, together with the current
     * position and city id.
     */
    fun fetchInviteDetail(travelId: String?, oid: String?, orderToken: String?, callback: NetRequestCallback<SFCTravelDetailResponse>?): Any? {
        // Invite detail is requested against a different url than the other calls
        var param = NetParam.Builder()
            .setUrl(UrlProvider.getInstance().alternateBaseUrl())
            .setHost("dInviteDetail")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .putParam("travel_id", travelId)
            .putParam("oid", oid)
            .putParam("recall_ticket", orderToken)
            .putParam("lat", LocationProvider.getInstance().latitude())
            .putParam("lng", LocationProvider.getInstance().longitude())
            .putParam("city_id", LocationProvider.getInstance().cityId)
            .build()
        return NetRequestManager.getInstance()
            .request(param, callback)
    }
}
