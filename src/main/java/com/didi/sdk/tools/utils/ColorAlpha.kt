/*
 * Replaces the alpha byte of an ARGB color int while keeping its RGB bits, taking either a 0–255
 * value or a 0–1 fraction; the member extensions just forward to the companion functions, and
 * out-of-range alpha is clamped to 0–255. Example: 0xFF112233 with 128 becomes 0x80112233.
 */
package com.didi.sdk.tools.utils

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IntRange

class ColorAlpha {
    fun Int.applyAlpha(@IntRange(from = 0, to = 255) alpha: Int): Int =
        withAlpha(this, alpha)

    fun Int.applyAlphaFraction(
        @FloatRange(from = 0.0, to = 1.0) alpha: Float,
    ): Int = withAlphaFraction(this, alpha)

    companion object {
        @JvmStatic
        fun withAlpha(@ColorInt color: Int, @IntRange(from = 0, to = 255) alpha: Int): Int =
            ((color and 0x00FFFFFF) or
                ((alpha.coerceIn(0, 255)) shl 24))

        @JvmStatic
        fun withAlphaFraction(
            @ColorInt color: Int,
            @FloatRange(from = 0.0, to = 1.0) alpha: Float,
        ): Int {
            // Truncates rather than rounds, so 0.5f gives 127 (0x7F).
            val a = (alpha * 255).toInt()
            return ((color and 0x00FFFFFF) or (a.coerceIn(0, 255) shl 24))
        }
    }
}
