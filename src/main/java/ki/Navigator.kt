/*
 * Singleton that opens a map page by handing the page url from navInfo to the SDK's Navigator.
 */
package ki

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.MapServiceProvider

/**
 * Opens map pages.
 */
class Navigator private constructor() {

    /**
     * Opens the page of navInfo over the activity; without either, nothing opens.
     */
    fun navigate(activity: FragmentActivity?, navInfo: MapServiceProvider.NavInfo?) {
        val url = navInfo?.pageUrl
        // An empty pageUrl is skipped as well as a null one, so openUrl never gets an empty
        // string.
        if (activity != null && !url.isNullOrEmpty()) {
            com.didi.sdk.business.api.Navigator.getInstance().openUrl(activity, url)
        }
    }

    companion object {
        private val INSTANCE = Navigator()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
