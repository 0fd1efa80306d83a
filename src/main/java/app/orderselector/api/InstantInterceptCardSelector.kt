package app.orderselector.api

/**
 * 即时单拦截大厅 卡片态
 */
interface InstantInterceptCardSelector : InstantInterceptSelector
