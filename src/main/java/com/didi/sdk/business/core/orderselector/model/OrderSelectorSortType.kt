/*
 * Pairs a numeric sort type with its display name, and toString returns that name.
 */
package com.didi.sdk.business.core.orderselector.model

/**
 * A way to sort the order list; the picker shows its name.
 */
class OrderSelectorSortType(val type: Int, val name: String) {
    override fun toString() = name
}
