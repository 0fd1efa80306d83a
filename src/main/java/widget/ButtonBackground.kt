/*
 * Extension that sets a button's background drawable and, when rounded is true, clips the view to
 * rounded corners.
 */
package widget

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * Sets a button's background; with rounded, the button is also clipped to corners of radiusDp.
 */
fun TextView.setButtonBackground(@DrawableRes backgroundRes: Int, rounded: Boolean, radiusDp: Int) {
    setBackgroundResource(backgroundRes)
    if (rounded) {
        // Converts dp to pixels once; at density 2.0, a radiusDp of 8 gives 16f.
        val radius = radiusDp * resources.displayMetrics.density
        outlineProvider = object : ViewOutlineProvider() {
            // Reads the view's size each time an outline is asked for, so the corners follow later
            // resizes.
            override fun getOutline(view: View, outline: Outline) = outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
        // Without this, the outline would not clip the drawing.
        clipToOutline = true
    }
}
