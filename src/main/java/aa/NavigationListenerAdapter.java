/*
 * Gives NavigationListener a no-op implementation in which every callback has an empty body and
 * getPriority returns 0. A client subclasses it and overrides only the events it cares about, and
 * the events it leaves alone are dropped. No method reads its arguments or keeps any state, so
 * null or empty arguments cause no error here. Because every method is marked @Override, a change
 * to a signature in the interface shows up here as a compile error instead of a silent overload.
 */
package aa;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.map.core.element.ClickBlockBubbleParam;
import com.didi.map.core.element.StreetViewOfDest;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.model.DriverYawReason;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.core.model.NavHighwayFacility;
import com.didi.navi.core.model.NavLostVoicesInfo;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.navi.core.model.NavTrafficSection;
import com.didi.navi.core.model.NavTrafficSectionSegments;
import com.didi.navi.core.model.ParallelRoadInfo;
import com.didi.navi.outer.navigation.NavigationTrafficResult;
import com.didi.navi.outer.navigation.TrafficCauseInfo;

import guidance.DisplayInfo;
import guidance.GuidanceInfo;
import guidance.NavTip;
import guidance.Priority;
import lane.LaneInfo;
import parking.NoParkEvent;
import route.RouteEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The class is concrete, not abstract, so new NavigationListenerAdapter() is already a listener
 * that ignores every event. Since the bodies have no side effects, an override need not call
 * super, and calling super does nothing.
 */
public class NavigationListenerAdapter implements NavigationListener{
    @Override
    public void onNavigationStarted() {

    }

    @Override
    public void onRouteIndexChanged(int routeIndex) {

    }

    @Override
    public void onRouteSelected(int routeIndex, RouteResult routeResult) {

    }

    @Override
    public void onRouteIdsChanged(String routeId, ArrayList<Integer> routeIds,
        ArrayList<Integer> guideIds) {

    }

    @Override
    public void onSegmentIndexesUpdated(
        ArrayList<Integer> startIndexes, ArrayList<Integer> endIndexes) {

    }

    @Override
    public void onEventPlayed(long eventId, String eventName) {

    }

    @Override
    public void onParallelRoadInfo(ParallelRoadInfo parallelRoadInfo) {

    }

    @Override
    public void onTrafficSectionUpdated(int type, NavTrafficSection trafficSection) {

    }

    @Override
    public void onRoutesUpdated(String requestId, List<RouteInfo> routeInfo, int code) {

    }

    @Override
    public void onLocationChanged(LatLng point) {

    }

    @Override
    public void onJsonInfo(com.didi.navi.outer.json.twohundredtwentyninedieuifg_2 jsonInfo) {

    }

    @Override
    public void onRouteEvent(RouteEvent event) {

    }

    @Override
    public void onNavTip(NavTip navTip) {

    }

    @Override
    public void onRouteResult(RouteResult result) {

    }

    @Override
    public void onLegacyRouteUpdate(String s, ArrayList<Integer> indexes,
        ArrayList<LatLng> points) {

    }

    @Override
    public void onRecalculate() {

    }

    @Override
    public void onTimeout() {

    }

    @Override
    public void onRerouteStarted() {

    }

    @Override
    public void onOffRouteDistance(int offDistance) {

    }

    @Override
    public void onGuideStart() {

    }

    @Override
    public void onNavStopped() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onNetworkError() {

    }

    @Override
    public void onPushEvent(PushEvent pushEvent) {

    }

    @Override
    public void onStreetViewDest(StreetViewOfDest streetView) {

    }

    /**
     * Takes an ArrayList where onCameraList takes a List; each must match its interface
     * declaration exactly, so widening this to List would stop it overriding.
     */
    @Override
    public void onCameraGroup(String type, ArrayList<CameraInfo> cameras) {

    }

    @Override
    public void onCameraList(boolean isRoute, int index, List<CameraInfo> cameras) {

    }

    @Override
    public void onExploreCameraEvent(ArrayList<CameraInfo> exploreCamerInfos) {

    }

    @Override
    public void onNoParkEvent(NoParkEvent noParkEvent) {

    }

    @Override
    public void onSetTrafficEvent(List<Long> eventId) {

    }

    @Override
    public void onArrivedInfo(String key, NavArrivedEventBackInfo info) {

    }

    @Override
    public void onArrived(NavArrivedEventBackInfo info) {

    }

    @Override
    public void onRouteDetail(String moveId, RouteDetail detail, RouteParams params) {

    }

    @Override
    public void onRemainingTime(long remainingTime) {

    }

    @Override
    public void onGpsLost() {

    }

    @Override
    public void onDriverYaw(DriverYawReason driverYaw) {

    }

    @Override
    public void onRouteFinished() {

    }

    @Override
    public void onRouteCleared() {

    }

    @Override
    public void onRouteLoading() {

    }

    @Override
    public void onRouteSwitching() {

    }

    @Override
    public void onRouteRequestResult(String moveId, RouteResult result) {

    }

    @Override
    public void onLegacyPoints(ArrayList<Integer> requestId, ArrayList<LatLng> coord) {

    }

    @Override
    public void onBubbleClick(@NonNull ClickBlockBubbleParam param) {

    }

    @Override
    public void onTrafficCause(TrafficCauseInfo trafficCauseInfo) {

    }

    /**
     * The facility lists here and in onHighwayUpdate are ArrayList to match the interface exactly;
     * a subclass override must use the same types.
     */
    @Override
    public void onHighwayFacilities(ArrayList<NavHighwayFacility> facilities) {

    }

    @Override
    public void onHighwayUpdate(ArrayList<NavHighwayFacility> info) {

    }

    @Override
    public void onNavIdle() {

    }

    @Override
    public void onNavRecovered() {

    }

    @Override
    public void onCameraAlert() {

    }

    @Override
    public void onTrackingChanged(boolean trafficCauseInfo) {

    }

    @Override
    public void onSessionEnd() {

    }

    @Override
    public void onSegmentChanged(int segmentIndex) {

    }

    @Override
    public void onNaviTextChanged(String naviText) {

    }

    @Override
    public void onNightModeChanged(boolean infoNum) {

    }

    @Override
    public void onFlagChanged(String type, boolean infoNum) {

    }

    @Override
    public void onCountUpdate(String type, int infoNum) {

    }

    @Override
    public void onValueChanged(String type, int value) {

    }

    @Override
    public void onBroadcastChanged(boolean broadcast) {

    }

    @Override
    public void onSpeedWarnChanged(boolean speedWarn) {

    }

    @Override
    public void onOverviewChanged(boolean overview) {

    }

    @Override
    public void onSearchChanged(boolean search) {

    }

    @Override
    public void onSimulationChanged(boolean simulation) {

    }

    @Override
    public void onSwitchChanged(boolean enabled) {

    }

    @Override
    public void onModeChanged(boolean enabled) {

    }

    @Override
    public void onDetourStarted() {

    }

    @Override
    public void onSpeedInfo(NavSpeedInfo speedInfo) {

    }

    @Override
    public void onCityChanged(String city) {

    }

    @Override
    public void onMuteChanged(boolean mute) {

    }

    @Override
    public void onVoiceStart() {

    }

    @Override
    public void onLostVoices(NavLostVoicesInfo infos) {

    }

    /**
     * Writes byte[] b where the interface writes byte b[]; both name the same type, so this is a
     * valid override.
     */
    @Override
    public void onBinaryData(String source, byte[] b, boolean circular) {

    }

    @Override
    public void onTipText(String s) {

    }

    @Override
    public void onTrafficResult(NavigationTrafficResult traffic) {

    }

    @Override
    public void onTrafficSegments(@Nullable NavTrafficSectionSegments segments) {

    }

    @Override
    public void onCameraInfo(CameraInfo cameraInfo) {

    }

    @Override
    public void onArrivalPending() {

    }

    @Override
    public void onNameChanged(String name) {

    }

    @Override
    public void onLaneChanged() {

    }

    @Override
    public void onLaneInfo(LaneInfo laneInfo, boolean show) {

    }

    @Override
    public void onLaneList(List<LaneInfo> laneInfo) {

    }

    @Override
    public void onLaneStateChanged(boolean more, LaneInfo laneInfo) {

    }

    @Override
    public void onGuidanceInfo(boolean show, GuidanceInfo guidanceInfo) {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onStringPair(String type, String info) {

    }

    @Override
    public void onLabelChanged(int labelIndex, String text) {

    }

    /**
     * Leaves out the DisPlayType.StatusType annotation that the interface puts on type; Java
     * allows this because annotations are not part of the signature, but tools reading this
     * override no longer see that marker.
     */
    @Override
    public void onDisplayInfo(DisplayInfo displayInfo, int type) {

    }

    @Override
    public void onCodeChanged(String s, int i) {

    }

    @Override
    public void onTextUpdated(String text) {

    }

    /**
     * Both arguments may be null per the interface; the empty body ignores them, so null here
     * cannot fail.
     */
    @Override
    public void onBitmapUpdated(@Nullable String url, @Nullable Drawable d) {

    }

    @Override
    public void onImageLoaded(String url, Drawable d, int expectSize) {

    }

    @Override
    public void onIconLoaded(String url, Drawable d) {

    }

    /**
     * The times array is neither read nor kept, so the caller's array stays untouched.
     */
    @Override
    public void onTimesUpdated(String s, int routeId, long[] times) {

    }

    @Override
    public void onDebugText(String debugText) {

    }

    /**
     * Returns a constant, so every Priority value, null included, gets 0; a subclass must override
     * this to rank priorities differently.
     */
    @Override
    public int getPriority(Priority priority) {
        return 0;
    }
}
