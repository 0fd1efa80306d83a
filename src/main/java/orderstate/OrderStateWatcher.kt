/*
 * Holds the callback that reports either no change or the changed order.
 */
package orderstate

import app.order.OrderInfoProvider

/**
 * Watches the order being served.
 */
class OrderStateWatcher {

    interface Callback {
        fun onNoChange()
        fun onOrderChanged(order: OrderInfoProvider)
    }
}
