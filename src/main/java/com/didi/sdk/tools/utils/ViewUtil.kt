/*
 * Only views whose layout params carry margins are changed; setting layoutParams again asks for a
 * new layout, which makes the margin take effect.
 */
package com.didi.sdk.tools.utils

import android.view.View
import android.view.ViewGroup

/**
 * View layout helpers.
 */
object ViewUtil {
    @JvmStatic
    fun setMarginLeft(view: View, px: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.leftMargin = px
            view.layoutParams = it
        }
    }
}
