package app.orderselector.api

/**
 * 列表页
 */
interface OrderSelectorPage : InstantListSelectorPage
