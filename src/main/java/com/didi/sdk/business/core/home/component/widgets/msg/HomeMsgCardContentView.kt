/*
 * A TextView that joins a card's text and sub-text into one string and caps its line count.
 */
package com.didi.sdk.business.core.home.component.widgets.msg

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * The text of a message card, its sub-text after it.
 */
class HomeMsgCardContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {

    /** Shows the content on at most this many lines. */
    fun setTextLineAutoAdjust(lines: Int) {
        maxLines = lines
    }

    fun bindContent(text: String?, subText: String?) {
        // Null and empty parts are dropped before joining with one space: ("Hi", "") gives "Hi",
        // and (null, null) gives an empty text.
        this.text = listOfNotNull(text, subText).filter { it.isNotEmpty() }.joinToString(" ")
    }
}
