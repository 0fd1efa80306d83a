package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.BusinessContextHolder

internal fun Int.getPermissionString(): String {
    // Ids of zero or below return an empty string without a resource lookup.
    if (this <= 0) return ""
    return BusinessContextHolder.get().appContext.getString(this)
}
