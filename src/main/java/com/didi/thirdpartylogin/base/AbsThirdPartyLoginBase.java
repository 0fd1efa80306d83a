/*
 * Base for third-party login providers. A subclass supplies a key, an SDK version, a login flow
 * and activity-result handling, while this class sends logs through ThirdPartyLoginManager and
 * hands results to a stored listener. notifySuccess and notifyFailure each deliver to the listener
 * field and then clear it, so after one result the listener hears nothing more until the field is
 * set again.
 */
package com.didi.thirdpartylogin.base;

import android.app.Activity;
import android.content.Intent;

public abstract class AbsThirdPartyLoginBase {

    public String extra;
    public String name;
    public int loginType;

    /**
     * While this is null, results are only logged.
     */
    public ThirdPartyLoginListener listener = null;

    public AbsThirdPartyLoginBase(String name) {
        this.name = name;
    }

    public abstract String getKey();

    public abstract String getSdkVersion();

    public void notifyFailure(Exception e) {
        log(getKey() + "获取失败" + (e == null ? "" : e.toString()));
        if (listener != null) {
            listener.onFailure(e);
            listener = null;
        }
    }

    public boolean isSupported() {
        return false;
    }

    /**
     * 是否可用
     */
    public boolean isEnabled() {
        return true;
    }

    /**
     * Returns loginType, not name; it is 0 until setLoginType is called.
     */
    public int getName() {
        return loginType;
    }

    public void setLoginType(int type) {
        this.loginType = type;
    }

    /**
     * 通过 ThirdPartyLoginManager 输出日志
     *
     * @param msg
     */
    public void log(String msg) {
        ThirdPartyLoginManager.log(msg);
    }

    public abstract void login(Activity activity, ThirdPartyLoginListener listener);

    /**
     * onActivityResult
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public void notifySuccess(String token, String optional) {
        log(getKey() + "获取成功");
        if (listener != null) {
            listener.onSuccess(token, optional);
            listener = null;
        }
    }


}
