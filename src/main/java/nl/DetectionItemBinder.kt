/*
 * Binds detection entries into RecyclerView rows for a multitype adapter. The holder wraps the
 * inflated binding, and each bind fills in the title and subtitle and shows an action button.
 * Clicking the button starts from the app context and logs the click.
 */
package nl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.tools.utils.ContextUtils
import fl.DetectionItem
import gl.StateDetectionItemBinding
import hl.EventTracker
import me.drakeet.multitype.ItemViewBinder

class DetectionItemBinder : ItemViewBinder<DetectionItem.Entry, DetectionItemBinder.ItemHolder>() {

    class ItemHolder(val binding: StateDetectionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        /**
         * attachToParent is false because the RecyclerView attaches the row itself.
         */
        val binding = StateDetectionItemBinding.inflate(inflater,
        parent,
        false)
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemHolder, item: DetectionItem.Entry) {
        // A view event is logged on every bind, so a recycled row that is bound again is counted
        // again.
        EventTracker.trackStateDetectionItemView(1, item.id())
        holder.binding.title.setText(item.primaryText())
        holder.binding.subtitle.setText(item.secondaryText())
        holder.binding.actionButton.also {
            // Visibility, color and background are set again on every bind because holders are
            // reused across entries.
            it.visibility = View.VISIBLE
            it.setTextColor(it.resources.getColor(R.color.white))
            // A null action or label leaves the button without text.
            it.text = item.action()?.label()
            it.setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_solid_button)
            it.setOnClickListener { _ ->
                ContextUtils.start(AppContextProvider.getInstance().appContext, null)
                // The click event logs an empty label when the action or its label is null.
                EventTracker.trackActionClick(1,
                    item.id(),
                    item.action()?.label() ?: "")
            }
        }

    }

}
