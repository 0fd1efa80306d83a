/*
 * Tracks the most recently resumed activity as the top one and forgets it when that activity is
 * destroyed; other lifecycle events are ignored.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Knows the activity on top; the Application registers it for the activities' lifecycles.
 */
public class ActivityProvider implements Application.ActivityLifecycleCallbacks {
    private static final ActivityProvider INSTANCE = new ActivityProvider();
    /**
     * A strong reference kept until that activity's onDestroy, so meanwhile it can point to a
     * paused or stopped activity.
     */
    private Activity topActivity;

    public static ActivityProvider getInstance() {
        return INSTANCE;
    }

    public Activity getTopActivity() {
        return topActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resume marks the top because it fires each time an activity comes to the foreground.
        topActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The identity check keeps a newer top when an older activity is destroyed later. Example:
        // A resumes, B resumes, then A is destroyed, and the top stays B.
        if (topActivity == activity) {
            topActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
