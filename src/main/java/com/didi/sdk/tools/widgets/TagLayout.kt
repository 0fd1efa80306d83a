/*
 * Rebuilds every child on each setTags call, one TextView per tag with 12 px of right padding as
 * the gap, and hides the row when the list is null or empty.
 */
package com.didi.sdk.tools.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import hu.TagData

/**
 * A row of tags.
 */
class TagLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun setTags(tags: MutableList<TagData>?) {
        removeAllViews()
        tags.orEmpty().forEach { tag -> addView(TextView(context).apply { text = tag.text; setPadding(0, 0, 12, 0) }) }
        visibility = if (tags.isNullOrEmpty()) GONE else VISIBLE
    }
}
