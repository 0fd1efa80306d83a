/*
 * RPC contract for fetching an event's vote details asynchronously.
 */
package keyreport.rpc

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService

import java.util.HashMap

interface VoteDetailService {
    /**
     * The result arrives through the callback, not as a return value.
     */
    fun fetchVoteDetail(
        params: HashMap<String, Any>,
        callBack: RpcService.Callback<EventVoteDetail>)
}
