/*
 * Builds a row of tabs from a ViewPager whose adapter also implements CustomTabProvider. Tapping a
 * tab moves the pager to that page, and each page change tells the provider to unselect the old
 * tab and then select the new one.
 */
package com.didi.sdk.business.core.msg.msgbox.view.tab

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * A row of tabs over a view pager; the pager's adapter makes each tab's view and hears which tab
 * is selected.
 */
class PagerSlidingTabStrip(context: Context) : LinearLayout(context) {

    interface CustomTabProvider {
        fun getCustomTabView(viewGroup: ViewGroup, position: Int): View
        fun getTabContentView(position: Int): View?
        fun tabSelected(position: Int)
        fun tabUnselected(position: Int)
        fun getTabMarginStart(position: Int): Int
        fun getTabMarginEnd(position: Int): Int
    }

    private var current = 0

    fun setViewPager(pager: ViewPager) {
        // Throws if the pager has no adapter yet or the adapter is not a CustomTabProvider, so the
        // adapter must be set first.
        val adapter = pager.adapter!!
        val provider = adapter as CustomTabProvider
        removeAllViews()
        for (i in 0 until adapter.count) {
            val tab = provider.getCustomTabView(this, i)
            tab.setOnClickListener { pager.currentItem = i }
            (tab.parent as? ViewGroup)?.removeView(tab)
            addView(tab, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                marginStart = provider.getTabMarginStart(i)
                marginEnd = provider.getTabMarginEnd(i)
            })
            if (i == pager.currentItem) provider.tabSelected(i) else provider.tabUnselected(i)
        }
        // current must start at the pager's page so that the first page change unselects the right
        // tab.
        current = pager.currentItem
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                provider.tabUnselected(current)
                provider.tabSelected(position)
                current = position
            }
        })
    }
}
