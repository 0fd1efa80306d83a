package foundation

import adapter.glide.CustomTargetAdapter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.os.Build
import app.abi.isSupported
import app.abi.isSupportedOn
import app.executor.CallableTask
import app.executor.JobRunner
import com.didi.sdk.tools.utils.DateUtil
import dx.AbiConfig
import o7.ImageTargetListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import util.ImageCompressor
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.Callable

@RunWith(RobolectricTestRunner::class)
class FoundationTest {

    @Test
    fun glideTargetEventsReachTheListener() {
        val events = mutableListOf<String>()
        val listener = object : ImageTargetListener<String> {
            override fun onLoadStarted(placeholder: android.graphics.drawable.Drawable?) { events += "started" }
            override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) { events += "failed" }
            override fun onResourceReady(resource: String) { events += "ready $resource" }
            override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) { events += "cleared" }
            override fun onStart() { events += "start" }
            override fun onStop() { events += "stop" }
            override fun onDestroy() { events += "destroy" }
        }
        val target = CustomTargetAdapter(listener, 10, 10)
        target.onStart()
        target.onLoadStarted(null)
        target.onResourceReady("img", null)
        target.onLoadFailed(ColorDrawable())
        target.onLoadCleared(null)
        target.onStop()
        target.onDestroy()
        assertEquals(listOf("start", "started", "ready img", "failed", "cleared", "stop", "destroy"), events)
    }

    @Test
    fun abiSupportNeedsTheSdkRangeTheAbiAndAnEnabledConfigThatDoesNotListTheDevice() {
        val abi = Build.SUPPORTED_ABIS[0]
        val sdk = Build.VERSION.SDK_INT
        val context = RuntimeEnvironment.getApplication()
        assertTrue(isSupported(sdk, sdk, abi))
        assertFalse(isSupported(sdk + 1, sdk + 2, abi))
        assertFalse(isSupported(sdk, sdk, "mips"))
        AbiConfig.enabled = false
        assertFalse(isSupportedOn(sdk, sdk, abi, context))
        AbiConfig.enabled = true
        AbiConfig.abis = listOf(abi)
        assertFalse(isSupportedOn(sdk, sdk, abi, context))
        AbiConfig.abis = emptyList()
        assertTrue(isSupportedOn(sdk, sdk, abi, context))
    }

    @Test
    fun executorWrappersRunWhatTheyHold() {
        var ran = 0
        JobRunner { ran++ }.run()
        JobRunner(Runnable { ran += 10 }).run()
        assertEquals(11, ran)
        assertEquals("x", CallableTask { "x" }.call())
        assertEquals(3, CallableTask(Callable { 3 }).call())
    }

    @Test
    fun largeImagesShrinkToFitKeepingTheirShapeAndTurn() {
        val bytes = ByteArrayOutputStream().also {
            Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val out = File.createTempFile("img", ".jpg")
        ImageCompressor.compressImage(RuntimeEnvironment.getApplication(), bytes, 90, out)
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(out.path, options)
        assertEquals(540 to 1080, options.outWidth to options.outHeight)
    }

    @Test
    fun datesFormatAndCompareInChinaTime() {
        val noonUtc = 1_700_000_000_000L
        assertEquals("", DateUtil.formatTime(noonUtc, ""))
        assertEquals("01:05", DateUtil.formatDuration(65_000))
        assertTrue(DateUtil.isSameDay(noonUtc, noonUtc + 3_600_000))
        assertFalse(DateUtil.isSameDay(noonUtc, noonUtc + 86_400_000))
        assertTrue(DateUtil.currentTimeMillis() > 1e11)
    }
}
