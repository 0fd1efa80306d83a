/*
 * Checks that the reporting helpers write to Logcat under fixed tags, read back through
 * Robolectric's ShadowLog: Omega for analytics events, SafetyEvent for safety ids, and track for
 * log-sink lines.
 */
package reporting

import dock.DockTracker
import j40.DefaultLogSink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import util.EventReporter

@RunWith(RobolectricTestRunner::class)
class ReportingTest {

    private fun logged(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun dockEventsGoToTheAnalyticsSdkWithPageAndStatus() {
        DockTracker.trackDockClick("home", "on", "busy")
        // An Omega line is the event id followed by its params printed as a map.
        assertEquals(listOf("hh_dri_dock_ck {page=home, dock_status=on, dock_status_sub=busy}"), logged("Omega"))
        res.EventTracker.track("e1", mapOf("k" to 1))
        assertEquals("e1 {k=1}", logged("Omega").last())
    }

    @Test
    fun safetyEventsCarryOnlyTheirId() {
        EventReporter.reportEvent(EventReporter.EVENT_ID_101001)
        assertEquals(listOf("{eventid=101001}"), logged("SafetyEvent"))
    }

    @Test
    fun trackLogsGoToTheTrackLoggerWithFeatureFieldsJoined() {
        // Feature fields are joined with "&&", and a plain warning is logged as it is.
        DefaultLogSink().logFeature("network", "fail", "timeout")
        DefaultLogSink().warn("slow")
        assertEquals(listOf("network&&fail&&timeout", "slow"), logged("track"))
    }
}
