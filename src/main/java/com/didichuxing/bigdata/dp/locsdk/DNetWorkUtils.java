/*
 * Tracks whether the device can reach the network and reports offline results. checkNetworkStatus
 * is the entry point: when both the remote network-check config and the local Config allow it, it
 * throttles calls by checkInterval and hands the real check to the default dispatcher. On that
 * worker, isNetworkOnline first asks ConnectivityManager for a validated, internet-capable active
 * network and only falls back to an HTTP probe when that check fails. Once registered,
 * onBizStateChanged stores the latest biz state and message, which are attached to the offline
 * report. One shared instance is reached through getInstance.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.WorkerThread;

import com.didi.flp.utils.ApolloProxy;
import com.didichuxing.bigdata.dp.locsdk.biz.BizManager;
import com.didichuxing.bigdata.dp.locsdk.biz.BizState;
import com.didichuxing.bigdata.dp.locsdk.biz.BizStateListener;
import com.didichuxing.bigdata.dp.locsdk.common.cache.DAppContextCache;
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper;
import com.didichuxing.bigdata.dp.locsdk.common.utils.DefaultThreadDispatcherKt;
import com.peltelin.driver.util.NetAddressUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DNetWorkUtils implements BizStateListener {
    /**
     * Starts true, so the device counts as online until a background check finds otherwise.
     */
    public boolean networkOnline = true;
    public long lastCheckTime = 0;
    /**
     * Null until the first onBizStateChanged callback; a null state is reported as an empty name.
     */
    public BizState bizState = null;
    public String bizMessage = "";

    public static DNetWorkUtils getInstance() {
        return DNetWorkUtils.SingletonHolder.instance;
    }

    @WorkerThread
    public boolean checkReachability() {
        // The call below blocks; connectTimeout bounds only connection setup, while read and write
        // use OkHttp's defaults.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).build();
        Request request = new Request.Builder()
                .url("https://static-cdn.example/static/gnss_data/generate_204").build();
        try {
            Response response = client.newCall(request).execute();
            // The body is closed to release the connection, and only the status matters: any 2xx
            // code, such as 204, counts as reachable, and other codes return false.
            response.body().close();
            return response.isSuccessful();
        } catch (IOException e) {
            // Timeouts, DNS failures and connection errors all end here and count as offline.
            return false;
        }
    }

    public void registerListener() {
        // The listener is added only when network checking is enabled in the remote config;
        // without it bizState stays null and bizMessage stays empty.
        if (ApolloProxy.getInstance().getNetworkCheckConfig().enabled) {
            BizManager.getInstance().addBizStateListener(this);
        }
    }

    @Override
    public void onBizStateChanged(BizState bizState, String bizModule, String errorMessage) {
        // Only the latest callback is kept, and bizModule is ignored.
        this.bizState = bizState;
        this.bizMessage = errorMessage;
    }

    public void checkNetworkStatus(final Context context) {
        final ApolloProxy.NetworkCheckConfig config = ApolloProxy.getInstance().getNetworkCheckConfig();
        // When either switch disables checking, nothing runs and networkOnline keeps its last
        // value.
        if (config.enabled && !Config.isNetworkCheckDisabled()) {
            final long now = System.currentTimeMillis();
            // A lastCheckTime of 0 means no check has started yet, so the first call proceeds.
            // Otherwise calls within checkInterval milliseconds are dropped: with 60000 and a last
            // check at T, a call at T+30000 returns here.
            if (this.lastCheckTime != 0L && now - this.lastCheckTime < config.checkInterval) {
                return;
            }
            // Written at dispatch, so calls made while a slow check still runs are throttled too.
            this.lastCheckTime = now;
            // The check runs on the dispatcher because isNetworkOnline may block on the HTTP
            // probe.
            DefaultThreadDispatcherKt.getDefaultDispatcher().dispatch(new Runnable() {
                @Override
                public void run() {
                    // Uses the cached app context; the caller's context is only passed on to the
                    // offline report.
                    DNetWorkUtils.this.networkOnline = DNetWorkUtils.this.isNetworkOnline(DAppContextCache.Companion.getAppContext());
                    LogHelper.INSTANCE.log("sIsNetworkOnline:" + DNetWorkUtils.this.networkOnline);
                    // Only offline results are reported.
                    if (!DNetWorkUtils.this.networkOnline) {
                        OmegaUtils.trackNetworkStatus(false, DNetWorkUtils.this.bizMessage, DNetWorkUtils.this.bizState == null ? "" : DNetWorkUtils.this.bizState.name(), context);
                    }

                }
            });
        }
    }

    public boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) NetAddressUtils.getSystemService(context, "connectivity");
        if (manager == null) {
            return false;
        } else {
            Network activeNetwork = manager.getActiveNetwork();
            if (activeNetwork == null) {
                return false;
            } else {
                NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(activeNetwork);
                // 12: INTERNET, 16: VALIDATED
                return networkCapabilities != null && networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16);
            }
        }
    }

    public void unregisterListener() {
        if (ApolloProxy.getInstance().getNetworkCheckConfig().enabled) {
            BizManager.getInstance().removeBizStateListener(this);
        }
    }

    @WorkerThread
    public boolean isNetworkOnline(Context context) {
        // A validated connection is enough on its own; the probe runs only when it is missing, so
        // false here means both checks failed.
        return this.isNetworkConnected(context) ? true : this.checkReachability();
    }

    /**
     * The instance is created when SingletonHolder is first loaded, which happens on the first
     * getInstance call.
     */
    public static class SingletonHolder {
        public static DNetWorkUtils instance = new DNetWorkUtils();

        private SingletonHolder() {
        }
    }
}
