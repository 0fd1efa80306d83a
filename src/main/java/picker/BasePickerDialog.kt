/*
 * Builds a bottom-anchored picker dialog. The subclass sets headerView, bottomView and transforms
 * before the view is created; onCreateView turns each transform into a PickerView column stacked
 * between header and bottom bar. confirmSelection maps each column's index back to its item for
 * onColumnSelected. A DialogConfig given through applyDialogConfig before creation styles the
 * background and the window insets.
 */
package picker

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.core.orderselector.R

/**
 * A bottom dialog with a header, one picker column per transform, and a bottom bar. Confirming
 * hands the chosen item of each column to [onColumnSelected].
 */
abstract class BasePickerDialog<T> : DialogFragment() {
    var headerView: View? = null
    var bottomView: View? = null
    /**
     * Read only in onCreateView, so changing it later adds or removes no columns.
     */
    var transforms: Array<ListTransform<T>> = emptyArray()
    var pickerViews: List<PickerView>? = null
    lateinit var contentView: View
    private var config = DialogConfig()

    fun applyDialogConfig(config: DialogConfig) {
        this.config = config
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val columns = LinearLayout(context).apply { id = R.id.time_picker }
        // Each column gets transform(null), so its items can't depend on another column's choice.
        pickerViews = transforms.map { PickerView(context, it.transform(null)) }
        // Zero width with weight 1 splits the row equally among the columns.
        pickerViews?.forEach { columns.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)) }
        contentView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            if (config.backgroundResId != 0) setBackgroundResource(config.backgroundResId)
            // A view that already has a parent, such as one from an earlier onCreateView, is
            // detached first, since addView throws for a child that has a parent.
            listOfNotNull(headerView, columns, bottomView).forEach { v ->
                (v.parent as? ViewGroup)?.removeView(v)
                addView(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        adjustLayoutHeight()
        return contentView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // A transparent window background lets the content's own background show, with the
            // padding acting as margins.
            setBackgroundDrawable(ColorDrawable(0))
            setGravity(Gravity.BOTTOM)
            val margin = config.horizontalMargin
            decorView.setPadding(margin, config.topOffset, margin, 0)
        }
    }

    /** Lets a subclass size the picker columns; the base keeps them as they are. */
    open fun adjustLayoutHeight() {}

    abstract fun onColumnSelected(columnData: List<T>?, columnIndex: IntArray?)

    /**
     * Before onCreateView pickerViews is null and this gives an empty array.
     */
    fun selectedIndexes(): IntArray = pickerViews?.map { it.value }?.toIntArray() ?: IntArray(0)

    fun confirmSelection() {
        val indexes = selectedIndexes()
        @Suppress("UNCHECKED_CAST")
        val data = pickerViews?.mapIndexed { i, v -> v.items[indexes[i]] as T }
        onColumnSelected(data, indexes)
    }
}
