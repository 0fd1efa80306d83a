/*
 * Declares a single constant, DEFAULT, so every value of this type equals it.
 */
package com.didi.sdk.business.core.orderselector.constants

/**
 * What the driver did that led to a request.
 */
enum class OperationType {
    DEFAULT
}
