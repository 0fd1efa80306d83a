/*
 * Binds a HomeMsg into a home-list message card that shows a title, content, push time, an
 * optional tip from the message's extension JSON and an optional action button. Views are looked
 * up once when the holder is built. bindMsg fills them in a fixed order and then calls
 * adjustTitleLayout, which sizes the title based on which of those views ended up visible. Card
 * clicks and button clicks both go through onClick, which passes the last bound message to
 * onMsgClick or onMsgBtnClick. create inflates the layout and applies the custom card style once,
 * only if app config enables it.
 */
package viewholder

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import background.setGradientBackground
import background.setStrokeBackground
import com.didi.sdk.business.api.AppConfigApi
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.component.widgets.msg.HomeMsgCardContentView
import com.didi.sdk.business.core.home.component.widgets.msg.HomeMsgCardTitleView
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.foundation.tools.resDimen
import com.didi.sdk.tools.utils.DateUtil
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.utils.ViewUtil
import com.didi.sdk.tools.widgets.KfTextView
import com.google.gson.JsonParser
import gradient.GradientConfig

/**
 * Card view holder for normal type of push msg, just plain card view to display.
 */
open class HomeNormalNewMsgViewHolder(itemView: View) :
    BaseMsgViewHolder(itemView), View.OnClickListener {

    private val _msgContainerView = itemView.findViewById<RelativeLayout>(R.id.msg_card_container)
    private val _msgBgImgView = itemView.findViewById<ImageView>(R.id.msg_bg_image_view)
    private val _labelView = itemView.findViewById<KfTextView>(R.id.msg_card_label_view)
    private val _titleView = itemView.findViewById<HomeMsgCardTitleView>(R.id.msg_card_title_view)
    private val _contentView = itemView.findViewById<HomeMsgCardContentView>(R.id.msg_card_content_view)
    private val _tipsTextView = itemView.findViewById<KfTextView>(R.id.msg_card_tips_view)
    private val _timeTextView = itemView.findViewById<KfTextView>(R.id.tv_time)

    /**
     * The button registers this holder as its listener, so its clicks reach the same onClick as
     * clicks on the whole card.
     */
    private val _btn = itemView.findViewById<KfTextView>(R.id.tv_btn).apply {
        setOnClickListener(this@HomeNormalNewMsgViewHolder)
    }

    /**
     * Stays null until bindMsg runs, so the non-null assertions in onClick depend on a message
     * being bound before any click.
     */
    private var _msg: HomeMsg? = null

    init {
        itemView.setOnClickListener(this)
    }

    /**
     * Branches are matched by view id, and the item view's id is checked before the button's.
     */
    override fun onClick(v: View) {
        when (v.id) {
            itemView.id -> {
                onMsgClick(_msg!!)
            }
            _btn.id -> {
                onMsgBtnClick(_msg!!)
            }
            else -> {
            }
        }
    }

    /**
     * Reads the visibility set by bindTime and bindActionButton, so it must run after them. A
     * visible button hides the time and caps the title at 10 ems. The left margin is 20dp when the
     * label is gone and 15dp otherwise.
     */
    private fun adjustTitleLayout() {
        if(_btn?.visibility == View.VISIBLE){
            if(_timeTextView.visibility == View.VISIBLE){
                _timeTextView.visibility = View.GONE
            }
            _titleView.setMaxEms(TITLE_MAX_EMS_10)
        } else {
            _titleView.setMaxEms(TITLE_MAX_EMS_16, TITLE_MAX_EMS_28, TITLE_MAX_EMS_16)
        }
        if (_labelView.visibility == View.GONE) {
            // no label info, add left margin to title view, from 15dp to 20dp
            ViewUtil.setMarginLeft(_titleView, resDimen(R.dimen._20_dp))
        } else {
            ViewUtil.setMarginLeft(_titleView, resDimen(R.dimen._15_dp))
        }
    }

    private fun bindTipsText(msgHH: HomeMsg) {
        // Any failure yields null: a null or invalid JSON value, a non-object value, a missing
        // "third_text" key or a non-string value. An empty string also becomes null. For example,
        // {"third_text":"abc"} shows "abc", while {} or {"third_text":""} hides the tip.
        val tipsText = runCatching { JsonParser().parse(msgHH.mExtendValue).asJsonObject.get("third_text").asString }.getOrNull()?.run{
            if(TextUtil.isEmpty(this)) null else this
        }?.apply{
            _tipsTextView.text = this
            _tipsTextView.visibility = View.VISIBLE
        }
        // Covers both the parse failure and the empty-text case from above.
        if(tipsText == null){
            _tipsTextView.visibility = View.GONE
        }
    }

    /**
     * Runs once per holder from create, not on every bind. When the custom style is off it returns
     * at once and leaves the layout's own background and colors.
     */
    fun applyCardStyle() {
        if(!AppConfigApi.getInstance().isCustomStyleEnabled()) return
        _msgBgImgView.visibility = View.GONE
        val context = AppContextProvider.getInstance().appContext
        _timeTextView.setTextColor(ContextCompat.getColor(context, R.color.color_793F03))
        _tipsTextView.setTextColor(ContextCompat.getColor(context, R.color.color_793F03))
        setGradientBackground(
            _msgContainerView,
            R.drawable.hh_home_shape_home_msg_card_bg,
            false,
            GradientConfig.Builder()
                .cornerRadius(12)
                .strokeColor(ContextCompat.getColor(context, R.color.color_F7DDB7))
                .strokeWidth(1)
                .startColor(ContextCompat.getColor(context, R.color.color_FFF9E5))
                .endColor(ContextCompat.getColor(context, R.color.color_FEFCF7))
                .orientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .build()
        )
        setStrokeBackground(
            _btn,
            R.drawable.hh_home_shape_home_msg_card_btn_bg,
            false,
            2,
            ContextCompat.getColor(context, R.color.color_FA8002),
            ContextCompat.getColor(context, R.color.color_FA8002)
        )
    }

    override fun bindMsg(msgHH: HomeMsg) {
        // Binding a message equal to the current one does nothing, so repeated binds skip the JSON
        // parse and the layout changes.
        if (_msg == msgHH) {
            return
        }
        _msg = msgHH
        _titleView.bindTitle(msgHH.mTitle, msgHH.mSubTitle)
        // Messages from these two sources show their content on one line; others have no limit.
        if (msgHH.mSource == "kfdriver_location_permission_home_msg" ||
            msgHH.mSource == "hh_home_float_permission_home_msg"
        ) {
            // 权限开启拉起楼层的，一行展示
            _contentView.setTextLineAutoAdjust(1)
        } else {
            // Int.MAX_VALUE is passed for every other source, so content lines are effectively
            // unlimited.
            _contentView.setTextLineAutoAdjust(Int.MAX_VALUE)
        }
        _contentView.bindContent(msgHH.mText, msgHH.mSubText)
        bindTime(msgHH.mPushTimeInSeconds)
        bindTipsText(msgHH)
        bindActionButton(msgHH.mActionButton)

        // Kept last because it depends on the time and button visibility set just above.
        adjustTitleLayout()
    }

    /**
     * Only positive times are shown; for example, 1700000000 seconds becomes 1700000000000 ms
     * before formatting. A value of zero or less hides the time view.
     */
    private fun bindTime(timeInSeconds: Long): KfTextView? {
        return _timeTextView.apply {
            timeInSeconds.takeIf { it > 0L }?.run {
                DateUtil.formatTime(timeInSeconds * 1000, "MM月dd日 HH:mm")
            }?.let {
                text = it
                visibility = View.VISIBLE
            } ?: run {
                visibility = View.GONE
            }
        }
    }

    /**
     * The button is shown only when it has non-empty text. A null button, null text or empty text
     * hides it.
     */
    private fun bindActionButton(btnInfo: HomeMsg.ActionButton?): KfTextView? {
        return _btn.apply {
            btnInfo?.mText?.run{if(TextUtil.isEmpty(this)) null else this}?.let {
                text = it
                visibility = View.VISIBLE
            } ?: run {
                visibility = View.GONE
            }
        }
    }

    companion object {
        private const val TITLE_MAX_EMS_10 = 10
        private const val TITLE_MAX_EMS_16 = 16
        private const val TITLE_MAX_EMS_28 = 28

        @JvmStatic
        val LAYOUT_ID = R.layout.hh_home_layout_normal_msg_cardview

        /**
         * Create a view holder of this type.
         */
        fun create(layoutInflater: LayoutInflater, root: ViewGroup?): HHHomeListAdapter.BaseViewHolder {
            // Passing false for attachToRoot means root only supplies layout params, and the list
            // attaches the view itself.
            return HomeNormalNewMsgViewHolder(layoutInflater.inflate(LAYOUT_ID, root, false)).apply {
                applyCardStyle()
            }
        }
    }
}
