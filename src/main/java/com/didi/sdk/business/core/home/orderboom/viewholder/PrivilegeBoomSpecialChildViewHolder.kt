/*
 * Shows one privilege Item as a card in a multitype list. onCreateViewHolder inflates the card
 * binding and wraps it in a Holder. onBindViewHolder fills in the title, icon, subtitle and tags,
 * rebuilds one description row per string and sets up the card's click. A click always passes the
 * item to clickCallback first, then opens item.url only if it is non-empty.
 */
package com.didi.sdk.business.core.home.orderboom.viewholder

import ai.ItemPrivilegeDescBinding
import ai.ItemPrivilegeSpecialChildBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.Navigator
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.Data.Item
import com.didi.sdk.foundation.tools.resDimen
import com.didi.sdk.tools.utils.TextUtil
import hu.TagData
import me.drakeet.multitype.ItemViewBinder

class PrivilegeBoomSpecialChildViewHolder(
    private val clickCallback: (Item) -> Unit,
) : ItemViewBinder<Item, PrivilegeBoomSpecialChildViewHolder.Holder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): Holder {
        val binding = ItemPrivilegeSpecialChildBinding.inflate(inflater, parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(
        holder: Holder,
        item: Item,
    ) {
        holder.binding.title.text = item.title
        holder.binding.nivOrderCategoryIcon.loadImage(item.imageUrl)
        holder.binding.subtitle.text = item.subtitle
        @Suppress("UNCHECKED_CAST")
        holder.binding.tagLayout.setTags(item.tags as? MutableList<TagData>)
        // Holders are reused, so earlier description rows must be cleared here or they would pile
        // up on every bind.
        holder.binding.container.removeAllViews()
        // Null descriptions give a count of 0, and the loop below then adds nothing.
        val count = item.descriptions?.size ?: 0
        item.descriptions?.forEachIndexed { index, s ->
            val itemDesc =
                ItemPrivilegeDescBinding.inflate(
                    LayoutInflater.from(holder.itemView.context),
                )
            itemDesc.text.text = s
            // 除最后一项外，每项底部留出间距
            if (index < count - 1) {
                // With 3 descriptions, indexes 0 and 1 get the bottom margin and index 2 does not.
                itemDesc.root.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        bottomMargin = resDimen(R.dimen._8_dp)
                    }
            }
            holder.binding.container.addView(itemDesc.root)
        }
        // The listener is replaced on every bind so it captures the item currently shown.
        holder.binding.root.setOnClickListener {
            clickCallback(item)
            // 链接为空时不跳转
            if (!TextUtil.isEmpty(item.url)) {
                Navigator
                    .getInstance()
                    .openUrl(holder.itemView.context, item.url ?: "")
            }
        }
    }

    companion object

    class Holder(val binding: ItemPrivilegeSpecialChildBinding) : RecyclerView.ViewHolder(binding.root)
}
