/*
 * Shows each privilege item of the grouped response as a row in a multitype RecyclerView list.
 * Each holder inflates a view binding, then shows the title and runs the subtitle and value
 * through a highlight. A row tap first passes the item to the caller's callback and then opens the
 * item's link if it has one.
 */
package com.didi.sdk.business.core.home.orderboom.viewholder

import ai.PrivilegeItemBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.Navigator
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.foundation.tools.getColorValue
import com.didi.sdk.tools.utils.TextUtil
import me.drakeet.multitype.ItemViewBinder

class PrivilegeListBinder(
    private val clickCallback: (item: PrivilegeListResponse.Group.Item) -> Unit
)
    : ItemViewBinder<PrivilegeListResponse.Group.Item, PrivilegeListBinder.Holder>() {

    class Holder(val binding: PrivilegeItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Resolved once, when the companion object is first used, and shared by every row.
         */
        private val HIGHLIGHT_COLOR = getColorValue(R.color.color_FA6528)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = PrivilegeItemBinding.inflate(inflater, parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, item: PrivilegeListResponse.Group.Item) {
        holder.binding.title.text = item.title
        // Subtitle and value go through the same highlight call with the same arguments, so both
        // render alike.
        holder.binding.subtitle.text = TextUtil.highlight(
            item.subtitle,
            24,
            HIGHLIGHT_COLOR,
            true
        )
        holder.binding.value.text =
            TextUtil.highlight(item.value, 24, HIGHLIGHT_COLOR, true)

        // The listener is replaced on every bind, so a recycled holder acts on the item it shows
        // now.
        holder.binding.root.setOnClickListener {
            this.onItemClick(item, holder, it)
        }
    }

    private fun onItemClick(
        item: PrivilegeListResponse.Group.Item,
        holder: Holder,
        v: View
    ) {
        // The callback runs on every tap, before navigation and even when the link is empty.
        clickCallback(item)
        if (!TextUtil.isEmpty(item.link)) {
            Navigator.getInstance().openUrl(holder.itemView.context, item.link ?: "")
        }
    }

}
