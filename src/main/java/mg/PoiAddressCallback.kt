/*
 * Callback reporting either a selected RpcPoi address or a cancellation.
 */
package mg

import com.sdk.poibase.model.RpcPoi

interface PoiAddressCallback {
    fun onAddressSelected(address: RpcPoi)
    fun onCancel()
}
