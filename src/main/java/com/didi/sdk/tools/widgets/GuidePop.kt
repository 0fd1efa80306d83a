/*
 * Builds a PopupWindow around a plain TextView whose text, maximum width and cancel behaviour come
 * from the Builder, and shows it as a drop-down under the anchor. Settings are gathered on the
 * Builder, and create makes the pop. The window is public, so callers can dismiss it or check
 * whether it is showing.
 */
package com.didi.sdk.tools.widgets

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A guide bubble with a line of text, shown next to an anchor view.
 */
class GuidePop private constructor(context: Context, builder: Builder) {
    val window = PopupWindow(TextView(context).apply {
        text = builder.text
        // A width of 0 or less keeps the TextView's default, unbounded width.
        if (builder.maxWidth > 0) maxWidth = builder.maxWidth
        // Padding values are raw pixels, not dp.
        setPadding(24, 16, 24, 16)
        setTextColor(context.getColor(R.color.white))
        setBackgroundColor(context.getColor(R.color.color_black))
    }, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        // Touching outside and taking focus both follow outsideCancelable, so a cancelable bubble
        // closes on an outside touch and gets the back key.
        isOutsideTouchable = builder.outsideCancelable
        isFocusable = builder.outsideCancelable
        setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * Shows the bubble below the anchor, moved by yOff; x is the anchor's place on screen.
     */
    fun show(anchor: View, xOff: Int, yOff: Int, x: Int) {
        // Places the window's top left at the anchor's bottom left, shifted by xOff and yOff
        // pixels.
        window.showAsDropDown(anchor, xOff, yOff)
    }

    class Builder {
        internal var text: String? = null
        internal var outsideCancelable = false
        internal var maxWidth = 0

        fun text(text: String?) = apply { this.text = text }
        fun outsideCancelable(cancelable: Boolean) = apply { outsideCancelable = cancelable }
        fun maxWidth(width: Int) = apply { maxWidth = width }
        fun showArrow(show: Boolean) = this
        fun position(gravity: Int) = this
        fun style(style: Int) = this
        fun create(context: Context) = GuidePop(context, this)
    }
}
