/*
 * Feeds the home message list to a RecyclerView, one row for each HomeMsg in msgs. Every row is
 * built as the same normal message holder, whatever its view type, and is bound to msgs by
 * position.
 */
package com.didi.sdk.business.core.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import viewholder.BaseMsgViewHolder
import viewholder.HomeNormalNewMsgViewHolder

/**
 * The home list: one message card a row.
 */
class HHHomeListAdapter : RecyclerView.Adapter<HHHomeListAdapter.BaseViewHolder>() {
    /**
     * Callers own this list, and after changing it they must call one of the adapter's notify
     * methods, because the adapter does not watch it.
     */
    val msgs = mutableListOf<HomeMsg>()

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount() = msgs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HomeNormalNewMsgViewHolder.create(LayoutInflater.from(parent.context), parent)

    /**
     * A holder that is not a BaseMsgViewHolder is left unbound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        (holder as? BaseMsgViewHolder)?.bindMsg(msgs[position])
    }
}
