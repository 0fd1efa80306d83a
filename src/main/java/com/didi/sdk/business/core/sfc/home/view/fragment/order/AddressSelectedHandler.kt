/*
 * Turns a pick in the address selector into calls on the owning fragment. Only the child address
 * is used, and the parentAddress argument is never read.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.widget.AddressSelectorView

/**
 * Handles address selection from AddressSelectorView:
 * delegates to AddressPresenter, updates filter text, reloads orders,
 * dismisses selector, and records analytics.
 */
class AddressSelectedHandler(
    private val fragment: MatchOrderListFragment
) : AddressSelectorView.OnAddressSelectListener {

    override fun onAddressSelected(parentAddress: Address, childAddress: Address) {
        fragment.getAddressPresenter().selectChild(childAddress)
        // If the filter layout is null, the label update is skipped. A null child name is shown as
        // empty text.
        fragment.getFilterLayout()?.onFilterChanged(childAddress.name.orEmpty())
        fragment.reloadOrders()
        fragment.getAddressPresenter().dismiss()
        // The tracking call gets the child name as it is, even when null, unlike the empty-string
        // fallback used for the filter label above.
        EventTracker.getInstance().trackEvent(
            "hh_sfc_filter_content_ck",
            fragment.buildTrackParams("popular_select", childAddress.name)
        )
    }
}
