/*
 * Declares the map-side navigation contract. Like NaviEngine it extends NaviBase, and it shares
 * many of NaviEngine's signatures. Routes are set as RouteInfo values, alternatives go to
 * updateRoute, and names are attached as a list or per index. The car marker is placed or moved on
 * the map, and buildRoute turns a RouteData into a RouteInfo. Listeners for navigation state, map
 * events and route downloads are registered through setters, and implementations decide any call
 * order.
 */
package app.navi;

import naviapi.NaviStateListener;
import naviapi.RouteDownloadListener;
import naviapi.RouteInfo;
import naviapi.StartPosition;

import com.didi.map.core.point.DoublePoint;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.twohundredtwentynineiqvenju_2;
import com.didi.map.outer.model.twohundredtwentyninekgsmzk_2;
import com.didi.map.outer.model.twohundredtwentyninepqlgi_2;

import navibase.NaviBase;
import navibase.NaviListener;

import java.util.List;

public interface NaviMapController extends NaviBase {

    void setZoomLevel(int level);

    void setGuidePoints(List<LatLng> carMark);

    void setAutoZoom(boolean autoZoom);

    public int getNaviBarHight();

    public boolean hasRoute();

    // 停止导航
    public void stopNavi();

    // 开始导航
    public void startNavi();

    // 模拟导航
    public void simulateNavi();

    public void stopSimulateNavi();

    public void resetRouteState();

    public void setCurrentRoute(RouteInfo route, boolean top);

    // 设置导航路线名称
    public void setRouteNames(List<String> name);

    /**
     * Sets one name at an index, while setRouteNames passes the whole list at once.
     */
    public void setRouteNameAt(String name, int index);

    boolean hasRouteName(String name);

    boolean isOnRoute(LatLng latlng);

    void setFollowCar(boolean followCar);

    void setRouteVisible(boolean visible);

    float getLength(List<LatLng> userLatLngs);

    void setTrafficVisible(boolean visible);

    void initCarPosition(DidiMap mapView, LatLng pos, float bearing);

    float getRouteLength(List<LatLng> pointlineList, List<twohundredtwentyninepqlgi_2> styles);

    void setNaviListener(NaviListener naviListener);

    void setTrafficData(com.didi.navi.outer.json.twohundredtwentyninedieuifg_2 trafficDatas);

    /**
     * Takes one int duration; moveCarTo adds a moveTimeGap and a heading named degree.
     */
    void setCarPosition(LatLng pos, float bearing, int duration);

    /**
     * The final modifier on an interface parameter does not bind implementations, which may
     * declare the parameter without it.
     */
    void updateRoute(RouteInfo route, final List<RouteInfo> altList);

    void setMapView(MapView mapView);

    void moveCarTo(LatLng toPoint, int duration, int moveTimeGap, float degree);

    /**
     * Takes a listener type nested inside DidiMap.
     */
    void setMapListener(DidiMap.twohundredtwentynineomcbcl_2 listener);

    List<DoublePoint> getDoublePoints();

    boolean isLoaded();

    void clearRoutes();

    void arriveDestination();

    void onResume();

    void setTrafficEventData(byte[] event);

    void setStartPosition(StartPosition startPosition);

    /**
     * Converts the public-field RouteData holder into a RouteInfo.
     */
    RouteInfo buildRoute(RouteData routeData);

    void setNavigationLineMargin(int minX, int minY, int maxX, int maxY);

    void setNavigationLineWidth(int width);

    void setNaviStateListener(NaviStateListener naviStateListener);

    void bindMapView(MapView mapView);

    void stopRouteUpdate();

    twohundredtwentynineiqvenju_2 getCarMarker();

    LatLng getCarPosition();

    void removeFromMap();

    void refreshNavi();

    void setAppKey(String appkey);

    void zoomToLeftRoute(List<LatLng> pointlineList, List<twohundredtwentyninepqlgi_2> styles);

    void zoomToNaviRoute();

    void setUseDefaultRes(boolean isdefault);

    void setRouteTag(String tag);

    void setCarMarkerBitmap(twohundredtwentyninekgsmzk_2 carMarker);

    void setRouteDownloadListener(RouteDownloadListener downloadListener);

    void setAutoRefresh(boolean autoUpdate);

    void setCarMarkerImage(twohundredtwentyninekgsmzk_2 image);

    void set3D(boolean is3D);

    void reset();

    /**
     * Deprecated here, although NaviEngine declares the same signature without the annotation.
     */
    @Deprecated
    void updateDefaultPosition(LatLng pos, float bearing);

    void setMarkerOvelayVisible(boolean visible);

    void setSoundEnabled(boolean isEnable);

    void setNightMode(boolean nightMode);

    /**
     * attachMap and initMap have identical signatures, so only the implementation tells them
     * apart.
     */
    void attachMap(DidiMap map, boolean initCamera);

    void initMap(DidiMap map, boolean initCamera);

    long getRouteId();

    boolean isRouteReady();

    boolean isNaviStarted();

    boolean isRunning();

    void setUpdateInterval(int interval);

    void setViaPoints(List<LatLng> viaPoints);

    void setViewPadding(int top, int bottom);

}
