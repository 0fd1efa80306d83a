/*
 * Holds constants only, and their ordinals follow the declared order from CHECK_INTERCEPT_STATUS
 * to QUERY_IF_PSG_AGREE.
 */
package com.didi.sdk.business.core.orderselector.constants

/**
 * Steps of grabbing an order, each with its dialog.
 */
enum class GrabDialogRes {
    CHECK_INTERCEPT_STATUS,
    GRAB_NORMAL,
    PK,
    GRAB_NUTUAL_SELECTION,
    ASK_IF_PSG_AGREE,
    QUERY_IF_PSG_AGREE
}
