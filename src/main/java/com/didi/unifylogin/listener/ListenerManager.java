/*
 * Keeps process-wide static hooks that the login code looks up when it needs outside behavior.
 * Most kinds hold one optional implementation in a static field. Its setter replaces that value
 * and its getter reads it back, returning null until one is set. Five listener kinds accept many
 * subscribers, each kept in a ConcurrentLinkedQueue. Add and remove methods edit each queue, and a
 * getter hands the queue out directly. Every field is also public, so writing a field and calling
 * its setter have the same effect.
 */
package com.didi.unifylogin.listener;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Static registry for the login listeners and delegates; each one is optional.
 */
public class ListenerManager {

    /**
     * Single-slot hooks: each holds at most one implementation and starts as null. A later set
     * call overwrites it; the two are never chained.
     */
    public static LoginListeners.WebViewListener           webViewListener;
    public static LoginListeners.WhatsAppListener          whatsAppListener;
    public static LoginListeners.CancelAccFinishListener   cancelAccFinishListener;
    public static LoginListeners.SetCellListener           setCellListener;
    public static LoginListeners.FaceListener              faceListener;
    public static LoginListeners.MultiFactorListener       multiFactorListener;
    public static LoginListeners.GetParamsListener         getParamsListener;
    public static LoginListeners.CustomStateFragment       customStateFragment;
    public static LoginListeners.GuidePermissionsDelegate  guidePermissionsDelegate;
    public static LoginListeners.LoginBaseActivityDelegate loginBaseActivityDelegate;
    public static LoginListeners.PrivacyListener           privacyListener;
    public static LoginListeners.GlobalizationListener     globalizationListener;
    public static LoginListeners.LocationListener          locationListener;
    public static LoginListeners.LoginInterceptor          loginInterceptor;
    public static LoginListeners.ModifyPasswordListener    modifyPasswordListener;
    public static LoginListeners.ModifyEmailListener       modifyEmailListener;
    public static LoginListeners.LoadingViewListener       loadingViewListener;
    public static LoginListeners.ExtraInfoListener         extraInfoListener;
    public static LoginListeners.VerifyCodeListener        verifyCodeListener;
    /**
     * Multi-subscriber queues start empty and are created once at class load.
     * ConcurrentLinkedQueue lets threads add, remove and iterate at the same time without
     * ConcurrentModificationException. Its iterators are weakly consistent, so a listener added
     * during a dispatch may or may not be reached.
     */
    public static ConcurrentLinkedQueue<LoginListeners.LoginListener> loginListeners = new ConcurrentLinkedQueue<>();
    public static ConcurrentLinkedQueue<LoginListeners.LoginJumpListener> loginJumpListeners = new ConcurrentLinkedQueue<>();
    public static ConcurrentLinkedQueue<LoginListeners.LoginOutListener> loginOutListeners = new ConcurrentLinkedQueue<>();
    public static ConcurrentLinkedQueue<LoginListeners.TokenListener> tokenListeners = new ConcurrentLinkedQueue<>();
    public static ConcurrentLinkedQueue<LoginListeners.BizLoginListener> bizLoginListeners = new ConcurrentLinkedQueue<>();


    /**
     * Appends to the tail, so iteration follows registration order. The queue keeps duplicates, so
     * registering the same listener twice makes it appear twice, and a null argument throws
     * NullPointerException.
     */
    public static void addLoginListener(LoginListeners.LoginListener loginListener) {
        loginListeners.add(loginListener);
    }

    /**
     * Removes one occurrence matched by equals. If the listener was added twice, one copy stays
     * registered; removing a listener that was never added does nothing.
     */
    public static void removeLoginListener(LoginListeners.LoginListener loginListener) {
        loginListeners.remove(loginListener);
    }

    /**
     * Returns the live queue, not a snapshot, so callers see later adds and removes and can also
     * modify it directly.
     */
    public static ConcurrentLinkedQueue<LoginListeners.LoginListener> getLoginListeners() {
        return loginListeners;
    }


    /**
     * The jump, logout, token and biz-login queues below follow the same add, remove and get rules
     * as the login listener queue.
     */
    public static void addLoginJumpListener(LoginListeners.LoginJumpListener loginJumpListener) {
        loginJumpListeners.add(loginJumpListener);
    }

    public static void removeLoginJumpListener(LoginListeners.LoginJumpListener loginJumpListener) {
        loginJumpListeners.remove(loginJumpListener);
    }

    public static ConcurrentLinkedQueue<LoginListeners.LoginJumpListener> getLoginJumpListeners() {
        return loginJumpListeners;
    }


    public static void addLoginOutListener(LoginListeners.LoginOutListener loginOutListener) {
        loginOutListeners.add(loginOutListener);
    }

    public static void removeLoginOutListener(LoginListeners.LoginOutListener loginOutListener) {
        loginOutListeners.remove(loginOutListener);
    }

    public static ConcurrentLinkedQueue<LoginListeners.LoginOutListener> getLoginOutListeners() {
        return loginOutListeners;
    }


    public static void addTokenListener(LoginListeners.TokenListener tokenListener) {
        tokenListeners.add(tokenListener);
    }

    public static void removeTokenListener(LoginListeners.TokenListener tokenListener) {
        tokenListeners.remove(tokenListener);
    }

    public static ConcurrentLinkedQueue<LoginListeners.TokenListener> getTokenListeners() {
        return tokenListeners;
    }


    /**
     * Hands out the live queue like the other getters, even though it is declared before its own
     * add and remove methods.
     */
    public static ConcurrentLinkedQueue<LoginListeners.BizLoginListener> getBizLoginListeners() {
        return bizLoginListeners;
    }

    public static void addBizLoginListener(LoginListeners.BizLoginListener bizLoginListener) {
        bizLoginListeners.add(bizLoginListener);
    }

    public static void removeBizLoginListener(LoginListeners.BizLoginListener bizLoginListener) {
        bizLoginListeners.remove(bizLoginListener);
    }


    /**
     * Replaces any earlier multi-factor listener, and passing null clears the slot. Every setter
     * below follows this same replace-or-clear rule.
     */
    public static void setMultiFactorListener(LoginListeners.MultiFactorListener multiFactorListener) {
        ListenerManager.multiFactorListener = multiFactorListener;
    }

    /**
     * Returns null until a listener is set, so callers must check before use. Each single-slot
     * getter below returns its field the same way.
     */
    public static LoginListeners.MultiFactorListener getMultiFactorListener() {
        return multiFactorListener;
    }


    public static void setFaceListener(LoginListeners.FaceListener faceListener) {
        ListenerManager.faceListener = faceListener;
    }

    public static LoginListeners.FaceListener getFaceListener() {
        return faceListener;
    }

    public static void setSetCellListener(LoginListeners.SetCellListener setCellListener) {
        ListenerManager.setCellListener = setCellListener;
    }

    public static LoginListeners.SetCellListener getSetCellListener() {
        return setCellListener;
    }


    public static void setCancelAccFinishListener(LoginListeners.CancelAccFinishListener cancelAccFinishListener) {
        ListenerManager.cancelAccFinishListener = cancelAccFinishListener;
    }

    public static LoginListeners.CancelAccFinishListener getCancelAccFinishListener() {
        return cancelAccFinishListener;
    }


    public static void setWhatsAppListener(LoginListeners.WhatsAppListener whatsAppListener) {
        ListenerManager.whatsAppListener = whatsAppListener;
    }

    public static LoginListeners.WhatsAppListener getWhatsAppListener() {
        return whatsAppListener;
    }

    public static void setWebViewListener(LoginListeners.WebViewListener webViewListener) {
        ListenerManager.webViewListener = webViewListener;
    }

    public static LoginListeners.WebViewListener getWebViewListener() {
        return webViewListener;
    }

    public static void setGetParamsListener(LoginListeners.GetParamsListener getParamsListener) {
        ListenerManager.getParamsListener = getParamsListener;
    }

    public static LoginListeners.GetParamsListener getGetParamsListener() {
        return getParamsListener;
    }


    /**
     * Stores a fragment hook rather than a listener, but the slot behaves like the others: one
     * value, replaced by each call.
     */
    public static void setCustomStateFragment(LoginListeners.CustomStateFragment stateFragment){
        ListenerManager.customStateFragment = stateFragment;
    }

    public static LoginListeners.CustomStateFragment getCustomStateFragment(){
        return ListenerManager.customStateFragment;
    }

    public static void setGuidePermissionsDelegate(LoginListeners.GuidePermissionsDelegate guidePermissionsDelegate) {
        ListenerManager.guidePermissionsDelegate = guidePermissionsDelegate;
    }

    public static LoginListeners.GuidePermissionsDelegate getGuidePermissionsDelegate() {
        return guidePermissionsDelegate;
    }

    public static void setLoginBaseActivityDelegate(LoginListeners.LoginBaseActivityDelegate loginBaseActivityDelegate) {
        ListenerManager.loginBaseActivityDelegate = loginBaseActivityDelegate;
    }

    public static LoginListeners.LoginBaseActivityDelegate getLoginBaseActivityDelegate() {
        return loginBaseActivityDelegate;
    }

    public static void setPrivacyListener(LoginListeners.PrivacyListener privacyListener) {
        ListenerManager.privacyListener = privacyListener;
    }

    public static LoginListeners.PrivacyListener getPrivacyListener() {
        return privacyListener;
    }

    public static void setGlobalizationListener(LoginListeners.GlobalizationListener globalizationListener) {
        ListenerManager.globalizationListener = globalizationListener;
    }

    public static LoginListeners.GlobalizationListener getGlobalizationListener() {
        return globalizationListener;
    }

    public static void setLocationListener(LoginListeners.LocationListener locationListener) {
        ListenerManager.locationListener = locationListener;
    }

    public static LoginListeners.LocationListener getLocationListener() {
        return locationListener;
    }

    /**
     * Holds a single interceptor, and a second call replaces the first rather than running both.
     * Code that needs several interceptors has to combine them into one before setting it.
     */
    public static void setLoginInterceptor(LoginListeners.LoginInterceptor loginInterceptor) {
        ListenerManager.loginInterceptor = loginInterceptor;
    }

    public static LoginListeners.LoginInterceptor getLoginInterceptor() {
        return loginInterceptor;
    }

    public static void setModifyPasswordListener(LoginListeners.ModifyPasswordListener modifyPasswordListener) {
        ListenerManager.modifyPasswordListener = modifyPasswordListener;
    }

    public static LoginListeners.ModifyPasswordListener getModifyPasswordListener() {
        return modifyPasswordListener;
    }

    public static void setModifyEmailListener(LoginListeners.ModifyEmailListener modifyEmailListener) {
        ListenerManager.modifyEmailListener = modifyEmailListener;
    }

    public static LoginListeners.ModifyEmailListener getModifyEmailListener() {
        return modifyEmailListener;
    }

    public static void setLoadingViewListener(LoginListeners.LoadingViewListener loadingViewListener) {
        ListenerManager.loadingViewListener = loadingViewListener;
    }

    public static LoginListeners.LoadingViewListener getLoadingViewListener() {
        return loadingViewListener;
    }

    public static void setExtraInfoListener(LoginListeners.ExtraInfoListener extraInfoListener) {
        ListenerManager.extraInfoListener = extraInfoListener;
    }

    public static LoginListeners.ExtraInfoListener getExtraInfoListener() {
        return extraInfoListener;
    }

    /**
     * Because the slot is static, a listener set by an earlier caller stays in place for the life
     * of the process. It remains until someone sets another listener or null.
     */
    public static void setVerifyCodeListener(LoginListeners.VerifyCodeListener verifyCodeListener) {
        ListenerManager.verifyCodeListener = verifyCodeListener;
    }

    public static LoginListeners.VerifyCodeListener getVerifyCodeListener() {
        return verifyCodeListener;
    }
}
