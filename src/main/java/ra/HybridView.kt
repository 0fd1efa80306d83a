/*
 * Lets reporting and bridge code reach a page without a concrete view class; WebReporter reads
 * originalUrl to name the page.
 */
package ra

import android.app.Activity
import com.didi.onehybrid.BridgeInvoke

/**
 * A web view of the hybrid container: its activity, its JS bridge, extra data set on it, and
 * the url it first loaded.
 */
interface HybridView {
    val activity: Activity?
    val bridgeInvoker: BridgeInvoke
    val originalUrl: String?
    fun getExtraData(key: String): Any?
}
