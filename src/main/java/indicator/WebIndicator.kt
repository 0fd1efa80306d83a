/*
 * Horizontal progress bar for page loads; reset() empties it before the next load.
 */
package indicator

import android.content.Context
import android.widget.ProgressBar

/**
 * The page-load progress bar of a web page.
 */
class WebIndicator(context: Context) : ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal) {
    fun reset() {
        progress = 0
    }
}
