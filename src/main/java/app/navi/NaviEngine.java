/*
 * Declares the contract for a navigation engine, on top of NaviBase. Callers pass in a start and
 * destination, intermediate points as LatLng values and a map to draw on. They register listeners
 * and callbacks, request route calculation, and then drive navigation through start, pause, stop
 * and simulate calls. Query methods report route identity, readiness, remaining distance and time,
 * and car position. Two nested interfaces carry calculation progress and route results back to the
 * caller. The interface fixes no shared state or call order; each implementation defines its own.
 */
package app.navi;

import naviapi.RouteEventListener;
import naviapi.RouteDownloadListener;
import naviapi.RouteInfo;
import naviapi.StartPosition;
import naviapi.TrafficPushListener;
import naviapi.TtsListener;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.twohundredtwentynineiqvenju_2;
import com.didi.map.outer.model.twohundredtwentyninekgsmzk_2;
import com.didi.map.outer.model.twohundredtwentyninepqlgi_2;

import naviconfig.NaviConfig;
import naviconfig.NaviSetting;
import naviconfig.RouteConfig;
import naviconfig.RouteListener;
import navibase.NaviBase;

import java.util.List;

public interface NaviEngine extends NaviBase {

    void setUseDefaultRes(boolean enable);

    void setVehicle(String key);

    // 设置起点
    void setStartPosition(StartPosition startPosition);

    // 设置终点
    void setDestinationPosition(LatLng destination);

    // 设置途径点
    void setViaPoints(List<LatLng> viaPoints);

    /**
     * Takes the same List<LatLng> type as setViaPoints, and nothing here says how the two lists
     * relate, so check the implementation before setting both.
     */
    void setWayPoints(List<LatLng> wayPoints);

    void setZoomLevel(int level);

    // 设置地图的上下边距
    void setViewPadding(int top, int bottom);

    void setAutoZoom(boolean autoZoom);

    void setNavigationLineWidth(int linewidth);

    void setGuidePoints(List<LatLng> carMark);

    /**
     * setCarMarkerImage and setCarMarkerBitmap take the same type,
     * com.didi.map.outer.model.twohundredtwentyninekgsmzk_2. It differs from the json-package type
     * with the same simple name that setRouteDownloader takes.
     */
    void setCarMarkerImage(twohundredtwentyninekgsmzk_2 carMarker);

    void setCarMarkerBitmap(twohundredtwentyninekgsmzk_2 carMarker);

    void setKeDaXunFei(boolean keDaXunFei);

    void reset();

    void initCarPosition(DidiMap mapView, LatLng pos, float bearing);

    /**
     * This json-package type is also the return type of RouteCalculator.calculate.
     */
    void setRouteDownloader(com.didi.navi.outer.json.twohundredtwentyninekgsmzk_2 downloader);

    void resetRouteState();

    boolean setPassPointNavMode(int mode);

    void setMarkerOvelayVisible(boolean visible);

    void setSoundEnabled(boolean isEnable);

    void updateDefaultPosition(LatLng pos, float bearing);

    int getNaviBarHight();

    void setTestData(byte[] testdata);

    long getNaviDestinationId();

    void setTrafficData(com.didi.navi.outer.json.twohundredtwentyninedieuifg_2 trafficDatas);

    /**
     * Takes raw bytes, unlike setTrafficData, which takes a json-package object.
     */
    void setTrafficDataForPush(byte[] trafficData);

    void stopCalcuteRouteTask();

    boolean IsMandatoryLocalNav();

    void setRouteCallback(RouteCallback callback);

    void setTtsListener(TtsListener listener);

    void setRouteListener(RouteListener listener);

    void setElectriEyesPictureEnable(boolean enable);

    void setCrossingEnlargePictureEnable(boolean enable);

    void setRouteEventListener(RouteEventListener listener);

    void setTrafficForPushListener(TrafficPushListener trafficPushListener);

    boolean forcePassNext();

    void set3D(boolean is3D);

    void setCarMarkerZIndex(float zIndex);

    void setOffRouteEnable(boolean enable);

    void setUpdateInterval(int updateInterval);

    void setBusUserPoints(List<LatLng> busUserPoints);

    void setAutoChooseNaviRoute(boolean autoChoose);

    void setDebugMode(boolean debugMode);

    void setNavigationLineMargin(int left, int right, int top, int bottom);

    /**
     * Deprecated: callers compiling against it get a deprecation warning, but every implementation
     * must still provide it.
     */
    @Deprecated
    void setMultipleRoutes(boolean multipleRoutes);

    void arriveDestination();

    void bindMapView(MapView mapView);

    void setMapView(MapView mapView);

    void stopRouteUpdate();

    twohundredtwentynineiqvenju_2 getCarMarker();

    LatLng getCarPosition();

    void removeFromMap();

    void refreshNavi();

    String getVersion();

    void setNaviConfig(NaviConfig naviConfig);

    /**
     * The three-argument overload adds an int type. calculateRouteWith takes the same
     * points-plus-styles pair with that int and a ProgressListener.
     */
    void zoomToLeftRoute(List<LatLng> routeStyle, List<twohundredtwentyninepqlgi_2> styles);

    void zoomToLeftRoute(List<LatLng> routeStyle, List<twohundredtwentyninepqlgi_2> styles, int type);

    void zoomToNaviRoute();

    void setRouteTag(String routeTag);

    float getLength(List<LatLng> userLatLngs);

    float getPathLength(List<LatLng> pointlineList, List<twohundredtwentyninepqlgi_2> turnPoints, int endIndex);

    float getRouteLength(List<LatLng> pointlineList, List<twohundredtwentyninepqlgi_2> styles);

    void setFollowCar(boolean followCar);

    void setRouteConfig(RouteConfig config);

    RouteInfo getCurrentRoute();

    void setRouteDownloadListener(RouteDownloadListener downloadListener);

    void setAutoRefresh(boolean refresh);

    boolean isOnRoute(LatLng latLng);

    void setTrafficEnable(boolean enable);

    long getRouteId();

    boolean isRouteReady();

    int getRecentlyPassedIndex();

    /**
     * Both take the passed index as an argument, so the caller chooses it. getRecentlyPassedIndex
     * returns a value of the same int type.
     */
    int getRemainingDistance(int passedIndex);

    int getRemainingTime(int passedIndex);

    /**
     * Returns long, while getRemainingTime returns int for a given index.
     */
    long getRemainTime();

    void simulateNavi();

    boolean isNaviStarted();

    boolean isRunning();

    boolean isArrived();

    boolean isCalculating();

    boolean hasRoute();

    /**
     * Both overloads return a boolean result; the second adds an int slideType.
     */
    boolean calculateRoute();

    boolean calculateRoute(int slideType);

    void startNavi();

    void stopNavi();

    void setCurrentRoute(RouteInfo routeInfo, boolean path);

    void pauseNavi();

    void setRefreshInterval(int interval);

    void stopSimulateNavi();

    /**
     * Member interfaces are implicitly public and static, so these modifiers change nothing.
     */
    public static interface ProgressListener {
        void onProgress(float progress);
    }

    public static interface RouteCallback {
        /**
         * Delivers a RouteInfo together with an isBuild flag to the receiver registered through
         * setRouteCallback.
         */
        void onRoute(boolean isBuild, RouteInfo routeInfo);
    }

    /**
     * Returns nothing, so the only channel back to the caller in this signature is the
     * ProgressListener argument.
     */
    public void calculateRouteWith(List<LatLng> path, List<twohundredtwentyninepqlgi_2> styles, int type, ProgressListener progress);

    public void setNaviSetting(NaviSetting setting);

    void attachMap(DidiMap map, boolean moveCarToCenter);

    void detachMap(boolean removeRoutes, boolean removeGuide);

    void clearRoutes();

}
