/*
 * Dumps the launcher screen's view tree to standard output as an indented list. Each view gets one
 * line with its class name and, for text views, its text in quotes.
 */
package example

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.peltelin.driver.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command: Robolectric plays the host, starts the app and its launcher
 * activity, and this prints the views that the activity shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Starts from android.R.id.content so only the app's own views are printed, not the window
        // decor around them.
        print(activity.window.decorView.findViewById<View>(android.R.id.content)!!, "")
    }

    /**
     * Walks the tree depth first and adds two spaces per level, so children print below their
     * parent.
     */
    private fun print(view: View, indent: String) {
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}$text")
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it), "$indent  ") }
    }
}
