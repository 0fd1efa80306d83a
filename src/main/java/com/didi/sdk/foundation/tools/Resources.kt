/*
 * Resource helpers that all read through AppContextProvider's application context, so they work
 * without an activity; inflateLayout passes no parent, so the root view's layout params are not
 * applied.
 */
package com.didi.sdk.foundation.tools

import android.view.LayoutInflater
import android.view.View
import com.didi.sdk.business.api.AppContextProvider

/**
 * The layout of this id, inflated with the app's context.
 */
fun Int.inflateLayout(): View = LayoutInflater.from(AppContextProvider.getInstance().appContext).inflate(this, null)

/** The dimension of this id, in px. */
fun resDimen(id: Int) = AppContextProvider.getInstance().appContext.resources.getDimensionPixelSize(id)

fun resString(id: Int): String = AppContextProvider.getInstance().appContext.getString(id)
