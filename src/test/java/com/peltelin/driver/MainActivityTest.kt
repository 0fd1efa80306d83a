/*
 * Checks that Robolectric starts DriverApplication before the launcher activity and that
 * MainActivity's layout shows the Driver title.
 */
package com.peltelin.driver

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherStartsAfterTheApplicationRan() {
        // DriverApplication.instance must be the running application object, so it has to be set
        // while the application starts.
        assertSame(RuntimeEnvironment.getApplication(), DriverApplication.instance)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("Driver", activity.findViewById<TextView>(R.id.main_title)!!.text.toString())
    }
}
