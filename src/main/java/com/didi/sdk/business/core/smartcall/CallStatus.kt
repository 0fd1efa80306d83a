/*
 * Maps each call state to the integer that is sent, and NO_PERMISSION carries 1.
 */
package com.didi.sdk.business.core.smartcall

/**
 * States of a security call, as reported to the server.
 */
class CallStatus {
    enum class Status(val state: Int) {
        NO_PERMISSION(1)
    }
}
