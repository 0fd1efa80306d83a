/*
 * Measures a card layout once after it is laid out, stores that height on the detail info, logs
 * it, then broadcasts a map refresh carrying the info.
 */
package com.didi.sdk.business.core.sfc.pre

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.core.sfc.pre.model.SFCTravelBeforeDetailInfo
import com.didi.sdk.foundation.tools.BroadcastUtil

class CardLayoutGlobalLayoutListener(
    private val layout: ConstraintLayout,
    private val info: SFCTravelBeforeDetailInfo?,
    private val fragment: SFCBaseTravelBeforeDetailFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Callback method to be invoked when the global layout state or the visibility of views
     * within the view tree changes
     */
    override fun onGlobalLayout() {
        // Unregistering first makes the rest run once; otherwise every later layout pass would
        // store, log and broadcast again.
        layout.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        info?.setCardHeight(layout.height)

        BusinessLogger.getInstance()
            .info(
                fragment.logTag(),
                "onGlobalLayout： mTravelBeforeCardLayout height = ${layout.height}"
            )

        // Sent after the height is stored, so receivers read the updated card height from the
        // attached info.
        BroadcastUtil.sendBroadcast(
            "action_travel_before_detail_refresh_map"
        ) { intent -> intent.putExtra("bundle_data_travel_before_detail", info) }
    }
}
