/*
 * Checks foundation helpers under Robolectric. ABI support combines an SDK range, the device ABI
 * and the shared AbiConfig; ImageCompressor downscales a large PNG; and DateUtil formats times and
 * compares days.
 */
package foundation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import app.abi.isSupported
import app.abi.isSupportedOn
import com.didi.sdk.tools.utils.DateUtil
import dx.AbiConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import util.ImageCompressor
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FoundationTest {

    @Test
    fun abiSupportNeedsTheSdkRangeTheAbiAndAnEnabledConfigThatDoesNotListTheDevice() {
        // Uses the emulated device's first ABI and its SDK level, so the positive cases match the
        // device.
        val abi = Build.SUPPORTED_ABIS[0]
        val sdk = Build.VERSION.SDK_INT
        val context = RuntimeEnvironment.getApplication()
        assertTrue(isSupported(sdk, sdk, abi))
        // An SDK range above the current level fails, and so does an ABI the device lacks.
        assertFalse(isSupported(sdk + 1, sdk + 2, abi))
        assertFalse(isSupported(sdk, sdk, "mips"))
        // isSupportedOn also needs AbiConfig to be enabled and the device's ABI to be absent from
        // its abis list. AbiConfig is shared, so these assignments carry over to later code.
        AbiConfig.enabled = false
        assertFalse(isSupportedOn(sdk, sdk, abi, context))
        AbiConfig.enabled = true
        AbiConfig.abis = listOf(abi)
        assertFalse(isSupportedOn(sdk, sdk, abi, context))
        AbiConfig.abis = emptyList()
        assertTrue(isSupportedOn(sdk, sdk, abi, context))
    }

    @Test
    fun largeImagesShrinkToFitKeepingTheirShapeAndTurn() {
        val bytes = ByteArrayOutputStream().also {
            Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val out = File.createTempFile("img", ".jpg")
        // A 2000 by 1000 image is expected to come out 540 by 1080. Width and height swap places,
        // so the image has been turned, and the ratio of 2 to 1 is kept with the long side at
        // 1080.
        ImageCompressor.compressImage(RuntimeEnvironment.getApplication(), bytes, 90, out)
        // inJustDecodeBounds reads only the dimensions, without decoding the pixels.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(out.path, options)
        assertEquals(540 to 1080, options.outWidth to options.outHeight)
    }

    @Test
    fun datesFormatAndCompareInChinaTime() {
        val noonUtc = 1_700_000_000_000L
        // An empty pattern gives an empty string.
        assertEquals("", DateUtil.formatTime(noonUtc, ""))
        // 65000 ms is 1 minute and 5 seconds.
        assertEquals("01:05", DateUtil.formatDuration(65_000))
        // One hour later is expected to fall on the same day, and 24 hours later on a different
        // one.
        assertTrue(DateUtil.isSameDay(noonUtc, noonUtc + 3_600_000))
        assertFalse(DateUtil.isSameDay(noonUtc, noonUtc + 86_400_000))
        // Checks only that a large positive millisecond value comes back.
        assertTrue(DateUtil.currentTimeMillis() > 1e11)
    }
}
