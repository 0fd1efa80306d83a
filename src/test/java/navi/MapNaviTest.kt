/*
 * Robolectric tests for map and navigation code. They cover route byte transfer, route point and
 * node comparison and copying, round image clipping, position interpolation, animation and lookup
 * interpolators, step reporting, route labels, walk and drop-off analytics events, and time
 * formatting. The analytics tests read events from the log tag the trackers write to, and check
 * their names and key=value fields.
 */
package navi

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.view.View
import app.animation.AnimationListener
import app.animation.LookupInterpolator
import app.navi.RouteNetwork
import com.didi.map.outer.model.LatLng
import com.didi.map.widget.RoundImageView
import com.sdk.poibase.PoiSelectParam
import dropoff.DropoffMapTracker
import draritix.MapStepTracker
import h3.LatLngEvaluator
import h3.RouteNames
import kn.TimeFormatter
import n3.RouteNode
import n3.RoutePoint
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import yu.WalkNavigationTracker

@RunWith(RobolectricTestRunner::class)
class MapNaviTest {

    @Test
    fun routeBytesArePostedAndFetched() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("route"))
            server.enqueue(MockResponse().setBody("sections"))
            assertArrayEquals("route".toByteArray(), RouteNetwork.postBytes(server.url("/route").toString(), byteArrayOf(1, 2)))
            // The two posted bytes arrive as a two-byte body, so the bytes are sent unchanged.
            assertEquals(2L, server.takeRequest().bodySize)
            assertArrayEquals("sections".toByteArray(), RouteNetwork.getBytes(server.url("/s").toString()))
        }
    }

    @Test
    fun routePointsCompareByPlaceAndNodesCopyTheirPosition() {
        val a = RoutePoint().apply { address = "Gate"; coordinate = LatLng(39.9, 116.4) }
        // The two points are 0.0005° of latitude apart, about 55 m. They fall inside a 100 m range
        // but not a 10 m range.
        val b = RoutePoint().apply { address = "Gate"; coordinate = LatLng(39.9005, 116.4); name = "other" }
        assertTrue(a.isWithinRange(b, 100))
        assertFalse(a.isWithinRange(b, 10))
        // a and b share an address but b has a name, so they are not equal. A copy of a is equal
        // to a.
        assertFalse(a == b)
        assertEquals(a, a.copy())
        val node = RouteNode().apply { coordinate = LatLng(1.0, 2.0); position = LatLng(3.0, 4.0); level = 2 }
        val copy = RouteNode(node)
        assertEquals(LatLng(3.0, 4.0), copy.position)
        // The copy constructor makes a new position object, so changing the copy's position leaves
        // the source unchanged.
        assertNotSame(node.position, copy.position)
        assertEquals(2, copy.level)
        // A node with no coordinate copies to a node with a null coordinate, without throwing.
        assertEquals(null, RouteNode(RouteNode()).coordinate)
    }

    @Test
    fun roundImageClipFollowsANewSize() {
        val view = RoundImageView(RuntimeEnvironment.getApplication())
        val canvas = Canvas(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888))
        // The view is measured and drawn at 10 px and then at 40 px. A clip path that was not
        // rebuilt on the size change would keep its 10 px bounds.
        for (size in listOf(10, 40)) {
            view.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, size, size)
            view.onDraw(canvas)
        }
        val bounds = RectF()
        view.roundPath!!.computeBounds(bounds, true)
        assertEquals(40f, bounds.right, 0f)
    }

    @Test
    fun positionsInterpolateLinearly() {
        // At fraction 0.25 between (0, 0) and (4, 8), the result is (1, 2).
        val mid = LatLngEvaluator().evaluate(0.25f, LatLng(0.0, 0.0), LatLng(4.0, 8.0))
        assertEquals(1.0, mid.latitude, 1e-9)
        assertEquals(2.0, mid.longitude, 1e-9)
    }

    @Test
    fun animationsTrackRunningAndLookupTablesInterpolate() {
        var ended = 0
        val listener = object : AnimationListener() {
            override fun onEnd(animator: android.animation.Animator) { ended++ }
        }
        val animator = ValueAnimator.ofFloat(0f, 1f)
        listener.onAnimationStart(animator)
        assertTrue(listener.isActive)
        // A cancel followed by an end leaves the listener inactive, with onEnd counted once.
        listener.onAnimationCancel(animator)
        listener.onAnimationEnd(animator)
        assertFalse(listener.isActive)
        assertEquals(1, ended)
        val table = object : LookupInterpolator(floatArrayOf(0f, 0.5f, 1f)) {}
        // With the table 0, 0.5, 1, an input of 0.25 falls halfway between the first two entries
        // and gives 0.25. An input of 1 returns the last entry.
        assertEquals(0.25f, table.getInterpolation(0.25f), 1e-6f)
        assertEquals(1f, table.getInterpolation(1f), 0f)
    }

    @Test
    fun mapStartStepsAreReportedOnceEach() {
        val steps = mutableListOf<String>()
        val tracker = MapStepTracker()
        tracker.setListener { _, key, _ -> steps += key }
        // This step is reported before a start time is set, so it is dropped.
        tracker.reportStep(MapStepTracker.STEP_FIRST_TILE)
        tracker.setStartTime(System.currentTimeMillis())
        tracker.reportStep(MapStepTracker.STEP_INIT)
        // A repeated step is reported only once, so INIT appears a single time.
        tracker.reportStep(MapStepTracker.STEP_INIT)
        tracker.reportStep(MapStepTracker.STEP_PIN_SHOW)
        assertEquals(listOf(MapStepTracker.KEY_INIT, MapStepTracker.KEY_PIN_SHOW), steps)
    }

    @Test
    fun routeLabelsAndWalkEventsFollowTheirScene() {
        // When the first flag is true, the current-route label is used whatever the given label
        // is.
        assertEquals(RouteNames.currentRouteLabel, RouteNames.resolveLabel(true, 1, RouteNames.route1Label))
        // This raw label maps to route2Label, while an ordinary street name passes through
        // unchanged.
        assertEquals(RouteNames.route2Label, RouteNames.resolveLabel(false, 1, "备选2"))
        assertEquals("Elm St", RouteNames.resolveLabel(false, 1, "Elm St"))
        WalkNavigationTracker.track("o1", WalkNavigationTracker.STATUS_RESULT_CURVE, "wait_pick")
        // A blank order id still produces an event. The wait_pick scene maps to page_id=pickwait
        // in the first event.
        WalkNavigationTracker.track(" ", WalkNavigationTracker.STATUS_NO_RESULT, "order_end")
        assertEquals(listOf("map_walk_navigation_sw", "map_finish_walk_navigation_sw"),
            ShadowLog.getLogsForTag("Omega").map { it.msg.substringBefore(' ') })
        assertTrue(ShadowLog.getLogsForTag("Omega")[0].msg.contains("page_id=pickwait"))
    }

    @Test
    fun timesReadAsMinutesAndSeconds() {
        assertEquals("2 min 5 s", TimeFormatter.formatTime(125))
        // Hours are not split out, so 3725 seconds read as 62 min 5 s. Negative input reads as
        // zero.
        assertEquals("62 min 5 s", TimeFormatter.formatTime(3725))
        assertEquals("0 min 0 s", TimeFormatter.formatTime(-3))
    }

    @Test
    fun dropoffEventsNameThePageAndThePassenger() {
        val param = PoiSelectParam<Any, Any>().apply {
            // addressType 2 sets the page id to indvdestination. The passenger id comes from the
            // user-info callback.
            addressType = 2
            getUserInfoCallback = PoiSelectParam.UserInfoCallback { "u1" }
        }
        DropoffMapTracker.trackSugTipsBarSwitch(param, null, true)
        // With a null parameter the passenger id is left empty, and 2500 ms is reported as 2.5
        // seconds.
        DropoffMapTracker.trackPageExit(null, 2500)
        val events = ShadowLog.getLogsForTag("Omega").map { it.msg }
        assertTrue(events[0], events[0].startsWith("map_wyc_sug_tipsbar_sw") && "page_id=indvdestination" in events[0] &&
            "passager_id=u1" in events[0] && "is_have_search_button=1" in events[0] && Regex("entrance_page_id=[,}]") in events[0])
        assertTrue(events[1], Regex("passenger_id=[,}]") in events[1] && "pub_page_duration=2.5" in events[1])
    }
}
