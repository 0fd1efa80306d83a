/*
 * Shows a list of RpcPoi addresses in a RecyclerView, with one inflated item view per address.
 * setData replaces the list and every display flag together, then redraws all rows.
 * onBindViewHolder passes those flags, the listener and a delete callback into each
 * AddressViewHolder. The delete callback leads back to removeAddress, so a row can remove its own
 * address from the adapter's list.
 */
package com.sdk.address.address.bottom

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sdk.address.R
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug

class AddressAdapter : RecyclerView.Adapter<AddressViewHolder>() {
    var isRec = true
    var addresses = ArrayList<RpcPoi>()
    var track: RpcRecSug.TrackParameter? = null
    var param: PoiSelectParam<*, *>? = null
    var isHidePoiTag = false
    var reportWrongEnable = false
    var deleteEnable = true
    fun setData(
        isRec: Boolean,
        addresses: ArrayList<RpcPoi>,
        track: RpcRecSug.TrackParameter?,
        param: PoiSelectParam<*, *>?,
        isHidePoiTag: Boolean,
        deleteEnable: Boolean,
        reportWrongEnable: Boolean,
        onItemActionListener: AddressItemActionListener?
    ) {
        this.isRec = isRec
        // The caller's list object is kept by reference, so removeAddress later changes that same
        // list.
        this.addresses = addresses
        this.track = track
        this.param = param
        this.isHidePoiTag = isHidePoiTag
        this.deleteEnable = deleteEnable
        this.reportWrongEnable = reportWrongEnable
        this.onItemActionListener = onItemActionListener
        notifyDataSetChanged()
    }

    var onItemActionListener: AddressItemActionListener? = null
    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.poi_one_address_poi_select_address_item, parent, false)
        return AddressViewHolder(view)
    }

    /**
     * Every flag and callback is set again on each bind because RecyclerView reuses holders across
     * positions.
     */
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.setReportWrongEnable(reportWrongEnable)
        holder.setDeleteEnable(deleteEnable)
        holder.bind(addresses[position], param, isRec, track, position)
        holder.setActionListener(onItemActionListener)
        holder.setHidePoiTag(isHidePoiTag)
        holder.setDeleteCallback(object : DeleteCallback {
            override fun onDelete(poi: RpcPoi?) {
                removeAddress(poi)
            }
        })
    }

    fun removeAddress(poi: RpcPoi?) {
        // A null poi, or one that is not in the list, leaves both the list and the views
        // unchanged.
        if (poi == null) {
            return
        }
        // indexOf and remove both compare with equals and act on the first match, so with
        // duplicate entries the reported index and the removed element stay the same.
        val index = addresses.indexOf(poi)
        if (index != -1) {
            addresses.remove(poi)
            // Example: with five addresses and index 1, the list shrinks to four and positions 1
            // to 3 are refreshed.
            notifyItemRemoved(index)
            // Rows below move up, so they are bound again with their new positions.
            notifyItemRangeChanged(index, addresses.size - index)
        }
    }
}
