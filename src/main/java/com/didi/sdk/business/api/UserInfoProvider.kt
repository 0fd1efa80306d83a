/*
 * Reads the driver's uid from the current push session on every call, so it is null whenever there
 * is no session.
 */
package com.didi.sdk.business.api

import session.PushSessionHolder

/**
 * Who the driver is.
 */
class UserInfoProvider private constructor() {

    fun currentUid(): String? = PushSessionHolder.getInstance().getSession()?.uid

    companion object {
        private val INSTANCE = UserInfoProvider()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
