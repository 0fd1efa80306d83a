/*
 * Binds car and seat choices into the same button layout for a multitype RecyclerView list. Both
 * binders inflate through inflateChoice and style through showChoice, which maps the selected and
 * enabled state to a background and a text color. Taps go to the callback given to each binder.
 */
package ok

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.tools.utils.ktx.getStringRes
import jk.SelectionModels
import me.drakeet.multitype.ItemViewBinder

/** A choice shown as a button, highlighted while selected. */
class ChoiceHolder(val view: TextView) : RecyclerView.ViewHolder(view)

/**
 * The cast holds only if the layout's root is a TextView; attachToRoot false leaves adding the
 * view to RecyclerView.
 */
private fun inflateChoice(inflater: LayoutInflater, parent: ViewGroup) =
    ChoiceHolder(inflater.inflate(R.layout.hh_sfc_choice_item, parent, false) as TextView)

private fun TextView.showChoice(text: String?, selected: Boolean, enabled: Boolean) {
    this.text = text
    isSelected = selected
    isEnabled = enabled
    setBackgroundResource(if (selected) R.drawable.hh_shape_bg_btn_highlight else R.drawable.hh_shape_bg_btn_normal)
    /**
     * Disabled wins over selected for the text: a disabled selected seat gets grey text on the
     * highlighted background.
     */
    setTextColor(context.getColor(if (!enabled) R.color.color_969699 else if (selected) R.color.white else R.color.color_black))
}

/** The cars; a tap chooses one. */
class CarViewBinder(private val onClick: (SelectionModels.CarChoice) -> Unit) :
    ItemViewBinder<SelectionModels.CarChoice, ChoiceHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = inflateChoice(inflater, parent)

    override fun onBindViewHolder(holder: ChoiceHolder, item: SelectionModels.CarChoice) {
        holder.view.showChoice(item.carItem.name, item.selected, true)
        // Set on every bind because holders are reused; it captures this item, so a tap reports
        // the row now shown.
        holder.view.setOnClickListener { onClick(item) }
    }
}

/** The seat counts; the first disabledCount can't be chosen. */
class SeatViewBinder(private val disabledCount: Int, private val onClick: (SelectionModels.SeatChoice) -> Unit) :
    ItemViewBinder<SelectionModels.SeatChoice, ChoiceHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = inflateChoice(inflater, parent)

    override fun onBindViewHolder(holder: ChoiceHolder, item: SelectionModels.SeatChoice) {
        // Example: with disabledCount 2, counts 1 and 2 are disabled and 3 is enabled.
        val enabled = item.count > disabledCount
        holder.view.showChoice(getStringRes(R.string.hh_sfc_travel_confirm_info_seat_template, item.count), item.selected, enabled)
        // Stays attached while disabled so it replaces a listener left from an earlier enabled
        // binding; it just ignores the tap.
        holder.view.setOnClickListener { if (enabled) onClick(item) }
    }
}
