/*
 * Specializes the commute container by appending one extra layout to whatever the base container
 * inflates.
 */
package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.address.R
import com.sdk.poibase.AddressParam
import host.ContainerHost

class CommuteExplainContainer(
        hostActivity: ContainerHost.HostActivity
) : CommuteContainer(hostActivity) {
    // Adds the info-gathering explanation below the base container content
    override fun inflateContent(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
        // The base content must be inflated first, because the LinearLayout stacks views in the
        // order they are added.
        super.inflateContent(inflate, parent, addressParam)
        // With a non-null parent, this inflate call attaches the new view directly, so the
        // returned view is not needed.
        inflate.inflate(R.layout.commute_container_info_gathering_explain, parent)
    }
}
