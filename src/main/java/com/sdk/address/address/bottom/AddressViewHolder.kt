/*
 * Holds one address row's views, looked up once when the holder is made and reused as RecyclerView
 * recycles the row. bind fills the text and sets click handlers for one RpcPoi. The setters then
 * toggle visibility and supply the listener and the delete callback.
 */
package com.sdk.address.address.bottom

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sdk.address.R
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug

/**
 * One address row: name, tag and address; a tap chooses it, and the tag, delete and report-wrong
 * buttons show when enabled.
 */
class AddressViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val nameView: TextView = view.findViewById(R.id.poi_one_address_name)
    private val tagView: TextView = view.findViewById(R.id.poi_one_address_tag)
    private val addressView: TextView = view.findViewById(R.id.poi_one_address_address)
    private val deleteView: TextView = view.findViewById(R.id.poi_one_address_delete)
    private val reportWrongView: TextView = view.findViewById(R.id.poi_one_address_report_wrong)
    private var actionListener: AddressItemActionListener? = null
    private var deleteCallback: DeleteCallback? = null

    fun bind(poi: RpcPoi, param: PoiSelectParam<*, *>?, isRec: Boolean, track: RpcRecSug.TrackParameter?, position: Int) {
        nameView.text = poi.displayname
        tagView.text = poi.tag
        addressView.text = poi.address
        // The handlers read actionListener and deleteCallback when clicked, not when bound, so
        // listeners set after bind still apply. With none set, a click does nothing.
        itemView.setOnClickListener { actionListener?.onItemClick(isRec, poi, track, position, 0) }
        deleteView.setOnClickListener { actionListener?.bindDeleteCallback(poi, deleteCallback) }
        reportWrongView.setOnClickListener { actionListener?.onReportWrong(poi) }
    }

    fun setReportWrongEnable(enable: Boolean) {
        reportWrongView.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun setDeleteEnable(enable: Boolean) {
        deleteView.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun setActionListener(listener: AddressItemActionListener?) {
        actionListener = listener
    }

    /**
     * Judges from the tag text now in the view, so call it after bind; before bind it sees the
     * previous row's tag. Example: hide false with an empty tag still gives GONE.
     */
    fun setHidePoiTag(hide: Boolean) {
        tagView.visibility = if (hide || tagView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setDeleteCallback(callback: DeleteCallback) {
        deleteCallback = callback
    }
}
