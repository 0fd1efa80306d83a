package com.didi.sdk.tools.utils

import android.app.Activity

/**
 * Whether an activity can still be used.
 */
object ActivityStateUtils {

    /** True for no activity, or one that is finishing or destroyed. */
    @JvmStatic
    fun isActivityInvalid(activity: Activity?) = activity == null || activity.isFinishing || activity.isDestroyed
}
