package app.orderselector.api

/**
 * Root of the order-selector hall's marker types.
 */
interface OrderSelector
