/*
 * Binds a county region to a folded one-line entry that either shows the region's title and opens
 * its URL through Navigator when tapped, or hides itself. The layout is inflated once, at
 * construction. bind can be called again and again, and each call works out visibility afresh and
 * replaces the click handler.
 */
package com.didi.sdk.business.core.modesettings.view.widgets.countyorder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.Navigator
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.core.modesettings.model.CountyOrder
import com.didi.sdk.foundation.tools.setSafeText
import com.didi.sdk.tools.utils.ClickUtil
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.widgets.KfTextView

class CountyOrderSwitchFoldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the root attaches the inflated layout to this view, so the title view is
     * looked up in the tree just attached.
     */
    private val mTitleTv: KfTextView = LayoutInflater.from(context).inflate(
        R.layout.hh_modesettings_layout_county_order_switch_fold, this
    ).findViewById(R.id.county_order_switch_fold_title_tv)

    fun bind(region: CountyOrder.CountyRegion?) {
        // Shown only when the switch is enabled (or no region) and a title is present
        if ((region == null || region.isShowSwitch())
            && !TextUtil.isEmpty(region?.getCountyInfo()?.getTitle())
        ) {
            visibility = View.VISIBLE
            mTitleTv.setSafeText(region?.getCountyInfo()?.getTitle())
            // Each bind sets a new listener, which replaces the last one, so taps act on the
            // latest region.
            setOnClickListener {
                // Rapid repeat taps are dropped, so the URL is not opened twice.
                if (ClickUtil.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                // The URL is read at tap time rather than bind time, and nothing opens if it is
                // null or empty.
                region?.getCountyInfo()?.getUrl()?.let { url ->
                    if (!TextUtil.isEmpty(url)) {
                        Navigator.getInstance().openUrl(context, url)
                    }
                }
            }
        } else {
            visibility = View.GONE
        }
    }
}
