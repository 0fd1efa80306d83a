/*
 * Lays out a one-line title and a one-line subtitle in a horizontal row, and the title's width
 * limit depends on whether the subtitle shows. bindTitle and setMaxEms may be called in either
 * order, because both end by applying the widths again.
 */
package com.didi.sdk.business.core.home.component.widgets.msg

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The title row of a message card: title and subtitle side by side.
 */
class HomeMsgCardTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val titleView = TextView(context).apply { maxLines = 1; textSize = 16f }.also { addView(it) }
    val subTitleView = TextView(context).apply { maxLines = 1 }.also { addView(it) }
    /**
     * Zero means no width has been set yet, and applyEms then leaves the title's maxEms untouched.
     */
    private var titleEms = 0
    private var aloneEms = 0

    fun bindTitle(title: String?, subTitle: String?) {
        titleView.text = title
        subTitleView.text = subTitle
        // Visibility must be set before applyEms runs, because applyEms reads it to choose the
        // title width.
        subTitleView.visibility = if (subTitle.isNullOrEmpty()) GONE else VISIBLE
        applyEms()
    }

    /**
     * The title's width in ems: titleEms beside a subtitle, aloneEms without one; the subtitle
     * takes subTitleEms.
     */
    fun setMaxEms(titleEms: Int, aloneEms: Int = titleEms, subTitleEms: Int = titleEms) {
        this.titleEms = titleEms
        this.aloneEms = aloneEms
        subTitleView.maxEms = subTitleEms
        applyEms()
    }

    private fun applyEms() {
        // For example, setMaxEms(6, 10) gives the title 6 ems while a subtitle shows and 10 ems
        // once bindTitle hides the subtitle.
        if (titleEms > 0) titleView.maxEms = if (subTitleView.visibility == VISIBLE) titleEms else aloneEms
    }
}
