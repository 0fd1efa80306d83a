package app.orderselector.api

/**
 * 卡片页面
 */
interface OrderSelectorCardPage : OrderSelectorPage
