/*
 * Exposes an IDC's name, its host and whether IDC use is enabled.
 */
package com.didi.sdk.foundation.net.core.initconfig

interface INetIDCConfig {
    fun getIdcName(): String?
    fun getIdcHost(): String?
    fun isIdcEnabled(): Boolean
}
