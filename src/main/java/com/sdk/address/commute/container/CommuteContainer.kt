/*
 * Builds a vertical LinearLayout on the host activity and fills it through inflateContent, which
 * subclasses override to add their own views. The host supplies both the activity and the
 * AddressParam passed along.
 */
package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.sdk.address.R
import com.sdk.poibase.AddressParam
import host.ContainerHost

/**
 * The commute address container: a vertical column whose content subclasses add to.
 */
open class CommuteContainer(private val hostActivity: ContainerHost.HostActivity) {

    fun createView(): View = LinearLayout(hostActivity.getActivity()).apply {
        orientation = LinearLayout.VERTICAL
        inflateContent(LayoutInflater.from(context), this, hostActivity.getAddressParam())
    }

    open fun inflateContent(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
        // Given a non-null parent, inflate attaches the layout to parent and returns parent.
        inflate.inflate(R.layout.commute_container_content, parent)
    }
}
