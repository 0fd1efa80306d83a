/*
 * Unit tests for small helpers run under Robolectric: colour alpha replacement, text masking,
 * context unwrapping, quiet closing, positive-number fallbacks and permission text lookup. Each
 * test only calls the helper and checks its return value, so the tests share no state and can run
 * in any order.
 */
package foundation

import android.view.ContextThemeWrapper
import com.didi.sdk.foundation.permission.getPermissionString
import com.didi.sdk.the_one_executors.safeNumLargeThan0
import com.didi.sdk.tools.utils.ColorAlpha
import com.didi.sdk.tools.utils.closeQuietly
import jp.unwrapContext
import masking.MaskingTransformation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.Closeable

@RunWith(RobolectricTestRunner::class)
class SmallUtilsTest {

    @Test
    fun alphaReplacesTheTopByteClamped() {
        // The top byte is replaced, not blended: 0xFF123456 with alpha 0x80 becomes 0x80123456,
        // and an alpha of 300 is clamped to 0xFF.
        assertEquals(0x80123456.toInt(), ColorAlpha.withAlpha(0xFF123456.toInt(), 0x80))
        assertEquals(0xFF123456.toInt(), ColorAlpha.withAlpha(0x00123456, 300))
        // A fraction of 0.5 gives 0.5 × 255 = 127.5, and the expected 0x7F shows the fraction is
        // rounded down. A negative fraction clamps to alpha 0.
        assertEquals(0x7F123456, ColorAlpha.withAlphaFraction(0x123456, 0.5f))
        assertEquals(0x00123456, ColorAlpha.withAlphaFraction(0x123456, -1f))
    }

    @Test
    fun maskShowsEveryCharacterAsTheMask() {
        val masked = MaskingTransformation("*").getTransformation("1234", null)
        assertEquals(4, masked.length)
        assertEquals('*', masked[2])
        assertEquals('*', masked.subSequence(1, 3)[0])
    }

    @Test
    fun wrappersAreUnwrappedAndCloseErrorsIgnored() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, ContextThemeWrapper(app, 0).unwrapContext())
        assertSame(app, app.unwrapContext())
        // The test passes if the IOException thrown by close never reaches the caller.
        Closeable { throw java.io.IOException("x") }.closeQuietly()
    }

    @Test
    fun negativeNumbersAndUnsetPermissionTextsFallBack() {
        assertEquals(5L, 5L.safeNumLargeThan0(1L))
        // Only negative values fall back: 5 stays 5, −5 becomes 1, and 0 is kept as 0 rather than
        // taking the fallback 3.
        assertEquals(1L, (-5L).safeNumLargeThan0(1L))
        assertEquals(0, 0.safeNumLargeThan0(3))
        // Id 0 yields an empty string, while a real string resource id yields that resource's
        // text.
        assertEquals("", 0.getPermissionString())
        assertEquals("OK", com.peltelin.driver.R.string.universal_confirm.getPermissionString())
    }
}
