package app.orderselector.api

/**
 * 这个拦截页面
 */
interface RefreshSelectorPage : OrderSelectorPage
