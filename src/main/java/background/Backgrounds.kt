/*
 * Two top-level helpers that either restore a layout-defined drawable or build one in code, chosen
 * by the useDefault flag.
 */
package background

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import gradient.GradientConfig

/**
 * Paints the view with the gradient of config, or with the default drawable when useDefault.
 */
fun setGradientBackground(view: View, defaultRes: Int, useDefault: Boolean, config: GradientConfig) {
    // Either branch replaces any existing background; config.toDrawable is not called when
    // useDefault is true.
    if (useDefault) view.setBackgroundResource(defaultRes) else view.background = config.toDrawable(view.context)
}

/**
 * Outlines the button with a stroke of strokeDp and strokeColor, in textColor; or gives it the
 * default drawable when useDefault.
 */
fun setStrokeBackground(view: TextView, defaultRes: Int, useDefault: Boolean, strokeDp: Int, strokeColor: Int, textColor: Int) {
    if (useDefault) {
        view.setBackgroundResource(defaultRes)
        return
    }
    val density = view.resources.displayMetrics.density
    view.background = GradientDrawable().apply {
        // The radius is 100 dp in pixels, for example 300 px at density 3.
        cornerRadius = 100 * density
        // Stroke width rounds down: 1 dp at density 2.75 gives 2 px.
        setStroke((strokeDp * density).toInt(), strokeColor)
    }
    // The text colour is set only on this path; useDefault leaves the current text colour
    // unchanged.
    view.setTextColor(textColor)
}
