/*
 * Maps an order tab type to a creator that fetches its view model from the given owner's store;
 * the map is built on first lookup and unmapped tab types yield null.
 */
package com.didi.sdk.business.core.orderselector.view

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantOrderListViewModel

class OrderSelectorViewModelFactory {
    fun interface ViewModelCreator {
        fun create(owner: ViewModelStoreOwner): OrderSelectorActivity.OrderTabViewModel?
    }
    private val factories by lazy {
        mapOf(
            OrderTabType.HH_SELECTOR to object : ViewModelCreator {
                // ViewModelProvider reuses the instance already in the owner's store, so repeated
                // calls with one owner return the same view model.
                override fun create(owner: ViewModelStoreOwner) =
                    ViewModelProvider(owner)[InstantOrderListViewModel::class.java]
            })
    }

    fun createViewModel(tabType: OrderTabType, owner: ViewModelStoreOwner): InstantOrderListViewModel? {
        return factories[tabType]?.create(owner)
    }
}
