/*
 * Converts POIs between the nested RpcPoi shape, whose fields live in base_info, and the flat
 * RpcCommonPoi shape. It also builds an RpcCommon list of home and company addresses from a
 * RpcRecSug. Both builders run each recSug POI through toRpcCommonPoi, skip any that come back
 * null, then name the entry from string resources and stamp it with the recSug search id. When
 * both are present, home is added before company, so home sits at index 0.
 */
package com.sdk.address.util;

import android.content.Context;

import com.sdk.address.R;
import com.sdk.address.fastframe.FastFrameActivity;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.common.RpcCommon;
import com.sdk.poibase.model.common.RpcCommonPoi;
import com.sdk.poibase.model.recsug.RpcRecSug;

import java.util.ArrayList;

public class RpcConverter {

    public static RpcCommonPoi toRpcCommonPoi(RpcPoi poi) {
        // A null POI or a null base_info both give null, which the builders treat as an absent
        // address.
        if (poi == null || poi.base_info == null) return null;
        RpcCommonPoi commonPoi = new RpcCommonPoi();
        commonPoi.displayName = poi.base_info.displayname;
        commonPoi.address = poi.base_info.address;
        commonPoi.addressDetail = poi.base_info.addressAll;
        commonPoi.latitude = poi.base_info.lat;
        commonPoi.longitude = poi.base_info.lng;
        commonPoi.cityId = poi.base_info.city_id;
        commonPoi.cityName = poi.base_info.city_name;
        commonPoi.poi_id = poi.base_info.poi_id;
        commonPoi.countryID = poi.base_info.countryId;
        commonPoi.countryCode = poi.base_info.countryCode;
        // searchId comes from the outer RpcPoi, not from base_info, and both builders overwrite it
        // with recSug.search_id.
        commonPoi.searchId = poi.searchId;
        commonPoi.srcTag = poi.base_info.srctag;
        return commonPoi;
    }

    public static RpcPoi toRpcPoi(RpcCommonPoi commonPoi) {
        if (commonPoi == null) return null;
        RpcPoi poi = new RpcPoi();
        // base_info is created first because every following assignment writes through it.
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.displayname = commonPoi.displayName;
        poi.base_info.address = commonPoi.address;
        poi.base_info.addressAll = commonPoi.addressDetail;
        poi.base_info.lat = commonPoi.latitude;
        poi.base_info.lng = commonPoi.longitude;
        poi.base_info.city_name = commonPoi.cityName;
        poi.base_info.city_id = commonPoi.cityId;
        poi.base_info.poi_id = commonPoi.poi_id;
        poi.base_info.countryId = commonPoi.countryID;
        poi.base_info.countryCode = commonPoi.countryCode;
        poi.searchId = commonPoi.searchId;
        poi.base_info.srctag = commonPoi.srcTag;
        // name and type are not carried over, so a round trip from RpcCommonPoi to RpcPoi and back
        // loses them.
        return poi;
    }

    public static RpcCommon buildCommonAddresses(Context context, RpcRecSug recSug) {
        RpcCommon common = new RpcCommon();
        // errno is 0 even when neither address exists, in which case commonAddresses is an empty
        // list rather than null.
        common.errno = 0;
        common.commonAddresses = new ArrayList<>();
        // recSug must be non-null; only its home_poi, company_poi and search_id are read.
        RpcCommonPoi home_poi = RpcConverter.toRpcCommonPoi(recSug.home_poi);
        if (home_poi != null) {
            home_poi.name = context.getString(R.string.poi_one_address_home_param);
            home_poi.searchId = recSug.search_id;
            common.commonAddresses.add(home_poi);
        }

        RpcCommonPoi company_poi = RpcConverter.toRpcCommonPoi(recSug.company_poi);
        if (company_poi != null) {
            company_poi.name = context.getString(R.string.poi_one_address_company_param);
            company_poi.searchId = recSug.search_id;
            common.commonAddresses.add(company_poi);
        }
        return common;
    }

    public static RpcCommon buildCommonAddressesWithContext(FastFrameActivity context, RpcRecSug recSug) {
        RpcCommon common = new RpcCommon();
        common.errno = 0;
        common.commonAddresses = new ArrayList<>();
        RpcCommonPoi home_poi = RpcConverter.toRpcCommonPoi(recSug.home_poi);
        if (home_poi != null) {
            home_poi.name = context.getString(R.string.poi_one_address_home_param);
            // This variant matches buildCommonAddresses, except that it also sets type to 3 for
            // home and 4 for company.
            home_poi.type = 3;
            home_poi.searchId = recSug.search_id;
            common.commonAddresses.add(home_poi);
        }

        RpcCommonPoi company_poi = RpcConverter.toRpcCommonPoi(recSug.company_poi);
        if (company_poi != null) {
            company_poi.name = context.getString(R.string.poi_one_address_company_param);
            company_poi.type = 4;
            company_poi.searchId = recSug.search_id;
            common.commonAddresses.add(company_poi);
        }
        return common;
    }
}
