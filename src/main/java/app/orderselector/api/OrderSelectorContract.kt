package app.orderselector.api

/**
 * 选单页容器
 *
 */
interface OrderSelectorContract : OrderSelector {
    /**
     * 选单页面可操作 接口
     *
     */
    interface Page : OrderSelector
}
