/*
 * Resolves a string resource id to text, or returns empty for ids of zero or below.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.AppContextProvider

internal fun Int.getPermissionString(): String {
    if (this <= 0) return ""
    return AppContextProvider.getInstance().appContext.getString(this)
}
