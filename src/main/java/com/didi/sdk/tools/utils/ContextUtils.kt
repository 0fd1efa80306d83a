/*
 * Starting an activity from a context that is not an activity, such as the application, needs
 * FLAG_ACTIVITY_NEW_TASK, so the flag is added to the caller's own intent.
 */
package com.didi.sdk.tools.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Starts activities from any context.
 */
object ContextUtils {

    /**
     * Starts the intent, in a new task outside an activity; no context or intent starts nothing.
     */
    @JvmStatic
    fun start(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
