package app.orderselector.api

/**
 * 即时单拦截大厅
 */
interface InstantInterceptSelector : OrderSelector
