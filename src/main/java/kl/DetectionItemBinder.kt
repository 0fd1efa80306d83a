/*
 * Binds each DetectionItem to one list row, filling the title and a time formatted for the app's
 * language. An action button appears only when the item has action text. A tap on the button opens
 * the action's url when one is set and then logs a click event. The context passed to the
 * constructor is used only to open that url.
 */
package kl

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.AppConfigApi
import com.didi.sdk.business.api.Navigator
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.tools.utils.TextUtil
import fl.DetectionItem
import gl.ItemDetectionBinding
import hl.EventTracker
import me.drakeet.multitype.ItemViewBinder

class DetectionItemBinder(private val context: Context) :
    ItemViewBinder<DetectionItem, DetectionItemBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemDetectionBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DetectionItem) {
        // This runs on every bind, so a row that scrolls back into view or is rebound logs another
        // view event.
        EventTracker.trackStateDetectionItemView(1, item.id)


        holder.binding.title.text = item.title
        holder.binding.time.text =
            TextUtil.formatTime(item.time, AppConfigApi.getInstance().language)

        // A null action, a null text and an empty text all take the else branch and hide the
        // button.
        if (!TextUtils.isEmpty(item.action?.text) ) {
            holder.binding.button.visibility = View.VISIBLE



            holder.binding.button.setTextColor(holder.binding.button.resources.getColor(R.color.color_333333))

            holder.binding.button.text = item.action?.text

            holder.binding.button.setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_stroke_button)
            holder.binding.button.setOnClickListener {
                onActionClick(
                    item
                )
            }
        } else {
            // Holders are recycled, so the button must be hidden explicitly. Otherwise a row that
            // earlier showed a button would keep it visible along with the old click listener.
            holder.binding.button.visibility = View.GONE
        }
    }

    private  fun onActionClick(item: DetectionItem) {
        if (!TextUtils.isEmpty(item.action?.url)) {
            item.action?.url?.let {
                Navigator.getInstance().openUrl(context, it)
            }
        }
        // The click is logged even when there is no url to open. A missing text is sent as an
        // empty string.
        EventTracker.trackActionClick(1, item.id, item.action?.text ?: "")
    }

    class ViewHolder(val binding: ItemDetectionBinding) : RecyclerView.ViewHolder(binding.root)
}
