/*
 * Colour, drawable and size helpers that read the application context or the system display
 * metrics. parseColor falls back on any failure, null included. dpToPx rounds to the nearest pixel
 * by adding 0.5 before truncating: 10 dp at density 2.625 gives 26.25, then 26.75, then 26.
 */
package com.didi.sdk.foundation.tools

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.didi.sdk.business.api.AppContextProvider

fun getColorValue(id: Int) = AppContextProvider.getInstance().appContext.getColor(id)

/**
 * The colour that text such as "#FF6A00" names, or the colour resource fallback when it names none.
 */
fun parseColor(color: String?, fallback: Int): Int =
    runCatching { Color.parseColor(color) }.getOrElse { AppContextProvider.getInstance().appContext.getColor(fallback) }

/**
 * Fills with a gradient from startColor to endColor and rounds each corner by its radius.
 */
fun GradientDrawable.roundedGradient(
    startColor: Int, endColor: Int, orientation: GradientDrawable.Orientation,
    topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float
): GradientDrawable = apply {
    colors = intArrayOf(startColor, endColor)
    this.orientation = orientation
    // cornerRadii takes an x and a y radius for each corner, clockwise from the top left, so each
    // radius is written twice.
    cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
}

/** These dp in px. */
fun Int.dpToPx() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
