/*
 * Robolectric tests for state-detection rows, the order dialog and the loading dialog. Rows are
 * bound by a real MultiTypeAdapter in a laid-out RecyclerView that a helper builds. Checks read
 * child views, started activities and the event names logged under a fixed tag.
 */
package com.didi.sdk.business.core.statedetection

import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse.Data.Item
import com.didi.sdk.business.core.statedetection.viewbinder.commonblock.CommonItemHotMapRecommendViewHolder
import com.didi.sdk.foundation.tools.dpToPx
import com.peltelin.driver.MainActivity
import dialog.OrderDialogFragment
import fl.DetectionItem
import fl.DetectionResult
import gm.LoadingDialogProvider
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StateDetectionTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Builds a list of the items with the binders registered in setup, attaches it at 800 by 2000
     * and lays it out so every row is bound. This member is used only for calls with a trailing
     * block; plain listOf calls still resolve to the standard one.
     */
    private fun listOf(vararg items: Any, setup: MultiTypeAdapter.() -> Unit): RecyclerView {
        val adapter = MultiTypeAdapter().apply { setup(); this.items = items.toList() }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.findViewById<FrameLayout>(com.peltelin.driver.R.id.main_container).addView(list, 800, 2000)
        list.measure(0, 0); list.layout(0, 0, 800, 2000)
        return list
    }

    /**
     * Keeps only the first word of each logged message, the event name, and drops its parameters.
     */
    private fun omegaEvents() = ShadowLog.getLogsForTag("Omega").map { it.msg.substringBefore(' ') }

    @Test
    fun detectionRowsShowTheirButtonOnlyWithTextAndOpenItsUrl() {
        val list = listOf(
            DetectionItem("gps", "GPS off", 1_700_000_000_000, DetectionItem.Action("Fix", "https://fix.example")),
            DetectionItem("net", "Network", 0, null)
        ) { register(DetectionItem::class.java, kl.DetectionItemBinder(activity)) }
        val first = list.getChildAt(0)
        assertEquals("GPS off", first.findViewById<TextView>(R.id.title).text.toString())
        // The second item has no action, so its button is gone.
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.button).visibility)
        first.findViewById<View>(R.id.button).performClick()
        assertEquals("https://fix.example", shadowOf(activity).nextStartedActivity.dataString)
        // Each bound row logs one show event, and the button tap logs one click event.
        assertEquals(listOf("hh_state_detection_item_sw", "hh_state_detection_item_sw", "hh_state_detection_item_ck"), omegaEvents())
    }

    @Test
    fun entryAndResultRowsBindTheirTexts() {
        val list = listOf(
            DetectionItem.Entry("e1", "Camera", "needed", DetectionItem.EntryAction("Allow")),
            DetectionResult.DetectionItem("c1", "Location", "off", DetectionResult.Button("Open", "https://loc.example"))
        ) {
            register(DetectionItem.Entry::class.java, nl.DetectionItemBinder())
            register(DetectionResult.DetectionItem::class.java, state.detection.ui.StateDetectionAdapter(activity))
        }
        assertEquals("Allow", list.getChildAt(0).findViewById<TextView>(R.id.action_button).text.toString())
        list.getChildAt(0).findViewById<View>(R.id.action_button).performClick()
        // The entry's action carries only its text, so tapping it starts nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("off", list.getChildAt(1).findViewById<TextView>(R.id.sub_title).text.toString())
        list.getChildAt(1).findViewById<View>(R.id.button).performClick()
        assertEquals("https://loc.example", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun hotMapRowsShowThreeLabelsAndTheirTagAndOpenTheMapPage() {
        val labels = (1..5).map { Item.Label("l$it", "#123456", null) }
        val tag = Item.Tag("#FFFFFF", null, "Hot", "bad color", "sub", null, "Busy area", null)
        val list = listOf(Item("Airport", "3 km", "https://map.example/hot", "hotmap", labels, tag, false)) {
            register(Item::class.java, CommonItemHotMapRecommendViewHolder(activity) { _, _ -> })
        }
        val row = list.getChildAt(0)
        val shown = row.findViewById<LinearLayout>(R.id.ll_labels)
        // Five labels are given but only three are shown; #123456 is parsed with full alpha as
        // 0xFF123456.
        assertEquals(3, shown.childCount)
        assertEquals(0xFF123456.toInt(), (shown.getChildAt(0) as TextView).currentTextColor)
        // For this item the tag text is color_FB6C02 and the badge is invisible.
        assertEquals(activity.getColor(R.color.color_FB6C02), row.findViewById<TextView>(R.id.tv_tag).currentTextColor)
        assertEquals(View.INVISIBLE, row.findViewById<View>(R.id.badge).visibility)
        // The guide icon tap logs no event; the click-area tap opens the item's URL and logs one
        // click.
        row.findViewById<View>(R.id.iv_rf_guide_icon).performClick()
        row.findViewById<View>(R.id.click_area).performClick()
        assertEquals("https://map.example/hot", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals(listOf("hh_state_detection_hotmap_sw", "hh_state_detection_hotmap_ck"), omegaEvents())
        val adapter = list.adapter as MultiTypeAdapter
        adapter.items = listOf(Item("Station", "1 km", "https://map.example/s", "hotmap", null, tag, false))
        // Rebinding the same holder with an item that has no labels must empty and hide the label
        // row.
        adapter.bindViewHolder(list.getChildViewHolder(row), 0)
        assertEquals("a recycled row drops the labels of its last item", 0, shown.childCount)
        assertEquals(View.GONE, shown.visibility)
    }

    @Test
    fun orderDialogShowsABiggerIconAndTitle() {
        val info = DialogServiceProvider.DialogInfo().apply { iconRes = android.R.drawable.ic_dialog_info; title = "New order"; content = "2 km" }
        val dialog = OrderDialogFragment(info)
        dialog.show(activity.supportFragmentManager, "order")
        shadowOf(Looper.getMainLooper()).idle()
        val title = dialog.requireView().findViewById<TextView>(com.didi.sdk.business.view.R.id.hh_dialog_title)
        assertEquals("New order", title.text.toString())
        // Dividing by scaledDensity turns the pixel size back into sp, which must be 18.
        assertEquals(18f, title.textSize / activity.resources.displayMetrics.scaledDensity, 0.01f)
        // The icon height is 150 dp converted to pixels by dpToPx.
        assertEquals(150.dpToPx(), dialog.requireView().findViewById<ImageView>(com.didi.sdk.business.view.R.id.hh_dialog_icon).layoutParams.height)
    }

    @Test
    fun loadingDialogShowsTheDefaultTipsAndDismissesItselfAfterTheTimeout() {
        val loading = LoadingDialogProvider.create(activity, null, true, true, null)
        // Shown with a 1000 ms timeout and no message, it shows the default tips and is dismissed
        // once the looper has run those 1000 ms.
        loading.show(1000)
        assertTrue(loading.isShowing())
        assertEquals(activity.getString(com.didi.sdk.tools.widgets.R.string.kf_default_loading_tips),
            loading.getInstance()!!.findViewById<TextView>(com.didi.sdk.tools.widgets.R.id.kf_loading_message).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertFalse(loading.isShowing())
        // Showing with text and dismissing at once must leave it not loading.
        loading.show("Saving")
        loading.dismiss()
        assertFalse(loading.isLoading)
    }
}
