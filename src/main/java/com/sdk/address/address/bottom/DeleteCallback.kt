/*
 * Called with the deleted point, which may be null.
 */
package com.sdk.address.address.bottom

import com.sdk.poibase.model.RpcPoi

/**
 * Removes a deleted address from the list that shows it.
 */
interface DeleteCallback {
    fun onDelete(poi: RpcPoi?)
}
