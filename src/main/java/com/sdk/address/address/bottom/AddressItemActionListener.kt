/*
 * Callbacks that an address row sends out: a tap carrying its recommendation flag, tracking data,
 * position and subIndex, a report-wrong request, and delete-callback binding.
 */
package com.sdk.address.address.bottom

import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug

interface AddressItemActionListener {
    fun onItemClick(
        isRec: Boolean,
        address: RpcPoi,
        track: RpcRecSug.TrackParameter?,
        position: Int,
        subIndex: Int
    )

    fun onReportWrong(address: RpcPoi)
    fun bindDeleteCallback(address: RpcPoi, callback: DeleteCallback?)
}
