/*
 * Declares the callbacks a navigation session reports to its client, carrying route results and
 * route info, positions, camera and lane data, guidance and display info, arrival info, traffic
 * sections and voice or image updates. It has no default methods, so any direct implementer must
 * define every callback. NavigationListenerAdapter does this with empty bodies, so a client can
 * extend it and override only what it needs. Every method returns void except getPriority, which
 * returns an int.
 */
package aa;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawaii.basic.DisPlayType;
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
 * Adding a method here breaks every direct implementer until it is given a body, while subclasses
 * of NavigationListenerAdapter compile again once the adapter gets a body for it.
 */
public interface NavigationListener {

    void onNavigationStarted();

    void onRouteIndexChanged(int routeIndex);

    void onRouteSelected(int routeIndex, RouteResult routeResult);

    /**
     * The two Integer lists are separate arguments, and nothing in this declaration makes them the
     * same length.
     */
    void onRouteIdsChanged(String routeId, ArrayList<Integer> routeIds,
                           ArrayList<Integer> guideIds);

    void onSegmentIndexesUpdated(ArrayList<Integer> startIndexes, ArrayList<Integer> endIndexes);

    void onEventPlayed(long eventId, String eventName);

    void onParallelRoadInfo(ParallelRoadInfo parallelRoadInfo);

    void onTrafficSectionUpdated(int type, NavTrafficSection trafficSection);

    void onRoutesUpdated(String requestId, List<RouteInfo> routeInfo, int code);

    void onLocationChanged(LatLng point);

    void onJsonInfo(com.didi.navi.outer.json.twohundredtwentyninedieuifg_2 jsonInfo);

    void onRouteEvent(RouteEvent event);

    void onNavTip(NavTip navTip);

    void onRouteResult(RouteResult result);

    @Deprecated
    void onLegacyRouteUpdate(String s, ArrayList<Integer> indexes, ArrayList<LatLng> points);

    void onRecalculate();

    void onTimeout();

    void onRerouteStarted();

    void onOffRouteDistance(int offDistance);

    void onGuideStart();

    void onNavStopped();

    void onPause();

    void onResume();

    void onNetworkError();

    void onPushEvent(PushEvent pushEvent);

    void onStreetViewDest(StreetViewOfDest streetView);

    void onCameraGroup(String type, ArrayList<CameraInfo> cameras);

    void onCameraList(boolean isRoute, int index, List<CameraInfo> cameras);

    void onExploreCameraEvent(ArrayList<CameraInfo> exploreCamerInfos);

    void onNoParkEvent(NoParkEvent noParkEvent);

    void onSetTrafficEvent(List<Long> eventId);

    void onArrivedInfo(String key, NavArrivedEventBackInfo info);

    void onArrived(NavArrivedEventBackInfo info);

    void onRouteDetail(String moveId, RouteDetail detail, RouteParams params);

    void onRemainingTime(long remainingTime);

    void onGpsLost();

    void onDriverYaw(DriverYawReason driverYaw);

    void onRouteFinished();

    void onRouteCleared();

    void onRouteLoading();

    void onRouteSwitching();

    void onRouteRequestResult(String moveId, RouteResult result);

    @Deprecated
    void onLegacyPoints(ArrayList<Integer> requestId,ArrayList<LatLng> coord);

    void onBubbleClick(@NonNull ClickBlockBubbleParam param);

    void onTrafficCause(TrafficCauseInfo trafficCauseInfo);

    void onHighwayFacilities(ArrayList<NavHighwayFacility> facilities);

    void onHighwayUpdate(ArrayList<NavHighwayFacility> info);

    void onNavIdle();

    void onNavRecovered();

    void onCameraAlert();

    void onTrackingChanged(boolean trafficCauseInfo);

    void onSessionEnd();

    void onSegmentChanged(int segmentIndex);

    void onNaviTextChanged(String naviText);

    void onNightModeChanged(boolean infoNum);

    void onFlagChanged(String type, boolean infoNum);

    void onCountUpdate(String type, int infoNum);

    void onValueChanged(String type, int value);

    void onBroadcastChanged(boolean broadcast);

    void onSpeedWarnChanged(boolean speedWarn);

    void onOverviewChanged(boolean overview);

    void onSearchChanged(boolean search);

    void onSimulationChanged(boolean simulation);

    void onSwitchChanged(boolean enabled);

    void onModeChanged(boolean enabled);

    void onDetourStarted();

    void onSpeedInfo(NavSpeedInfo speedInfo);

    void onCityChanged(String city);

    void onMuteChanged(boolean mute);

    void onVoiceStart();

    void onLostVoices(NavLostVoicesInfo infos);

    /**
     * The C-style brackets in byte b[] declare the same type as byte[] b, so an override may use
     * either form.
     */
    void onBinaryData(String source, byte b[], boolean circular);

    void onTipText(String s);

    void onTrafficResult(NavigationTrafficResult traffic);

    void onTrafficSegments(@Nullable NavTrafficSectionSegments segments);

    void onCameraInfo(CameraInfo cameraInfo);

    void onArrivalPending();

    void onNameChanged(String name);

    void onLaneChanged();

    void onLaneInfo(LaneInfo laneInfo, boolean show);

    void onLaneList(List<LaneInfo> laneInfo);

    void onLaneStateChanged(boolean more, LaneInfo laneInfo);

    void onGuidanceInfo(boolean show, GuidanceInfo guidanceInfo);

    void onReset();

    void onRefresh();

    void onStringPair(String type, String info);

    void onLabelChanged(int labelIndex, String text);

    /**
     * type carries the DisPlayType.StatusType annotation; an override may leave it off, because
     * parameter annotations are not part of the method signature.
     */
    void onDisplayInfo(DisplayInfo displayInfo, @DisPlayType.StatusType int type);

    void onCodeChanged(String s, int i);

    void onTextUpdated(String text);

    void onBitmapUpdated(@Nullable String url, @Nullable Drawable d);

    void onImageLoaded(String url, Drawable d, int expectSize);

    void onIconLoaded(String url, Drawable d);

    void onTimesUpdated(String s, int routeId, long[] times);

    void onDebugText(String debugText);

    /**
     * The only callback that returns a value; the int it returns goes back to the caller, and
     * NavigationListenerAdapter returns 0 for any argument.
     */
    int getPriority(Priority priority);
}
