/*
 * Shows a dialog where the user picks one car and a seat count from a ConfirmInfo, then reports
 * the choice. The static show overloads build the fragment, attach the listener and hand it to
 * DialogHelper with the top activity's fragment manager. onCreateView sets up the lists and their
 * click binders, wires the confirm button, then fills carItems and seatItems. Those two lists are
 * the state that the binder callbacks change and that onConfirmClick reads before it calls the
 * listener and dismisses.
 */
package com.didi.sdk.business.core.sfc.home.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.ActivityProvider
import com.didi.sdk.business.api.AppConfigProvider
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.api.model.ConfirmInfo
import com.didi.sdk.business.view.DialogHelper
import com.didi.sdk.foundation.tools.resDimen
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.utils.ktx.getStringRes
import fu.GridSpaceDecoration
import fu.LinearSpaceDecoration
import gk.DialogSfcTravelConfirmBinding
import jk.SelectionModels
import kotlin.math.min
import me.drakeet.multitype.MultiTypeAdapter
import ok.CarViewBinder
import ok.SeatViewBinder
import yt.SimpleBaseDialogFragment

/**
 * selectSeatCount is 1-based and picks the preselected seat, while disableSeatCount is clamped to
 * the seat maximum before it goes to SeatViewBinder.
 */
class SFCTravelConfirmDialog(
    private val confirmInfo: ConfirmInfo?,
    private val selectCarItem: ConfirmInfo.CarItem?,
    private val selectSeatCount: Int?,
    private val disableSeatCount: Int?,
) : SimpleBaseDialogFragment() {

    companion object {
        fun show(
            confirmInfo: ConfirmInfo?,
            selectCarItem: ConfirmInfo.CarItem?,
            selectSeatCount: Int?,
            listener: OnConfirmListener
        ) {
            // Passes null for the disabled count, so no seats are disabled, because initView turns
            // null into 0.
            show(confirmInfo, selectCarItem, selectSeatCount, null, listener)
        }

        fun show(
            confirmInfo: ConfirmInfo?,
            selectCarItem: ConfirmInfo.CarItem?,
            listener: OnConfirmListener
        ) {
            // With a null seat count, bindData preselects the largest count.
            show(confirmInfo, selectCarItem, null, null, listener)
        }

        fun show(
            confirmInfo: ConfirmInfo?,
            selectCarItem: ConfirmInfo.CarItem?,
            selectSeatCount: Int?,
            disableSeatCount: Int?,
            listener: OnConfirmListener
        ) {
            val topActivity = ActivityProvider.getInstance().topActivity
            // If the top activity is not a FragmentActivity, the cast gives null and a null
            // fragment manager is passed to DialogHelper.
            val fragmentActivity = topActivity as? FragmentActivity
            val dialogFragment =
                SFCTravelConfirmDialog(confirmInfo, selectCarItem, selectSeatCount, disableSeatCount)
            dialogFragment.setOnConfirmListener(listener)
            DialogHelper.getInstance().show(fragmentActivity?.supportFragmentManager, dialogFragment, 0)
        }
    }

    /**
     * Inflated once when the fragment is built, using the app context, so onCreateView returns
     * this same root and does not use its inflater.
     */
    private val binding = DialogSfcTravelConfirmBinding.inflate(LayoutInflater.from(AppContextProvider.getInstance().appContext))

    private val carListAdapter = MultiTypeAdapter()
    private val seatListAdapter = MultiTypeAdapter()

    private val carItems = mutableListOf<SelectionModels.CarChoice>()
    private val seatItems = mutableListOf<SelectionModels.SeatChoice>()

    private var selectConfirmChangedListener: OnConfirmListener? = null

    fun setOnConfirmListener(listener: OnConfirmListener) {
        selectConfirmChangedListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Order matters: initView sets the adapters and registers the binders before bindData
        // assigns their items.
        initView()
        bindListeners()
        bindData()
        return binding.root
    }

    private fun initView() {
        applyConfig(DialogConfig {
            cancelable = true
            canceledOnTouchOutside = false
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        })

        binding.header.divider.isVisible = false

        // car list
        binding.carList.apply {
            layoutManager = LinearLayoutManager(this@SFCTravelConfirmDialog.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(LinearSpaceDecoration(0, resDimen(R.dimen._11_dp)))
            adapter = carListAdapter
        }
        // A car click sets selected on the car with the clicked id and clears it on the others, so
        // at most one car is selected unless ids repeat. The whole list is then refreshed so every
        // card redraws.
        carListAdapter.register(
            SelectionModels.CarChoice::class.java,
            CarViewBinder { item ->
                carItems.forEach { it.selected = it.carItem.id == item.carItem.id }
                carListAdapter.notifyDataSetChanged()
            }
        )

        // seat list
        binding.seatList.apply {
            layoutManager = GridLayoutManager(this@SFCTravelConfirmDialog.context, 4)
            addItemDecoration(GridSpaceDecoration(4, resDimen(R.dimen._11_dp), resDimen(R.dimen._11_dp)))
            adapter = seatListAdapter
        }

        val maxSeatCount = maxSeatCount()
        // Example: disableSeatCount 6 with a maximum of 4 gives 4, and null gives 0.
        val disabledCount = min(disableSeatCount ?: 0, maxSeatCount)
        // A seat click works like a car click, but it matches on count.
        seatListAdapter.register(
            SelectionModels.SeatChoice::class.java,
            SeatViewBinder(disabledCount) { item ->
                seatItems.forEach { it.selected = it.count == item.count }
                seatListAdapter.notifyDataSetChanged()
            }
        )
    }

    private fun bindListeners() {
        binding.footer.confirm.setOnClickListener { onConfirmClick(it) }
    }

    private fun bindData() {
        binding.header.title.text = if (!TextUtil.isEmpty(confirmInfo?.title)) {
            confirmInfo?.title
        } else {
            getStringRes(R.string.hh_sfc_travel_confirm_info_title)
        }

        binding.seatTitle.text = if (!TextUtil.isEmpty(confirmInfo?.seatInfo?.title)) {
            confirmInfo?.seatInfo?.title
        } else {
            getStringRes(R.string.hh_sfc_travel_confirm_info_seat_title)
        }

        binding.footer.confirm.text = getStringRes(R.string.hh_sfc_btn_confirm)

        // prepare car items
        var selectCar = false
        // Matches on id. If nothing matches, or selectCarItem is null, the first car is selected
        // below.
        confirmInfo?.carItems?.forEach { item ->
            val isSelected = TextUtil.isEqual(item.id, selectCarItem?.id)
            if (isSelected) {
                selectCar = true
            }
            carItems.add(SelectionModels.CarChoice(item, isSelected))
        }
        if (!selectCar) {
            carItems.firstOrNull()?.selected = true
        }
        carListAdapter.items = carItems
        carListAdapter.notifyDataSetChanged()
        // Hides the car list when ConfirmInfo has no cars, and onConfirmClick then allows a null
        // car.
        binding.carList.isGone = carItems.isEmpty()

        // prepare seat items
        val maxSeatCount = maxSeatCount()
        // Example with a maximum of 4: selectSeatCount 2 gives index 1 (count 2), 6 gives min(3,
        // 5) = 3 (count 4), and null or 0 gives 3. The index is always in range, so one seat
        // always starts selected.
        val defaultCountIndex = if (selectSeatCount != null && selectSeatCount >= 1) {
            min(maxSeatCount - 1, selectSeatCount - 1)
        } else {
            // default to the largest seat count
            maxSeatCount - 1
        }
        (0 until maxSeatCount).forEach { index ->
            seatItems.add(SelectionModels.SeatChoice(
                count = index + 1,
                selected = index == defaultCountIndex
            ))
        }
        seatListAdapter.items = seatItems
        seatListAdapter.notifyDataSetChanged()
    }

    private fun maxSeatCount(): Int {
        // Falls back to 4 when seatCount is null or below 1. For example, 0 gives 4 and 3 gives 3.
        return (confirmInfo?.seatInfo?.seatCount ?: 4).takeIf { it >= 1 } ?: 4
    }

    private fun onConfirmClick(v: View) {
        val selectedCarItem = carItems.find { it.selected }
        // A selected car is needed only when cars exist. An empty list passes a null car to the
        // listener.
        if (carItems.isNotEmpty() && selectedCarItem == null) {
            // car not selected, show a tip
            AppConfigProvider.getInstance().showToast(R.string.hh_sfc_travel_confirm_info_please_select_car_tip)
            return
        }
        val selectedSeatItem =
            seatItems.find { it.selected } ?: run {
                // seat not selected, show a tip
                AppConfigProvider.getInstance().showToast(R.string.hh_sfc_travel_confirm_info_please_select_seat_tip)
                return
            }

        // car and seat selected
        val seatStr = getStringRes(R.string.hh_sfc_travel_confirm_info_seat_template, selectedSeatItem.count)
        // For example, a car named "Sedan" gives "Sedan·" followed by the seat text. With no name,
        // the display is just the seat text.
        val carStr = if (TextUtil.isEmpty(selectedCarItem?.carItem?.name)) "" else "${selectedCarItem?.carItem?.name}·"
        selectConfirmChangedListener?.onConfirm(selectedCarItem, selectedSeatItem, "$carStr$seatStr")
        // Dismisses only after the listener has been called. The early returns above keep the
        // dialog open.
        dismiss()
    }

    /**
     * Called once per successful confirm. display is the car name plus the formatted seat text,
     * built in onConfirmClick.
     */
    interface OnConfirmListener {
        fun onConfirm(carItem: SelectionModels.CarChoice?, seatItem: SelectionModels.SeatChoice, display: String)
    }
}
