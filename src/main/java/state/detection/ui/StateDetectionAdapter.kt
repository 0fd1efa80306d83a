/*
 * Shows each DetectionItem as one row in a multitype RecyclerView list. The view holder keeps the
 * inflated row binding, and binding fills in the title and subtitle and logs a view event. The
 * action button appears only when the item has non-empty button text. Tapping it opens the
 * button's URL through Navigator, if there is one, and logs a click with the item code and button
 * text.
 */
package state.detection.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.didi.sdk.business.api.Navigator
import com.didi.sdk.business.core.statedetection.R

import fl.DetectionResult.DetectionItem

import gl.ItemStateDetectionBinding

import hl.EventTracker

import me.drakeet.multitype.ItemViewBinder

class StateDetectionAdapter(mContext: Context) :
    ItemViewBinder<DetectionItem, StateDetectionAdapter.ViewHolder>() {
    /**
     * Used as the Context passed to Navigator when a row's button is tapped.
     */
    private val context: Context

    init {
        this.context = mContext
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // The false leaves attaching to RecyclerView, which adds the row view itself.
        val binding = ItemStateDetectionBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DetectionItem) {
        // Runs on every bind, so a row scrolled back into view is tracked again.
        EventTracker.trackStateDetectionItemView(1, item.code)
        holder.binding.title.text = item.title
        holder.binding.subTitle.text = item.subtitle
        val button = item.button
        // A null button, null text or empty text all fall to the branch that hides the button.
        if (!TextUtils.isEmpty(if (button != null) button.text else null)) {
            holder.binding.button.visibility = View.VISIBLE
            holder.binding.button.setTextColor(
                holder.binding.button.getResources().getColor(R.color.white)
            )
            holder.binding.button.text = item.button?.text
            holder.binding.button.setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_solid_button)
            // The listener is set again on each visible bind, so a recycled holder acts on the
            // item it now shows.
            holder.binding.button.setOnClickListener {
                item.button?.url?.let { url ->
                    Navigator.getInstance().openUrl(context, url)
                }
                // The click is logged even when the URL is null, and missing text is logged as an
                // empty string.
                EventTracker.trackActionClick(1, item.code, item.button?.text ?: "")
            }
        } else {
            holder.binding.button.visibility = View.GONE
        }
    }

    class ViewHolder(binding: ItemStateDetectionBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        val binding: ItemStateDetectionBinding

        init {
            this.binding = binding
        }
    }
}
