/*
 * Declares a single constant, DEFAULT, so every value of this type equals it.
 */
package com.didi.sdk.business.core.orderselector.constants

/**
 * Why the order list is requested.
 */
enum class RequestScene {
    DEFAULT
}
