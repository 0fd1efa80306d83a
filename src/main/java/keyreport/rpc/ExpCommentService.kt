/*
 * RPC contract for submitting an experience comment and fetching comment configuration.
 */
package keyreport.rpc

import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService

import java.util.HashMap

interface ExpCommentService {

    /**
     * Both calls take string-keyed parameters and report their result through the callback, not a
     * return value.
     */
    fun submitExpComment(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentResult>)

    fun fetchExpConfig(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentConfig>)
}
