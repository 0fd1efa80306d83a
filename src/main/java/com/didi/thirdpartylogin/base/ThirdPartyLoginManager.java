/*
 * Keeps a process-wide registry of login providers and forwards their logs and tracking. Providers
 * go into a lazily created list, can be looked up by key with disabled ones skipped, and can be
 * pruned; one one-key login is held separately. log() passes messages to an optional log listener.
 * trackError calls the track listener on the caller's thread, while trackEvent runs it on a
 * background one. All state sits in static fields, so each setter affects every caller.
 */
package com.didi.thirdpartylogin.base;

import android.text.TextUtils;

import com.didi.thirdpartylogin.base.onekey.AbsOneKeyLogin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThirdPartyLoginManager {

    /**
     * Created on the first addLogin and null until then; the lookups treat null as an empty list.
     */
    public static List<AbsThirdPartyLoginBase> loginList;
    public static AbsOneKeyLogin oneKeyLogin;
    public static ThirdPartyLoginTrackListener trackListener;
    public static ThirdPartyLoginLogListener logListener;

    public static AbsOneKeyLogin getOneKeyLogin() {
        return oneKeyLogin;
    }

    /**
     * 日志
     */
    public static void log(String msg) {
        // Null or empty messages are dropped, as is every message while no log listener is set.
        if (logListener != null && !TextUtils.isEmpty(msg)) {
            logListener.onLog(msg);
        }
    }

    public static void setLogListener(ThirdPartyLoginLogListener listener) {
        // A null argument is ignored, so once a log listener is set this method can't clear it.
        if (listener != null) {
            logListener = listener;
        }
    }

    /**
     * Returns the first entry whose key equals key and which is enabled, so a disabled entry is
     * skipped for a later enabled one with the same key: with [A("x", disabled), B("x", enabled)],
     * "x" gives B. A null or empty key returns null.
     */
    public static AbsThirdPartyLoginBase findLoginByKey(String key) {

        if (!TextUtils.isEmpty(key) && loginList != null) {
            for (AbsThirdPartyLoginBase login : loginList) {
                if (key.equals(login.getKey()) && login.isEnabled()) {
                    return login;
                }
            }
        }
        return null;
    }

    public static void addLogin(AbsThirdPartyLoginBase login) {
        if (login == null) {
            log("addThirdPartyLogin" + " is null ");
            return;
        }
        if (loginList == null) {
            loginList = new ArrayList<AbsThirdPartyLoginBase>();
        }
        log("addThirdPartyLogin :" + login.getKey());
        // Duplicates are not checked, so the same login can be added twice.
        loginList.add(login);
    }

    /**
     * Builds a new list of the enabled entries and swaps it in, so a list obtained earlier from
     * getLoginList keeps its old contents.
     */
    public static void removeDisabledLogins() {
        if (loginList != null && loginList.size() > 0) {
            List<AbsThirdPartyLoginBase> temp = new ArrayList<>();
            for (AbsThirdPartyLoginBase login : getLoginList()) {
                if (login.isEnabled()) {
                    temp.add(login);
                }
            }
            loginList = temp;
        }
    }

    public static boolean hasEnabledLogin() {
        if (loginList == null) {
            return false;
        }
        for (AbsThirdPartyLoginBase login : loginList) {
            if (login.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    public static void removeLogin(AbsThirdPartyLoginBase login) {
        if (loginList == null) {
            return;
        }
        // List.remove(Object) drops only the first equal entry.
        loginList.remove(login);
    }

    /***
     * 老的 track 接口，不做任何处理
     * @param eventId
     * @param login
     */
    @Deprecated
    public static void legacyTrack(AbsThirdPartyLoginBase login, String eventId) {

    }

    /**
     * 错误打点
     * @param eventID
     * @param login
     */
    @Deprecated
    public static void trackError(String eventID, AbsThirdPartyLoginBase login) {
        if (trackListener != null && login != null && !TextUtils.isEmpty(eventID)) {
            trackListener.onTrackError(eventID, login);
        }
    }

    /**
     * 埋点统计
     *
     * @param login
     * @param eventId
     * @param state
     * @param params
     */
    public static void trackEvent(final AbsThirdPartyLoginBase login, final String eventId, final String state, final Map<String, Object> params) {
        // Needs a track listener, a login and a non-empty event id; otherwise the event is
        // dropped.
        if (trackListener != null && login != null && !TextUtils.isEmpty(eventId)) {
            // Each event gets its own executor, shut down once its task ends. Both callbacks run
            // off the caller's thread, in order, but separate events have no fixed order.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            // The listener is read when the event is queued, not when the task runs.
            final ThirdPartyLoginTrackListener listener = getTrackListener();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onTrackWithState(login, eventId, state, params);
                    listener.onTrack(login, eventId, params);
                }
            });
            executor.shutdown();
        }
    }

    /**
     * Returns the live list, or null before any addLogin.
     */
    public static List<AbsThirdPartyLoginBase> getLoginList() {
        return loginList;
    }

    public static ThirdPartyLoginTrackListener getTrackListener() {
        return trackListener;
    }


    /**
     * Passing null turns tracking off.
     */
    public static void setTrackListener(ThirdPartyLoginTrackListener trackListener) {
        ThirdPartyLoginManager.trackListener = trackListener;
    }

    public static void setOneKeyLogin(AbsOneKeyLogin oneKeyLogin) {
        ThirdPartyLoginManager.oneKeyLogin = oneKeyLogin;
    }
}
