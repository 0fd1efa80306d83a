/*
 * A tappable bar that holds one text. A tap anywhere on it calls the current listener, and
 * onFilterChanged only replaces the text shown.
 */
package com.didi.sdk.business.core.sfc.home.widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The filter bar of the carpool order list: shows the chosen filter, and a tap asks for another.
 */
class SFCFilterLayout(context: Context) : LinearLayout(context) {

    interface OnFilterEventListener {
        fun onFilterEvent()
    }

    val filterText = TextView(context).also { addView(it) }
    private var listener: OnFilterEventListener? = null

    init {
        // Before a listener is set, or after null is set, taps do nothing.
        setOnClickListener { listener?.onFilterEvent() }
    }

    fun setOnFilterEventListener(listener: OnFilterEventListener?) {
        this.listener = listener
    }

    fun onFilterChanged(text: String) {
        filterText.text = text
    }
}
