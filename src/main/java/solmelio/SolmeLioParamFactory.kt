/*
 * Turns caller-supplied input objects into request parameters for reverse geocoding and for the
 * point-selection screen. Each builder is a stateless static function. It starts from a fresh
 * parameter object and copies caller fields such as access key, caller id and product id. It fills
 * the rest from fixed values and from app-wide singletons for language, configuration and
 * location. The point-selection builder uses the current device location for any missing start or
 * end point.
 */
package solmelio

import com.didi.common.map.MapVendor
import com.didi.sdk.business.api.AppConfigApi
import com.didi.sdk.business.api.LanguageApi
import com.didi.sdk.business.api.LocationApi
import com.didi.sdk.foundation.map.R
import com.didi.sdk.foundation.map.poi.AddressManagerCallbackImpl
import com.didi.sdk.foundation.map.poi.PoiUserInfoCallbackImpl
import com.didi.sdk.tools.utils.ktx.appContext
import com.didi.sdk.tools.utils.ktx.getString
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.PoiSelectPointPair
import com.sdk.poibase.model.CommonAddressControlType
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import com.sdk.poibase.model.city.RpcCity
import com.sdk.poibase.model.reversegeo.ReverseGeoParam
import poiinput.SolmeLioInput
import poiinput.ReverseGeoInput

object SolmeLioParamFactory {
    @JvmStatic
    fun buildReverseGeoParam(inputParam: ReverseGeoInput): ReverseGeoParam {
        val param = ReverseGeoParam()
        // A product id that is not a valid integer is swallowed here, leaving productid unset
        // instead of failing the whole build.
        runCatching {
            inputParam.productId()?.let {
                param.productid = Integer.parseInt(it)
            }
        }
        param.accKey = inputParam.accKey()
        param.callerId = inputParam.callerId()
        param.getUserInfoCallback = PoiUserInfoCallbackImpl()
        param.requester_type = "2"
        param.mapType = MapVendor.DIDI.toString()


        param.lang = LanguageApi.getInstance().language
        // Without a location, the current and target addresses, accuracy, provider and coordinate
        // type all stay unset.
        inputParam.location()?.let {
            val currentInfo = RpcPoiBaseInfo()
            currentInfo.lat = it.latitude
            currentInfo.lng = it.longitude
            param.currentAddress = currentInfo
            param.userLocAccuracy = it.accuracy.toString()
            param.userLocProvider = it.provider
            // The target is a separate object with the same coordinates, so the request asks about
            // the very point being reported.
            val targetInfo = RpcPoiBaseInfo()
            targetInfo.lat = it.latitude
            targetInfo.lng = it.longitude
            param.targetAddress = targetInfo

            // Only coordinateType 4 maps to wgs84; every other value, including unrecognised ones,
            // is sent as gcj02.
            if (it.coordinateType == 4) {
                param.coordinate_type = "wgs84"
            } else {
                param.coordinate_type = "gcj02"
            }
        }

        return param
    }

    @JvmStatic
    fun buildSolmeLioParam(inputParam: SolmeLioInput): PoiSelectParam<Any, RpcCity> {
        val param = PoiSelectParam<Any, RpcCity>()
        param.getUserInfoCallback = PoiUserInfoCallbackImpl()
        param.managerCallback = AddressManagerCallbackImpl()
        val addressType = inputParam.addressType()
        // Only types 1 and 2 set a type and a hint; any other value leaves both at the parameter's
        // defaults.
        if (addressType == 1) {
            param.addressType = 1
            param.searchHint = getString(R.string.hh_map_poi_start_hint)
        } else if (addressType == 2) {
            param.addressType = 2
            param.searchHint = getString(R.string.hh_map_poi_to_hint)
        }


        // Departure time is the current time in whole seconds as text, so 12345 ms becomes "12".
        param.departure_time = (System.currentTimeMillis() / 1000).toString()
        param.order_type = "0"
        param.mapType = MapVendor.DIDI.toString()
        param.coordinateType = "gcj02"
        param.callerId = inputParam.callerId()
        param.accessKeyId = AppConfigApi.getInstance().access_key_id
        param.entrancePageId = "homepage"
        param.accKey = inputParam.accKey()

        runCatching {
            inputParam.productId()?.let {
                param.productid = Integer.parseInt(it)
            }
        }
        param.requesterType = "2"

        // The current address is read from the location singleton at build time and reused below
        // as the fallback for both endpoints.
        val info = RpcPoiBaseInfo()
        info.lat = LocationApi.getInstance().lat
        info.lng = LocationApi.getInstance().lng
        info.city_id = LocationApi.getInstance().cityId
        info.city_name = LocationApi.getInstance().cityName
        param.currentAddress = info
        // With no start point given, one is built from the current location, so
        // searchTargetAddress and city_id then follow the device.
        val poi = inputParam.startPoi() ?: RpcPoi(info)
        param.searchTargetAddress = poi.base_info
        // city_id becomes 0 when the chosen point has no base info.
        param.city_id = poi.base_info?.city_id ?: 0
        param.startPoiAddressPair = PoiSelectPointPair(poi)

        // The end point also defaults to the current location, so with neither point given, start
        // and end coincide.
        val endPoi = inputParam.endPoi() ?: RpcPoi(info)
        param.endPoiAddressPair = PoiSelectPointPair(endPoi)

        param.showSelectCity = true
        param.showAllCity = false
        param.isDisplayTrafficReport = true
        param.isShowWayPointNewGuidebubble = false
        param.isDispalyDestinationMapEntranceV6 = true
        param.commonAddressControlType = CommonAddressControlType.SHOW_COMMON_ADDRESS_VIEW
        val cities = inputParam.cities()
        // The city list is set even when no cities were given, clearing it to null
        param.setCityList(cities?.getCityList(appContext()))
        return param
    }
}
