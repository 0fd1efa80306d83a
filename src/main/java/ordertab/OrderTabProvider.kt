/*
 * The companion object exposes the order selector tabs, a list holding only HH_SELECTOR.
 */
package ordertab

import com.didi.sdk.business.core.orderselector.constants.OrderTabType

class OrderTabProvider {

    companion object OrderTabs {
        fun tabs(): List<OrderTabType> {
           return listOf(OrderTabType.HH_SELECTOR)
        }
    }
}
