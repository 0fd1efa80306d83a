/*
 * Tests a set-printing helper and JSON list and map parsing that fall back to empty results on bad
 * input. They need no shared state.
 */
package k50

import com.google.gson.reflect.TypeToken
import k50.JsonUtils.printMost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonUtilsTest {

    @Test
    fun printsAtMostTheGivenNumberOfHosts() {
        // A linked set keeps insertion order, so "the first three" is always a, b and c.
        val hosts = linkedSetOf("a", "b", "c", "d", "e")
        // When the set is larger than the limit, the output starts with "top3=", lists the first
        // three, then ends with the total count of 5. When it is not larger, the whole set is
        // printed as a plain JSON array.
        assertEquals("top3=[\"a\",\"b\",\"c\"] ... 共5个", hosts.printMost(3))
        assertEquals("[\"a\",\"b\",\"c\",\"d\",\"e\"]", hosts.printMost(5))
    }

    @Test
    fun parsesListsAndMapsAndGivesEmptyOnesForBadJson() {
        val type = object : TypeToken<List<String>>() {}.type
        assertEquals(listOf("x", "y"), JsonUtils.parseList<String>("[\"x\",\"y\"]", type))
        assertEquals(emptyList<String>(), JsonUtils.parseList<String>("{bad", type))
        assertEquals(mapOf("k" to "v"), JsonUtils.parseMap<String>("{\"k\":\"v\"}"))
        // An array passed where a map is expected gives an empty map, just as malformed JSON gives
        // an empty list.
        assertEquals(emptyMap<String, String>(), JsonUtils.parseMap<String>("[1]"))
    }
}
