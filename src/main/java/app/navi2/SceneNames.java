/*
 * Constant string names for business scenes. Each value is its constant's name in camel case,
 * except HH_SFC_TRAVEL_DETAIL, which maps to "HHSfcTravelDetail" without a Scene suffix. As static
 * final Strings these are compile-time constants, so callers inline the values and must be
 * recompiled if one changes.
 */
package app.navi2;

/**
 * 业务场景名
 */
public final class SceneNames {

    /**
     * 听单场景
     */
    public static final String PLAY_ORDER_SCENE = "PlayOrderScene";

    public static final String WAIT_SCENE = "WaitScene";

    /**
     * 接客途中场景
     */
    public static final String PICK_UP_SCENE = "PickUpScene";

    public static final String SEND_OFF_SCENE = "SendOffScene";

    public static final String SEND_OFF_EX_SCENE = "SendOffExScene";

    /**
     * 行程详情页
     */
    public static final String HH_SFC_TRAVEL_DETAIL = "HHSfcTravelDetail";

    public static final String PROSPECT_TRIP_SCENE = "ProspectTripScene";

    /**
     * 拼车行程中
     */
    public static final String CAR_POOL_TRIP_SCENE = "CarPoolTripScene";

    /**
     * 自导航进行中
     */
    public static final String SELF_NAV_SCENE = "SelfNavScene";

    public static final String PROSPECT_WAIT_SCENE = "ProspectWaitScene";

    /**
     * 拼车行程等待
     */
    public static final String CAR_POOL_WAIT_SCENE = "CarPoolWaitScene";
}
