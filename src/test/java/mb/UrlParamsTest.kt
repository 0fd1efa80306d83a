/*
 * Tests that splitParams turns a URL's query into two "&"-wrapped strings, one of keys and one of
 * decoded values. Pairs with an empty value or no "=" are skipped.
 */
package mb

import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UrlParamsTest {

    @Test
    fun queryPairsAreSplitDecodedAndEmptyOnesSkipped() {
        // b= has an empty value and d has no "=", so both are dropped. c's value is decoded to "x
        // y".
        assertArrayEquals(arrayOf("&a&c&", "&1&x y&"), splitParams("https://h.example/p?a=1&b=&c=x%20y&d"))
        assertArrayEquals(arrayOf("", ""), splitParams(""))
        // With no query, both strings are just "&". An empty URL gives two empty strings instead.
        assertArrayEquals(arrayOf("&", "&"), splitParams("https://h.example/p"))
    }
}
