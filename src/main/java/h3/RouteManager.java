/*
 * Declares the contract for a route and navigation controller. It covers route lifecycle (set,
 * select, remove, clear), navigation control (start, stop, reset, destroy), per-route queries,
 * listener and callback registration, location and GPS input, and voice and display settings. Many
 * queries are keyed by a long route id; others work by list index or by NaviRoute object. Within
 * this document, RouteMarkerHelper is the caller. It reads the current route, the route list and
 * per-route ETA, distance, traffic-light, jam, tag and charge values, and compares each
 * alternative with the current route.
 */
package h3;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.RouteTagKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface RouteManager {
    void removeRoute(long routeId);

    void setRouteOverlayVisible(boolean visible);

    List<Long> getRouteIds();

    void notifyRouteEvent(int event, String data, int extra);

    void setRouteSelectionListener(w9.RouteSelectionListener listener);

    void setRouteIndex(int index);

    void setOfflineRoutes(List<com.didi.navi.outer.json.RouteData> routes);

    void updateRouteInfo(com.didi.navi.outer.json.RouteData routeData,
            long routeId);

    HashMap<Long, u2.RouteDetail> getRouteInfoMap();

    String decodeRouteBuffer(byte[] buffer, long routeId);

    void setRouteSelected(RouteItem route, boolean selected);

    n3.NaviRoute getMainRoute();

    void setRouteIndexes(int[] indexes);

    void setNavigationState(NavigationState state);

    void setLocationSource(s2.LocationSource source);

    void SwitchToRoadType(int roadType, int extra);

    RouteItem getRouteInfo(long routeId);

    void arriveDestination();

    /**
     * RouteMarkerHelper passes this value to toMinutes, so a negative result shows as 0 minutes
     * and anything from 0 to 59 seconds shows as 1 minute.
     */
    int getRouteEtaSeconds(long routeId);

    long getCurrentRouteId();

    void closeCurrentMJO();

    void setRouteAt(n3.NaviRoute route, int index);

    /**
     * RouteMarkerHelper stops on a null list and skips null items or items with an empty id
     * string; the remaining ids are parsed as long.
     */
    List<RouteItem> getRouteList();

    void selectRoute(n3.NaviRoute route);

    long getOriginId();

    List<Long> getAllRouteIds();

    Context getContext();

    /**
     * RouteMarkerHelper uses this route's id as the baseline that every other route's ETA,
     * distance, lights and jam length are compared against.
     */
    n3.NaviRoute getCurrentRoute();

    w9.MatchedRouteInfo getMatchedRouteInfo();

    String getNGVoiceContent(int type);

    String getNaviContext();

    long getNaviDestinationId();

    m3.NaviFlag getNaviFlag();

    int getRecentlyPassedIndex();

    /**
     * Marked Nullable, so callers must handle a null result for an index.
     */
    @Nullable
    z9.RemainTrafficInfo getRemainTrafficInfo(int index);

    com.didi.navi.outer.json.RouteDownloader getRouteDownloader();

    float getTurnDistancePercent();

    String getVersion();

    boolean isNaviRunning();

    /**
     * Takes two caller-allocated int arrays alongside the int return value; the signature does not
     * express their required length.
     */
    int getRouteSegmentInfo(long routeId, int index, int[] outValues, int[] outIndexes);

    void setRouteRequestCallback(aa.RouteCallback routeCallback);

    aa.RouteResults.RouteResult getRouteResult(long routeId);

    String getRouteSessionId();

    int getTurnIndex(int index);

    int getRouteIndex(n3.NaviRoute route);

    void navPushData(int type, String data);

    void feedGpsData(byte[] data, int offset, int length, int type);

    void onDestroy();

    void onLocationChanged(aa.NaviLocation location, int error, String reason);

    int getRouteLength(long routeId);

    boolean playMannalVoice();

    /**
     * RouteMarkerHelper subtracts the current route's value from each alternative's and narrows
     * the long difference to int.
     */
    long getRouteDistanceLeft(long routeId);

    /**
     * Compared as a plain difference: an alternative with 5 lights against a current route with 7
     * gives -2.
     */
    int getRouteTrafficLightCount(long routeId);

    String getNaviStatusText();

    void sendActionToNG(int action);

    void setCrossingEnlargePictureEnable(boolean enable);

    boolean setDayNight(boolean night);

    void setDebug(boolean debug);

    void setDefaultRouteDownloader(com.didi.navi.outer.json.RouteDownloader downloader);

    void setDidiDriverPhoneNumber(String phoneNumber);

    void setDidiOrder(aa.DidiOrder order);

    void setDynamicRouteState(boolean enable);

    void setElectriEyesPictureEnable(boolean enable);

    void setKeDaXunFei(boolean enable);

    void setMp3PkgDirName(String dirName);

    void setNGVoicePlayMode(int mode);

    void setNeedIncreasePlayPriority(boolean need);

    void setOverSpeedListener(aa.OverSpeedListener listener);

    void setPassPointNavMode(int mode);

    void setRouteDownloader(com.didi.navi.outer.json.RouteDownloader downloader);

    void setSimTickCountCallBack(boolean enable);

    void setTrafficDialogState(long id, boolean show);

    void setTtsListener(aa.TtsListener listener);

    void setVoiceAssistantState(int state);

    void simTickCountIncrease();

    void startNavi();

    void stopNavi();

    u2.RouteDetail getRouteDetail(long routeId);

    /**
     * RouteMarkerHelper only logs the size of this list, or null, and does not use its contents.
     */
    List<z2.RouteModels.MarkerSection> getRouteSections(long routeId);

    void setRouteAutoSwitch(boolean enable);

    z2.RouteModels.NaviInfo getNaviStatus();

    void setRouteHighlights(
            List<com.didi.navi.outer.json.RouteHighlightInfo.Highlight> highlights);

    void resetNavi();

    /**
     * RouteMarkerHelper only logs the absolute difference from the current route's jam length; it
     * is not put into the bubble.
     */
    int getRouteJamLength(long routeId);

    String getRouteLabel(long routeId);

    /**
     * RouteMarkerHelper maps a result of 2 to label type 0 and any other value to label type 1,
     * and only label type 0 leads to a bubble update.
     */
    int getRouteType(long routeId);

    boolean isNaviActive();

    void setAutoRefresh(boolean enable);

    long getNaviSessionId();

    String getRouteNameById(long routeId);

    void setRouteListener(aa.RouteListener listener);

    void setRouteMode(int mode);

    int getRouteDistance(LatLng from, LatLng to);

    RGGPSPoint_t getRouteGpsPoint(long routeId);

    void clearRoutes();

    void setSimulationPaused(boolean paused);

    z2.RouteModels.SegmentResult computeRouteSegments(LatLng first, LatLng second,
            LatLng third, LatLng fourth);

    /**
     * RouteMarkerHelper appends this tag as the last comma-separated field of an alternative
     * route's bubble label.
     */
    String getRouteTag(long routeId);

    void setTrafficMode(int mode);

    void setCarEngine(com.didi.hawiinav.core.engine.car.CarEngine engine);

    void setCityCode(String cityCode);

    int getRouteCount();

    /**
     * The key must be non-null and the result may be null, as the annotations state.
     */
    @Nullable
    com.didi.hawiinav.core.enlarge.EnlargePictures.Picture getEnlargePicture(
            @NonNull String key, boolean enable);

    /**
     * Gives its output through the caller-supplied result array rather than a return value.
     */
    void calcRouteSegments(LatLng from, LatLng to, int index, double distance, int[] result);

    void updateRouteSegments(int fromIndex, double fromOffset, LatLng fromPoint, int toIndex, double toOffset,
            LatLng toPoint, int[] result);

    List<z2.RouteModels.RouteSegment> getRouteSegments(long routeId);

    String getRouteDescription(long routeId);

    void setRouteState(long routeId, boolean enabled, boolean force);

    /**
     * Decides whether RouteMarkerHelper puts the label into the bubble's chargeInfo or leaves
     * chargeInfo null.
     */
    boolean isChargeRoute(long routeId);

    void refreshRoutes();

    List<LatLng> getRoutePoints();

    void setRouteTags(long routeId, List<RouteTagKey> tags);

    void setRoutePoints(long routeId, List<TrafficEventRoutePoint> points);

    boolean checkRouteValid(n3.NaviRoute route, boolean strict, int index);

    z2.RouteModels.RouteSummary getRouteSummary(long routeId);

    z2.RouteModels.NaviInfo getRouteSummaryDetail();

    int getTurnType(int index);

    int getRouteSectionIndex(long routeId, int index);

    void stopNaviTimer();

    String getRouteSessionKey();

    String getRouteJsonById(long routeId);

    void notifyListener(int type, Object data);

    void setFollowMode(boolean follow);

    void setNaviLanguage(String language);

    z2.RouteModels.NaviParams getNaviParams();

    boolean isRerouting();

    long getRouteTimestamp();

    void finishNaviSession();

    void setEventPoints(List<TrafficEventRoutePoint> points);

    void setMarkerListener(aa.RouteCallback routeCallback);

    ArrayList<x9.RouteMarker> getRouteMarkers();

    void setRouteDataKey(String key);

    int getNearestRouteIndex(int index, LatLng point);

    n3.NaviRoute getActiveRoute();
}
