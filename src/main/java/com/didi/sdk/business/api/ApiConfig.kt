/*
 * A singleton whose base url is taken from the network default on every call, not cached here.
 */
package com.didi.sdk.business.api

import com.didi.sdk.foundation.net.NetSpiDepsApi

/**
 * Where the business APIs are served.
 */
class ApiConfig private constructor() {

    fun getBaseUrl(): String? = NetSpiDepsApi.getDefaultUrl()

    companion object {
        private val INSTANCE = ApiConfig()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
