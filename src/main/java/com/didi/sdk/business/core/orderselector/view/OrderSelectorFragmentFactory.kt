/*
 * Maps an order tab type to a creator that builds that tab's fragment, building the map lazily on
 * first lookup and returning null for unmapped tabs.
 */
package com.didi.sdk.business.core.orderselector.view

import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantOrderListFragment

class OrderSelectorFragmentFactory {
    interface FragmentCreator {
        fun create(): Fragment
    }

    private val factories by lazy {
        mapOf(
            OrderTabType.HH_SELECTOR to object : FragmentCreator {
                override fun create() = InstantOrderListFragment()
            })
    }

    /**
     * 根據Tab的類型, 找到對應的工廠為其創建Fragment, 並返回
     */
    fun createFragment(tabType: OrderTabType): InstantOrderListFragment? {
        // Only HH_SELECTOR is mapped, so any other tab type returns null.
        return factories[tabType]?.create()
    }
}
