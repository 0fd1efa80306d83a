/*
 * Describes a two-color gradient with rounded corners and a stroke. It is built through Builder
 * and turned into a GradientDrawable for a given context. toDrawable rereads the builder each
 * time, so one config serves screens of any density.
 */
package gradient

import android.content.Context
import android.graphics.drawable.GradientDrawable

/**
 * A rounded gradient with a stroke, sizes in dp.
 */
class GradientConfig private constructor(private val builder: Builder) {

    fun toDrawable(context: Context): GradientDrawable {
        // Example: cornerRadius 8 at density 2.75 gives 22 px. strokeWidth 1 gives 2.75, which
        // toInt truncates to 2 px.
        val density = context.resources.displayMetrics.density
        return GradientDrawable(builder.orientation, intArrayOf(builder.startColor, builder.endColor)).apply {
            cornerRadius = builder.cornerRadius * density
            setStroke((builder.strokeWidth * density).toInt(), builder.strokeColor)
        }
    }

    class Builder {
        /**
         * All values start at 0. A zero color is transparent, and zero sizes give square corners
         * and no visible stroke.
         */
        internal var cornerRadius = 0
        internal var strokeColor = 0
        internal var strokeWidth = 0
        internal var startColor = 0
        internal var endColor = 0
        internal var orientation = GradientDrawable.Orientation.TOP_BOTTOM

        fun cornerRadius(dp: Int) = apply { cornerRadius = dp }
        fun strokeColor(color: Int) = apply { strokeColor = color }
        fun strokeWidth(dp: Int) = apply { strokeWidth = dp }
        fun startColor(color: Int) = apply { startColor = color }
        fun endColor(color: Int) = apply { endColor = color }
        fun orientation(orientation: GradientDrawable.Orientation) = apply { this.orientation = orientation }
        /**
         * The config keeps this builder itself, so setter calls after build change drawables made
         * later.
         */
        fun build() = GradientConfig(this)
    }
}
