/*
 * Bridge exports location under two names through ExportedMethod and leaves hidden unannotated;
 * the test checks every lookup that Exporter offers.
 */
package ub

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

class Bridge {
    @ExportedMethod(["getLocation", "loc"])
    fun location() = "here"

    fun hidden() = Unit
}

@RunWith(RobolectricTestRunner::class)
class ExporterTest {

    @Test
    fun exportsTheAnnotatedMethodsUnderEachName() {
        val exporter = Exporter("map", setOf(Bridge::class.java))
        // findMethod gives null until getMethodNames has run, so the order of these calls matters.
        assertNull("find does not scan", exporter.findMethod("loc"))
        assertEquals(setOf("getLocation", "loc"), (0 until 2).map { exporter.getMethodNames().getString(it) }.toSet())
        assertEquals("location", exporter.findMethod("loc")!!.name)
        assertEquals(Bridge::class.java, exporter.findPair("getLocation")!!.first)
        assertNull(exporter.findClass("hidden"))
    }
}
