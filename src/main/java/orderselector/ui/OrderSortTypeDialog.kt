/*
 * A picker dialog that lets the user choose one order sort type from a single column, with cancel
 * and confirm buttons. The companion show builds it, installs the sort-type list as the column's
 * transform and shows it. An index requested while the dialog is not visible is held in
 * mTempSelectIndex and applied after the view is created. mInitSelectIndex keeps the index in
 * effect at view creation so that cancel can restore it.
 */
package orderselector.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.core.orderselector.R
import com.didi.sdk.business.core.orderselector.model.OrderSelectorSortType
import com.didi.sdk.foundation.tools.inflateLayout
import com.didi.sdk.foundation.tools.resDimen
import com.didi.sdk.foundation.tools.resString
import com.didi.sdk.tools.widgets.KfTextView
import picker.BasePickerDialog
import picker.DialogConfig
import picker.ListTransform
import widget.setButtonBackground

class OrderSortTypeDialog(
    private var selectedListener: OnItemSelectedListener? = null
) : BasePickerDialog<OrderSelectorSortType>(), View.OnClickListener {

    // Supplies the fixed list of sort types as the picker's only column.
    private class DataListTransform(val data: List<OrderSelectorSortType>) :
        ListTransform<OrderSelectorSortType> {
        /**
         * Ignores the incoming list and returns the list given at construction, so the column
         * shows exactly what setSortTypes received.
         */
        override fun transform(list: List<OrderSelectorSortType>?): List<OrderSelectorSortType> {
            return data
        }
    }

    /**
     * Set in onViewCreated; cancel copies it back into mTempSelectIndex so the next showing starts
     * from it.
     */
    private var mInitSelectIndex: Int? = null
    private val mCancelBtn: KfTextView
    private val mConfirmBtn: KfTextView

    /**
     * A pending index waiting for the view; onViewCreated applies it and then clears it.
     */
    private var mTempSelectIndex: Int? = null

    /**
     * Both buttons are vals, so they must be assigned here while the bottom view is inflated.
     */
    init {
        headerView =
            R.layout.hh_orderselector_layout_order_sort_type_dialog_header.inflateLayout()
                .apply {
                    findViewById<KfTextView>(R.id.titleView).text =
                        resString(R.string.hh_orderselector_pls_select_order_rank_type)
                }

        bottomView = R.layout.hh_orderselector_layout_reserve_picker_dialog_bottom.inflateLayout()
            .apply {
                mCancelBtn = findViewById<KfTextView>(R.id.cancelBtn).also {
                    it.setOnClickListener(this@OrderSortTypeDialog)
                    it.setButtonBackground(R.drawable.hh_shape_bg_btn_normal, false, 3)
                }
                mConfirmBtn = findViewById<KfTextView>(R.id.confirmBtn).also {
                    it.setText(it.resources?.getString(R.string.confirm))
                    it.setOnClickListener(this@OrderSortTypeDialog)
                    it.setButtonBackground(R.drawable.hh_shape_bg_btn_highlight, false, 3)
                }
            }

        setCancelable(true)

        applyDialogConfig(DialogConfig().apply {
            backgroundResId = R.drawable.hh_bg_intercept_dialog
            topOffset = 0
            horizontalMargin = resDimen(R.dimen._17_5_dp)
        })
    }

    /**
     * Fixes the picker container's height before the base class adjusts the rest of the layout.
     */
    override fun adjustLayoutHeight() {
        (contentView.findViewById<View>(R.id.time_picker) as? ViewGroup)?.apply {
            val lp = layoutParams
            lp.height = resDimen(R.dimen._167_5_dp)
            layoutParams = lp
        }
        super.adjustLayoutHeight()
    }

    override fun onColumnSelected(columnData: List<OrderSelectorSortType>?, columnIndex: IntArray?) {
        // The dialog has one column, so only the first item and index are passed on.
        selectedListener?.onItemSelected(columnData!![0], columnIndex!![0])
    }

    override fun dismiss() {
        // Dismisses only while added and shown; any exception from the base dismiss is discarded.
        if (isAdded && !isHidden) {
            runCatching {
                super.dismiss()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.confirmBtn -> {
                dismiss()
                confirmSelection()
            }
            R.id.cancelBtn -> {
                // Resets the pending index to the one at view creation, so the discarded choice is
                // not kept.
                mTempSelectIndex = mInitSelectIndex
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        // With a pending index, it becomes the initial index and is applied on a later view post,
        // after the picker is laid out. Otherwise the picker's current first selection is used.
        // For example, setSelection(2) before show gives an initial index of 2, and 2 is then
        // selected.
        mInitSelectIndex = mTempSelectIndex?.also { index ->
            mInitSelectIndex = index

            view.post {
                setSelection(index)
                mTempSelectIndex = null
            }
        } ?: selectedIndexes()[0]
    }

    fun setSelection(selectIndex: Int) {
        // While the dialog is hidden or being removed, the index is stored for onViewCreated
        // instead of being applied.
        if (!isVisible || isRemoving) {
            mTempSelectIndex = selectIndex
            return
        }

        pickerViews?.forEach {
            it.selectIndex(selectIndex)
        }
    }

    fun setSortTypes(data: List<OrderSelectorSortType>) {
        // Replaces all transforms with a single column built from data.
        transforms = arrayOf(
            DataListTransform(
                data
            )
        )
    }

    fun setSelectedListener(selectedListener: OnItemSelectedListener? = null) {
        this.selectedListener = selectedListener
    }

    interface OnItemSelectedListener {
        fun onItemSelected(item: OrderSelectorSortType, index: Int): Any
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            data: List<OrderSelectorSortType>,
            selectedListener: OnItemSelectedListener
        ): OrderSortTypeDialog {
            return OrderSortTypeDialog(selectedListener).also {
                it.setSortTypes(data)
                it.show(fragmentManager, "orderRankDialog")
            }
        }
    }
}
