/*
 * Holds a URL, a title and an activity, keeping the activity only weakly so this object does not
 * keep it alive.
 */
package com.didi.unifylogin.listener.pojo;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class WebViewModel {


    public WeakReference<Activity> activityRef;

    public String url;

    public String title;

    public void setActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Requires setActivity to run first, since activityRef starts null. Returns null once the
     * activity has been garbage collected.
     */
    public Activity getActivity() {

        return activityRef.get();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
