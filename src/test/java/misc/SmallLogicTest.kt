/*
 * Robolectric tests for small helpers: JSON copying and parsing, location cloning and permission
 * checks, model file paths, pixel-to-degree distances, demo process detection, and error handling
 * on the DNS thread. Only the model-file test needs a set-up call first, initBaseDir, before the
 * paths are read.
 */
package misc

import android.Manifest
import android.location.Location
import app.hybrid.util.JsonUtil
import com.didi.flp.v3.cloneLocation
import com.didiglobal.lolly.HttpDnsManager
import com.didiglobal.lolly.runOnDnsThread
import k50.DemoProcessChecker
import maputil.DistanceUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xx.LocationUtils
import xx.ModelFiles
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SmallLogicTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun jsonHelpersCopyWithAnExtraFieldAndReadNulls() {
        val src = JSONObject().put("a", 1)
        // withExtras returns a copy that has the extra field, and the next checks show the source
        // object gains no "b".
        val copy = JsonUtil.withExtras(src, "b" to 2)!!
        assertEquals(2, copy.getInt("b"))
        assertFalse(src.has("b"))
        assertNull(JsonUtil.toJsonString(null))
        assertEquals(3, o5.JsonUtil.fromJson("{\"errno\":3}", com.didi.sdk.foundation.net.BaseNetResponse::class.java).errno)
    }

    @Test
    fun locationsAreClonedAndBackgroundLocationFollowsThePermissions() {
        val fix = Location("gps").apply { latitude = 1.0 }
        val copy = cloneLocation(fix)!!
        assertNotSame(fix, copy)
        assertEquals(1.0, copy.latitude, 0.0)
        // A null context gives false rather than throwing.
        assertFalse(LocationUtils.shouldRequestBackgroundLocation(null))
        assertTrue(LocationUtils.shouldRequestLocation(app))
        // Fine and background location are granted here, after the check that a location request
        // is still wanted, so that check ran without these grants.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        assertTrue(LocationUtils.hasAnyLocationPermission(app))
    }

    @Test
    fun modelFilesLiveUnderTheAppsVdrFolder() {
        // The base directory must be set from the app before any model path is asked for.
        ModelFiles.initBaseDir(app)
        assertTrue(ModelFiles.getTcnDnnModelPath().startsWith(ModelFiles.getModelDir()))
        assertFalse(ModelFiles.fileExists(ModelFiles.getTrainModelPath()))
    }

    @Test
    fun pixelsBecomeDegreesAtTheLatitude() {
        // 10 pixels at scale 1.0 give 0.0001 degrees at the equator. At latitude 60, cos 60° = 0.5
        // doubles this to 0.0002.
        assertEquals(0.0001, DistanceUtil.calculateDistance(10f, 1.0, 0.0), 1e-9)
        assertEquals(0.0002, DistanceUtil.calculateDistance(10f, 1.0, 60.0), 1e-9)
        assertFalse(DemoProcessChecker.isDemoProcess())
    }

    @Test
    fun aFailedActionOnTheDnsThreadMarksTheManagerAndLaterActionsStillRun() {
        val done = CountDownLatch(1)
        // The first action throws. The next action must still run on the same DNS thread, and the
        // failure is recorded in threadError.
        runOnDnsThread { throw IllegalStateException("boom") }
        runOnDnsThread { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertTrue(HttpDnsManager.threadError)
    }
}
