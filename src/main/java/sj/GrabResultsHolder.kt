/*
 * Holds two fixed, ordered lists of grab dialog steps and hands one out per order dispatch type.
 */
package sj

import com.didi.sdk.business.core.orderselector.constants.GrabDialogRes

class GrabResultsHolder {
    companion object {
        /**
         * Must stay declared above the mutual-selection list, which reads its first element while
         * initializing.
         */
        private val GRAB_NORMAL_ORDER: ArrayList<GrabDialogRes> = arrayListOf(
            GrabDialogRes.CHECK_INTERCEPT_STATUS,
            GrabDialogRes.GRAB_NORMAL,
            GrabDialogRes.PK
        )

        /**
         * Index 0 gives CHECK_INTERCEPT_STATUS, so both flows begin with the same step.
         */
        private val GRAB_NUTUAL_SELECTION_ORDER: ArrayList<GrabDialogRes> = arrayListOf(
            GRAB_NORMAL_ORDER[0],
            GrabDialogRes.GRAB_NUTUAL_SELECTION,
            GrabDialogRes.ASK_IF_PSG_AGREE,
            GrabDialogRes.QUERY_IF_PSG_AGREE
        )

        /**
         * Returns the stored list itself, so changes a caller makes appear in later results.
         */
        fun getResults(orderDispatchType: Int): ArrayList<GrabDialogRes> {
            // dispatch type 1 uses the mutual-selection flow, everything else the normal grab flow
            return if (orderDispatchType == 1) GRAB_NUTUAL_SELECTION_ORDER else GRAB_NORMAL_ORDER
        }
    }
}
