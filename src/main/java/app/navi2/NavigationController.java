/*
 * Navigation capability contract layered on an inherited navigation contract. It adds traffic push
 * input and a push listener, reads of the matched route, the remaining distance and time, and the
 * waypoints, and several route calculations. The calculations differ only in which start, end,
 * waypoints, scene or ids they take. Each calculation reports back through the same callback type
 * rather than through a return value.
 */
package app.navi2;

import routing.TrafficPushListener;

import androidx.annotation.NonNull;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.common.navigation.DiDiNavigationContract;
import com.didi.navi.outer.json.DriverRouteParamReq;

import matching.MatchedRouteInfo;

import java.util.List;

/**
 * 导航类能力模块
 */
public interface NavigationController extends DiDiNavigationContract.twohundredtwentyninedxzgev_2 {

    void setTrafficDataForPush(byte[] trafficData);

    void setTrafficForPushListener(TrafficPushListener pushListener);

    //获取sdk Matchedroute
    MatchedRouteInfo getMatchedRouteInfo();

    /**
     * naviType is passed straight through; the implementation returns 0 when it has nothing to
     * read from, so 0 is not always a real distance.
     */
    int getRemainingDistance(int naviType);

    int getRemainingTime(int naviType);

    /**
     * May return null, which the implementation does when it has no source to read.
     */
    List<LatLng> getWayPoints();

    /**
     * 计算乘客路线
     */
    void calcPassengerRoute(com.didi.nav.sdk.common.navigation.twohundredtwentyninebpxrydfs_2.twohundredtwentyninedieuifg_2 callback);

    /**
     * 计算乘客行程中终点变更路线
     */
    void calcPassengerChangeRoute(@NonNull NaviPoi start, @NonNull NaviPoi end,
            List<DriverRouteParamReq.twohundredtwentyninekgsmzk_2> waypoints, NavigationAdapter.SearchNavigationRouteScene searchRouteScene, com.didi.nav.sdk.common.navigation.twohundredtwentyninebpxrydfs_2.twohundredtwentyninedieuifg_2 callback);

    /**
     * 计算司机改目的地路线
     */
    void calcDriverChangeRoute(@NonNull NaviPoi start, @NonNull NaviPoi end,
            List<DriverRouteParamReq.twohundredtwentyninekgsmzk_2> waypoints, com.didi.nav.sdk.common.navigation.twohundredtwentyninebpxrydfs_2.twohundredtwentyninedieuifg_2 callback);

    /**
     * 司乘同显路线
     */
    void calcSyncRoute(@NonNull NaviPoi start, @NonNull NaviPoi end,
            com.didi.nav.sdk.common.navigation.twohundredtwentyninebpxrydfs_2.twohundredtwentyninedieuifg_2 callback);

    /**
     * Unlike calcSyncRoute, this takes outDstId, dstId and buddyId in place of start and end
     * points.
     */
    void calcSyncRouteById(long outDstId , long dstId, String buddyId, com.didi.nav.sdk.common.navigation.twohundredtwentyninebpxrydfs_2.twohundredtwentyninedieuifg_2 callback);
}
