/*
 * Static helper that hands off to SelfNaviActivity.L1(), plus a Callback contract that reports
 * either an RpcPoiBaseInfo result or a failure message.
 */
package app.driver.api;

import com.didi.nav.driving.sdk.navi.SelfNaviActivity;
import com.sdk.poibase.model.RpcPoiBaseInfo;

public class DriverApi {
    public static final String TAG = "DidiDriverApi";

    public interface Callback {
        void onSuccess(RpcPoiBaseInfo rpcDrariTixInfo);

        void onFailure(String msg);
    }

    /**
     * 启动自导航页面
     */
    public static void launchSelfNavi() {
        SelfNaviActivity.L1();
    }
}
