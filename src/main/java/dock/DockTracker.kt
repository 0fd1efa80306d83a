/*
 * Reports dock show and click events to the shared EventTracker. Both methods send the same three
 * string parameters under different event names. They are static for Java callers.
 */
package dock

import com.didi.sdk.business.api.EventTracker
import kotlin.jvm.JvmStatic

class DockTracker {
    companion object{

        @JvmStatic
        fun trackDockShow(page:String,dock_status:String,dock_status_sub:String){
            // Each map key matches its argument name, so both events share one parameter set.
            EventTracker.getInstance().trackEvent("hh_dri_dock_sw", mapOf("page" to page,
                "dock_status" to dock_status,"dock_status_sub" to dock_status_sub))
        }
        @JvmStatic
        fun trackDockClick( page:String,dock_status:String,dock_status_sub:String){
            EventTracker.getInstance().trackEvent("hh_dri_dock_ck", mapOf("page" to page,
                "dock_status" to dock_status,"dock_status_sub" to dock_status_sub))
        }
    }
}
