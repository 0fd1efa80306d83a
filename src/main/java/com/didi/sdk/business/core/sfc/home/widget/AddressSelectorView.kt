/*
 * A vertical list of text rows that each show rebuilds and then makes visible. Each row's click
 * reports the shared parent together with that row's own child.
 */
package com.didi.sdk.business.core.sfc.home.widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.core.sfc.home.model.Address

/**
 * Lists the places under one area; tapping one chooses it.
 */
class AddressSelectorView(context: Context) : LinearLayout(context) {

    interface OnAddressSelectListener {
        fun onAddressSelected(parentAddress: Address, childAddress: Address)
    }

    init {
        orientation = VERTICAL
    }

    fun show(parent: Address, children: List<Address>, listener: OnAddressSelectListener) {
        // Removes the rows from the last show so they never pile up, and an empty list leaves the
        // view visible but blank.
        removeAllViews()
        children.forEach { child ->
            addView(TextView(context).apply {
                text = child.name
                setOnClickListener { listener.onAddressSelected(parent, child) }
            })
        }
        visibility = VISIBLE
    }
}
