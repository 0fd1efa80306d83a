/*
 * Concrete navigation controller built on an inherited base class. Nearly every method forwards to
 * the inherited field p and returns null or 0, or does nothing, when p is null. Construction
 * switches off ResourceFlags and ResourceConfig. Each route calculation may first run q()/n0 and
 * J5, then starts a search on p. The search's RouteSearch.RouteListener maps either the first
 * returned route or the error message onto the caller's callback.
 */
package app.navi2;

import routing.RouteInfo;
import routing.RouteSearch;
import routing.TrafficPushListener;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.navi.outer.json.DriverRouteParamReq;
import com.didi.navi.outer.navigation.SearchRouteResultWrapper;

import guide.NaviManager;
import matching.MatchedRouteInfo;
import navconfig.NavigationConfig;
import navoptions.NavigationOptions;
import resource.ResourceConfig;
import resource.ResourceFlags;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航类能力模块
 */
public class NavigationControllerImpl extends com.didi.nav.sdk.common.navigation.twohundredtwentynineadqaaeiyf_2 implements NavigationController {

    /**
     * The base constructor runs first and initSettings second, so its setEnabled(false) calls come
     * after the base constructor and override any setting made there.
     */
    public NavigationControllerImpl(@NonNull Context context, @NonNull DidiMap didiMap, NavigationConfig config) {
        super(context, didiMap, config);
        initSettings();
    }

    /**
     * Same ordering as the three-argument constructor, with the extra NavigationOptions handed to
     * the base class.
     */
    public NavigationControllerImpl(@NonNull Context context, @NonNull DidiMap didiMap,
                                    NavigationConfig config, @NonNull NavigationOptions pNavOption) {
        super(context, didiMap, config, pNavOption);
        initSettings();
    }

    /**
     * Runs on every construction and switches off both getInstance() objects, which also affects
     * any other code that reads those same instances.
     */
    private void initSettings() {
        ResourceFlags.getInstance().setEnabled(false);
        ResourceConfig.getInstance().setEnabled(false);
    }

    /**
     * Overrides an inherited method to clear the guide on NaviManager; calcPassengerChangeRoute
     * makes the same clearGuide call before its search.
     */
    @Override
    public void X0() {
        NaviManager.getInstance().clearGuide();
    }

    /**
     * Each read below falls back when p is null: it returns null here and in getWayPoints, and 0
     * for distance and time. A 0 can therefore mean either no source or a true zero.
     */
    @Override
    public MatchedRouteInfo getMatchedRouteInfo() {
        if (p != null) {
            return p.twohundredtwentyninewxdyqujb();
        }
        return null;
    }

    @Override
    public int getRemainingDistance(int naviType) {
        if (p != null) {
            return p.brivono(naviType);
        }
        return 0;
    }

    @Override
    public int getRemainingTime(int naviType) {
        if (p != null) {
            return p.twohundredtwentyninejqesrp(naviType);
        }
        return 0;
    }

    @Override
    public List<LatLng> getWayPoints() {
        if (p != null) {
            return p.twohundredtwentyninelktffgid();
        }
        return null;
    }

    /**
     * When p is null, traffic data and the push listener are dropped rather than queued, so they
     * have to be set again once p exists.
     */
    @Override
    public void setTrafficDataForPush(byte[] trafficData) {
        if (p != null) {
            p.a0(trafficData);
        }
    }

    @Override
    public void setTrafficForPushListener(TrafficPushListener pushListener) {
        if (p != null) {
            p.c0(pushListener);
        }
    }

    /**
     * Sends null start, end and waypoints with the CALC_TYPE_SYNC_PASSENGER scene, and unlike the
     * change-route methods it runs neither q()/n0 nor J5 first.
     */
    @Override
    public void calcPassengerRoute(final com.didi.nav.sdk.common.navigation.twohundredtwentyninebpxrydfs_2.twohundredtwentyninedieuifg_2 callback) {
        if (p == null) {
            return;
        }
        p.k(null, null, null,
                NavigationAdapter.SearchNavigationRouteScene.CALC_TYPE_SYNC_PASSENGER, new RouteSearch.RouteListener() {
                    // The callback's twohundredtwentyninedieuifg is raised when the search reports
                    // onStart; a null callback is skipped.
                    @Override
                    public void onStart() {
                        if (callback != null) {
                            callback.twohundredtwentyninedieuifg();
                        }
                    }

                    // onEnd passes nothing on, so the caller learns of completion only through
                    // onResult.
                    @Override
                    public void onEnd() {
                    }

                    @Override
                    public void onResult(SearchRouteResultWrapper searchRouteResultWrapper) {
                        if (callback == null) {
                            return;
                        }
                        // These defaults cover a null wrapper: list stays null and errMsg stays
                        // empty, which leads to the failure branch. With no callback, the result
                        // was already discarded above.
                        ArrayList<RouteInfo> list = null;
                        String errMsg = "";
                        if (searchRouteResultWrapper != null) {
                            list = searchRouteResultWrapper.getRoutes();
                            errMsg = searchRouteResultWrapper.getErrMessage();
                        }
                        // Only the first route goes on, together with the wrapper's recommend
                        // info; for example, three routes yield list.get(0). The wrapper is
                        // non-null here because list is only set from it. A missing or empty list
                        // calls twohundredtwentyninedxzgev with errMsg.
                        if (list != null && list.size() > 0) {
                            callback.twohundredtwentyninekgsmzk(list.get(0), searchRouteResultWrapper.getRecommendInfo());
                        } else {
                            callback.twohundredtwentyninedxzgev(errMsg);
                        }
                    }
                });
    }

    /**
     * 司机改目的地
     */
    @Override
    public void calcDriverChangeRoute(@NonNull NaviPoi start, @NonNull NaviPoi end, List<DriverRouteParamReq.twohundredtwentyninekgsmzk_2> waypoints, final com.didi.nav.sdk.common.navigation.twohundredtwentyninebpxrydfs_2.twohundredtwentyninedieuifg_2 callback) {
        // With p null this returns without calling the callback, so a caller waiting on it hears
        // nothing; the other calc methods behave the same way.
        if (p == null) {
            return;
        }
        // n0(true, "driverChangeDestination") runs only when q() is true, and always before p.k
        // starts the search.
        if (q()) {
            n0(true, "driverChangeDestination");
        }
        // Passes the caller's start, end and waypoints with CALC_TYPE_DRIVER_CHANGE_DESTINATION as
        // the scene.
        p.k(start, end, waypoints, NavigationAdapter.SearchNavigationRouteScene.CALC_TYPE_DRIVER_CHANGE_DESTINATION, new RouteSearch.RouteListener() {
            @Override
            public void onStart() {
                if (callback != null) {
                    callback.twohundredtwentyninedieuifg();
                }
            }

            @Override
            public void onEnd() {
            }

            // This listener repeats calcPassengerRoute's result mapping exactly, as do the other
            // three calc methods, so any change to result handling must be made in all five.
            @Override
            public void onResult(SearchRouteResultWrapper searchRouteResultWrapper) {
                if (callback == null) {
                    return;
                }
                ArrayList<RouteInfo> list = null;
                String errMsg = "";
                if (searchRouteResultWrapper != null) {
                    list = searchRouteResultWrapper.getRoutes();
                    errMsg = searchRouteResultWrapper.getErrMessage();
                }
                if (list != null && list.size() > 0) {
                    callback.twohundredtwentyninekgsmzk(list.get(0), searchRouteResultWrapper.getRecommendInfo());
                } else {
                    callback.twohundredtwentyninedxzgev(errMsg);
                }
            }
        });
    }


    /**
     * 司乘同显路径
     */
    @Override
    public void calcSyncRoute(@NonNull NaviPoi start, @NonNull NaviPoi end, final com.didi.nav.sdk.common.navigation.twohundredtwentyninebpxrydfs_2.twohundredtwentyninedieuifg_2 callback) {
        if (p == null) {
            return;
        }
        // Sends real start and end points but null waypoints, with the same
        // CALC_TYPE_SYNC_PASSENGER scene as calcPassengerRoute.
        p.k(start, end, null, NavigationAdapter.SearchNavigationRouteScene.CALC_TYPE_SYNC_PASSENGER, new RouteSearch.RouteListener() {
            @Override
            public void onStart() {
                if (callback != null) {
                    callback.twohundredtwentyninedieuifg();
                }
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onResult(SearchRouteResultWrapper searchRouteResultWrapper) {
                if (callback == null) {
                    return;
                }
                ArrayList<RouteInfo> list = null;
                String errMsg = "";
                if (searchRouteResultWrapper != null) {
                    list = searchRouteResultWrapper.getRoutes();
                    errMsg = searchRouteResultWrapper.getErrMessage();
                }
                if (list != null && list.size() > 0) {
                    callback.twohundredtwentyninekgsmzk(list.get(0), searchRouteResultWrapper.getRecommendInfo());
                } else {
                    callback.twohundredtwentyninedxzgev(errMsg);
                }
            }
        });
    }


    @Override
    public void calcPassengerChangeRoute(@NonNull NaviPoi start, @NonNull NaviPoi end, List<DriverRouteParamReq.twohundredtwentyninekgsmzk_2> waypoints, NavigationAdapter.SearchNavigationRouteScene searchRouteScene, final com.didi.nav.sdk.common.navigation.twohundredtwentyninebpxrydfs_2.twohundredtwentyninedieuifg_2 callback) {
        if (p == null) {
            return;
        }
        // The guide is cleared, then n0 may run with the passenger tag, then J5() runs, all before
        // p.k; these steps take effect even if the search later fails.
        NaviManager.getInstance().clearGuide();
        if (q()) {
            n0(true, "passengerChangeDestination");
        }
        J5();
        // This is the only calc method whose scene comes from the caller rather than from a fixed
        // constant.
        p.k(start, end, waypoints, searchRouteScene, new RouteSearch.RouteListener() {
            @Override
            public void onStart() {
                if (callback != null) {
                    callback.twohundredtwentyninedieuifg();
                }
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onResult(SearchRouteResultWrapper searchRouteResultWrapper) {
                if (callback == null) {
                    return;
                }
                ArrayList<RouteInfo> list = null;
                String errMsg = "";
                if (searchRouteResultWrapper != null) {
                    list = searchRouteResultWrapper.getRoutes();
                    errMsg = searchRouteResultWrapper.getErrMessage();
                }
                if (list != null && list.size() > 0) {
                    callback.twohundredtwentyninekgsmzk(list.get(0), searchRouteResultWrapper.getRecommendInfo());
                } else {
                    callback.twohundredtwentyninedxzgev(errMsg);
                }
            }
        });
    }


    @Override
    public void calcSyncRouteById(long outDstId, long dstId, String buddyId,
                                  final com.didi.nav.sdk.common.navigation.twohundredtwentyninebpxrydfs_2.twohundredtwentyninedieuifg_2 callback) {
        if (p == null) {
            return;
        }
        // J5() runs first, as in calcPassengerChangeRoute, but there is no clearGuide or q()/n0
        // step.
        J5();
        // Uses p.l instead of p.k, passing null points and waypoints and identifying the route by
        // outDstId, dstId and buddyId.
        p.l(null, null, null, outDstId, dstId, buddyId, NavigationAdapter.SearchNavigationRouteScene.CALC_TYPE_SYNC_PASSENGER, new RouteSearch.RouteListener() {
            @Override
            public void onStart() {
                if (callback != null) {
                    callback.twohundredtwentyninedieuifg();
                }
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onResult(SearchRouteResultWrapper searchRouteResultWrapper) {
                if (callback == null) {
                    return;
                }
                ArrayList<RouteInfo> list = null;
                String errMsg = "";
                if (searchRouteResultWrapper != null) {
                    list = searchRouteResultWrapper.getRoutes();
                    errMsg = searchRouteResultWrapper.getErrMessage();
                }
                if (list != null && list.size() > 0) {
                    callback.twohundredtwentyninekgsmzk(list.get(0), searchRouteResultWrapper.getRecommendInfo());
                } else {
                    callback.twohundredtwentyninedxzgev(errMsg);
                }
            }
        });
    }
}
