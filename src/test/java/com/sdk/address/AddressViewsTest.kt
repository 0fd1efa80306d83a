/*
 * Tests the address module's views inside a MainActivity. It covers AddressAdapter rows bound into
 * a RecyclerView and routed to an AddressItemActionListener, the view built by
 * CommuteExplainContainer, ToastUtil's complete toast, PoiFileLogger's day file and NetworkUtil's
 * cause check. Under Robolectric a RecyclerView has no child rows until it is measured and laid
 * out, so relayout runs after setup and again after a delete changes the data. The logger writes
 * through its own handler, so its test idles that handler's looper until the lines appear.
 */
package com.sdk.address

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sdk.address.address.bottom.AddressAdapter
import com.sdk.address.address.bottom.AddressItemActionListener
import com.sdk.address.address.bottom.DeleteCallback
import com.sdk.address.commute.container.CommuteExplainContainer
import com.sdk.address.util.NetworkUtil
import com.sdk.address.util.ToastUtil
import com.sdk.poibase.AddressParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug
import draritix.PoiFileLogger
import com.peltelin.driver.MainActivity
import host.ContainerHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.ConnectException

@RunWith(RobolectricTestRunner::class)
class AddressViewsTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Forces a measure and layout pass at 600 by 1200 so rows exist as children. Without it,
     * getChildAt would find nothing.
     */
    private fun RecyclerView.relayout() {
        measure(0, 0); layout(0, 0, 600, 1200)
    }

    @Test
    fun addressRowsChooseReportAndDeleteThroughTheListener() {
        // Home has a tag and Work an empty one, so only the first row shows its tag view.
        val home = RpcPoi("Home", "home", "1 Road")
        val work = RpcPoi("Work", "", "2 Road")
        val events = mutableListOf<String>()
        val adapter = AddressAdapter()
        adapter.setData(true, arrayListOf(home, work), null, null, false, true, true, object : AddressItemActionListener {
            override fun onItemClick(isRec: Boolean, address: RpcPoi, track: RpcRecSug.TrackParameter?, position: Int, subIndex: Int) {
                events += "click ${address.displayname} $position"
            }
            override fun onReportWrong(address: RpcPoi) { events += "wrong ${address.displayname}" }
            // The adapter's DeleteCallback runs as soon as it is bound, so tapping delete removes
            // the row at once.
            override fun bindDeleteCallback(address: RpcPoi, callback: DeleteCallback?) { callback?.onDelete(address) }
        })
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.findViewById<FrameLayout>(com.peltelin.driver.R.id.main_container).addView(list, 600, 1200)
        list.relayout()
        val row = list.getChildAt(1)
        assertEquals("2 Road", row.findViewById<TextView>(R.id.poi_one_address_address).text.toString())
        assertEquals(View.GONE, row.findViewById<View>(R.id.poi_one_address_tag).visibility)
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.poi_one_address_tag).visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.poi_one_address_report_wrong).visibility)
        // Clicks report the row's display name and position. After Home is deleted, Work moves up
        // to position 0.
        row.performClick()
        row.findViewById<View>(R.id.poi_one_address_report_wrong).performClick()
        list.getChildAt(0).findViewById<View>(R.id.poi_one_address_delete).performClick()
        list.relayout()
        list.getChildAt(0).performClick()
        assertEquals(listOf("click Work 1", "wrong Work", "click Work 0"), events)
        // The delete also removes the entry from the adapter's own list.
        assertEquals(listOf(work), adapter.addresses)
    }

    @Test
    fun commuteContainerAppendsTheExplanationBelowItsContent() {
        // Minimal host that supplies the activity and an empty AddressParam.
        val host = object : ContainerHost.HostActivity {
            override fun getActivity(): Activity = activity
            override fun getAddressParam() = AddressParam<Any, Any>()
        }
        val view = CommuteExplainContainer(host).createView() as LinearLayout
        // Child 0 is the container's content and child 1 is the explanation text appended below
        // it.
        assertEquals(2, view.childCount)
        assertEquals(activity.getString(R.string.commute_container_info_gathering_explain), (view.getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun completeToastShowsTheTextWithTheCompleteIcon() {
        ToastUtil.showCompleteToast(activity, "Saved")
        assertEquals("Saved", ToastUtil.contentView.text.toString())
        assertEquals(View.GONE, ToastUtil.subContentText.visibility)
        // createdFromResId identifies the icon's drawable resource, and the hidden sub text shows
        // the toast is in its single-line form.
        assertEquals(R.drawable.poi_one_address_toast_icon_complete, shadowOf(ToastUtil.iconView.background).createdFromResId)
        // An identity check: the toast on screen is the same one ToastUtil keeps.
        assertTrue(ShadowToast.getLatestToast() === ToastUtil.toast)
    }

    @Test
    fun fileLoggerAppendsInfoWarnAndErrorLinesToTheDaysFile() {
        val dir = File(activity.filesDir, "poi").apply { mkdirs() }
        val logger = PoiFileLogger(dir)
        // info formats its arguments like String.format, so a=%d with 1 becomes a=1. debug lines
        // are expected not to be written.
        logger.info("a=%d", 1)
        logger.debug("skipped")
        logger.error("b")
        val end = System.currentTimeMillis() + 5000
        // Idles the logger handler's looper until the file exists and holds at least two lines,
        // giving up after five seconds.
        while (PoiFileLogger.getLogFile().let { !it.exists() || it.readLines().size < 2 } && System.currentTimeMillis() < end) {
            shadowOf(PoiFileLogger.handler.looper).idle()
        }
        val lines = PoiFileLogger.getLogFile().readLines()
        // Each line starts with a prefix up to its first space, which is dropped here. What
        // remains is the level letter, a slash and the message.
        assertEquals(listOf("I/a=1", "E/b"), lines.map { it.substringAfter(' ') })
    }

    @Test
    fun networkErrorsAreToldByTheirCause() {
        // The check looks at the cause, so a ConnectException wrapped in a RuntimeException counts
        // as a network error.
        assertTrue(NetworkUtil.isNetworkException(RuntimeException(ConnectException("refused"))))
        assertFalse(NetworkUtil.isNetworkException(RuntimeException(IllegalStateException("x"))))
    }
}
