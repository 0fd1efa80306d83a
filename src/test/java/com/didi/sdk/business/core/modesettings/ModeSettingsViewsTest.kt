/*
 * Robolectric tests for two mode-settings views. One is the county-order fold view, whose
 * visibility follows its switch and title and whose tap opens the info URL. The other is the
 * destination-level list, where a tap moves the single selection and restyles the rows.
 */
package com.didi.sdk.business.core.modesettings

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.modesettings.model.CountyOrder
import com.didi.sdk.business.core.modesettings.model.RealItems
import com.didi.sdk.business.core.modesettings.view.widgets.countyorder.CountyOrderSwitchFoldView
import com.peltelin.driver.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import si.DestLevelAdapter
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ModeSettingsViewsTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun foldViewShowsTheTitleAndATapOpensTheCountyPage() {
        val view = CountyOrderSwitchFoldView(activity)
        view.bind(CountyOrder.CountyRegion(true, CountyOrder.CountyInfo("County orders", "https://county.example/info")))
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals("County orders", view.findViewById<TextView>(R.id.county_order_switch_fold_title_tv).text.toString())
        // Advances the clock before the first tap; a second tap at the same instant must open
        // nothing.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://county.example/info", started.dataString)
        view.performClick()
        assertNull("a second tap at once opens nothing", shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun foldViewHidesWithoutSwitchOrTitle() {
        val view = CountyOrderSwitchFoldView(activity)
        view.bind(CountyOrder.CountyRegion(false, CountyOrder.CountyInfo("t", "u")))
        assertEquals(View.GONE, view.visibility)
        // Either a false switch or an empty title hides the view.
        view.bind(CountyOrder.CountyRegion(true, CountyOrder.CountyInfo("", "u")))
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun tappingAnUnselectedLevelMovesTheSelectionToIt() {
        // Row 0, Low, starts selected and alone carries the gradient background.
        val items = arrayListOf(RealItems.IsDirect("Low", "few", 1), RealItems.IsDirect("High", "many", 0))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = DestLevelAdapter(activity, items)
        activity.findViewById<FrameLayout>(com.peltelin.driver.R.id.main_container).addView(list, 400, 800)
        // Measuring unbounded and laying out at 400 by 800 creates the rows so they can be read
        // and clicked.
        list.measure(0, 0); list.layout(0, 0, 400, 800)
        assertTrue(list.getChildAt(0).background is GradientDrawable)
        list.getChildAt(1).performClick()
        assertEquals(listOf(0, 1), items.map { it.selected })
        assertEquals("High", DestLevelSelector.selected)
        // Lays out again so the rebound rows show the new selection: a white title on the selected
        // row and a color_969699 description on the other.
        list.measure(0, 0); list.layout(0, 0, 400, 800)
        assertTrue(list.getChildAt(1).background is GradientDrawable)
        assertEquals(activity.getColor(R.color.white), list.getChildAt(1).findViewById<TextView>(R.id.dest_level_title).currentTextColor)
        assertEquals(activity.getColor(R.color.color_969699), list.getChildAt(0).findViewById<TextView>(R.id.dest_level_desc).currentTextColor)
    }
}
