package app.orderselector.api

/**
 * 即时列表页接口
 */
interface InstantListSelectorPage : OrderSelector
