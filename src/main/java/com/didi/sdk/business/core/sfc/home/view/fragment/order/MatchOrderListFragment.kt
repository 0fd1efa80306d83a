/*
 * Builds the carpool order list in code as a vertical column, with the filter bar above the place
 * selector. While the fragment is started, each FilterChangedEvent refills the selector from the
 * view model's business areas. reloadOrders sends the name of the chosen place.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.viewmodel.BusinessOrderListCallback
import com.didi.sdk.business.core.sfc.home.viewmodel.SFCMatchOrderListViewModel
import com.didi.sdk.business.core.sfc.home.widget.AddressSelectorView
import com.didi.sdk.business.core.sfc.home.widget.SFCFilterLayout
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestManager
import event.FilterChangedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The carpool order list: a filter bar, the place selector, and the orders of the chosen place.
 */
class MatchOrderListFragment : Fragment() {
    /**
     * Lazy, so the view model is first looked up on use; it is scoped to this fragment and
     * survives configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this)[SFCMatchOrderListViewModel::class.java] }
    /**
     * Null until onCreateView runs, so getFilterLayout returns null before the view exists.
     */
    private var filterLayout: SFCFilterLayout? = null
    private lateinit var selector: AddressSelectorView
    /**
     * Set in onCreateView, so calling reloadOrders or getAddressPresenter before then throws,
     * because the property is still uninitialized.
     */
    private lateinit var addressPresenter: AddressPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        selector = AddressSelectorView(context)
        addressPresenter = AddressPresenter(selector)
        filterLayout = SFCFilterLayout(context).apply { setOnFilterEventListener(FilterEventPoster()) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(filterLayout)
            addView(selector)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so events posted while the fragment is
        // stopped are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /** A filter tap opens the place selector over the popular places. */
    @Subscribe
    fun onFilterChanged(event: FilterChangedEvent) {
        // Before any areas are loaded the value is null, and orEmpty turns that into an empty
        // selector instead of a failure.
        val areas = viewModel.businessAreaData.value.orEmpty()
        selector.show(Address(null), areas, AddressSelectedHandler(this))
    }

    fun getAddressPresenter() = addressPresenter

    fun getFilterLayout() = filterLayout

    /** Asks for the orders of the chosen place again. */
    fun reloadOrders() {
        // Before the driver chooses a place, selected is null, so the address value passed to the
        // builder is null too.
        val param = NetParam.Builder()
            .setHost("dGetMatchOrderList")
            .putParam("address", addressPresenter.selected?.name)
            .build()
        NetRequestManager.getInstance().sendRequest(param, BusinessOrderListCallback(viewModel, ORDER_LIST_TYPE))
    }

    fun buildTrackParams(source: String, content: String?): Map<String, Any?> = mapOf("source" to source, "content" to content)

    companion object {
        const val ORDER_LIST_TYPE = 0
    }
}
