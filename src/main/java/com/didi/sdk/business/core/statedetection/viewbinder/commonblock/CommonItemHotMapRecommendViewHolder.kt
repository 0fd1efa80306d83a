/*
 * Binds each hot-map recommendation item of a multitype RecyclerView list into a
 * HotMapRecommendBinding row. onCreateViewHolder inflates the row. onBindViewHolder fills in the
 * title and subtitle, adds up to three labels through bindLabels and builds an optional tag block.
 * It also sends row clicks to Navigator and reports exposure. The tag's guide icon opens a
 * GuidePop bubble through showBubble. Rows are recycled, so each bind sets visibility for the
 * labels, the tag block and the badge in both cases.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse
import com.didi.sdk.foundation.tools.resDimen
import com.didi.sdk.foundation.tools.parseColor
import com.didi.sdk.foundation.tools.roundedGradient
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.widgets.GuidePop
import gl.HotMapLabelBinding
import gl.HotMapRecommendBinding
import hl.Tracker
import ki.Navigator
import me.drakeet.multitype.ItemViewBinder

class CommonItemHotMapRecommendViewHolder(
    private val mContext: Context,
    private val callback: (MapServiceProvider.NavInfo?, Int) -> Unit
) : ItemViewBinder<StateDetectHotMapRecommendResponse.Data.Item, CommonItemHotMapRecommendViewHolder.ViewHolder>() {

    class ViewHolder(val binding: HotMapRecommendBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        return ViewHolder(HotMapRecommendBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: StateDetectHotMapRecommendResponse.Data.Item
    ) {
        holder.binding.run {
            // navInfo is built once per bind and captured by the click listener below, so a click
            // always navigates to the item bound most recently.
            val navInfo = MapServiceProvider.NavInfo(item.pageUrl, item.pageName, item.title)
            title.text = item.title
            subtitle.text = item.subtitle
            llLabels.bindLabels(item.labels)
            // The container is set VISIBLE here and GONE in the else branch because a recycled row
            // may still show the state of an earlier item.
            item.tag?.let { tag ->
                tagContainer.visibility = View.VISIBLE
                val bgColor = parseColor(tag.bgColor, R.color.color_FFF4EB)
                val radius = resDimen(R.dimen._10_dp).toFloat()
                tagContainer.background = GradientDrawable().roundedGradient(
                    bgColor,
                    bgColor,
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    radius, radius, radius, radius
                )
                ivRfIcon.loadImage(tag.iconUrl)
                tvTag.text = tag.tagText
                tvTag.setTextColor(parseColor(tag.tagTextColor, R.color.color_FB6C02))

                tvTagSub.text = tag.tagSubText
                tvTagSub.setTextColor(parseColor(tag.tagSubTextColor, R.color.color_FB6C02))

                // A null or empty bubbleText hides the guide icon, so no bubble can be opened for
                // that tag.
                if (tag.bubbleText.isNullOrEmpty()) {
                    ivRfGuideIcon.visibility = View.GONE
                } else {
                    ivRfGuideIcon.visibility = View.VISIBLE
                    ivRfGuideIcon.loadImage(tag.guideIconUrl)
                    ivRfGuideIcon.setOnClickListener { showBubble(tag.bubbleText, ivRfGuideIcon) }
                }
            } ?: run { tagContainer.visibility = View.GONE }

            clickArea.setOnClickListener {
                // The safe cast gives null when mContext is not a FragmentActivity. The click is
                // tracked only after navigate returns.
                Navigator.getInstance().navigate(mContext as? FragmentActivity, navInfo)
                Tracker.trackClick(item)
            }
            // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
            // between items.
            badge.visibility = if (item.showBadge) View.VISIBLE else View.INVISIBLE
            // Exposure is reported on every bind, including rebinds of a recycled row.
            Tracker.trackExpose(item)
        }

    }

    private fun showBubble(bubbleText: String?, view: View) {
        // Returns without building a popup when the text is null or empty.
        if (TextUtil.isEmpty(bubbleText)) {
            return
        }
        val location = IntArray(2)
        // location[0] is the anchor's x position on screen, which is passed as the last argument
        // of show.
        view.getLocationOnScreen(location)

        val guidePop =
            GuidePop.Builder().text(bubbleText).outsideCancelable(true)
                .maxWidth(resDimen(R.dimen._198_dp))
                .showArrow(true).position(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).style(0)
        guidePop
            .create(view.context)
            .show(view, 0, resDimen(R.dimen.__6_dp), location[0])
    }

    private fun LinearLayout.bindLabels(list: List<StateDetectHotMapRecommendResponse.Data.Item.Label>?) {
        // Clearing first keeps labels from a previously bound item out of a recycled row.
        removeAllViews()
        if (list.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        list.forEachIndexed { index, label ->
            // Only the first three labels are shown
            if (index > 2) {
                // Because forEachIndexed is inline, this return leaves bindLabels itself, not just
                // the lambda. For example, with five labels, indexes 0 to 2 are added and the
                // function ends at index 3.
                return
            }
            // The label is inflated with this as its parent but not attached. This gives it
            // LinearLayout layout params, so the MarginLayoutParams cast below normally succeeds.
            val labelView = HotMapLabelBinding.inflate(LayoutInflater.from(context), this, false)
            labelView.root.run {
                text = label.text
                setTextColor(parseColor(label.textColor, R.color.color_666666))
                val bgColor = parseColor(label.bgColor, R.color.color_14666666)
                val radius = resDimen(R.dimen._10_dp).toFloat()
                background = GradientDrawable().roundedGradient(
                    bgColor, bgColor,
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    radius, radius, radius, radius
                )
                val params = layoutParams as? ViewGroup.MarginLayoutParams
                // Only labels after the first get the 6dp left gap, so three labels have two gaps
                // between them.
                if (index > 0) {
                    params?.leftMargin = resDimen(R.dimen._6_dp)
                    layoutParams = params
                }
            }
            addView(labelView.root)
        }
    }

}
