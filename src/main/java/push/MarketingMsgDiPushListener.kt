/*
 * Turns marketing push payloads into HomeMsg objects and hands them to MsgDispatcher. onPushData
 * turns the JSON into text. parseHomeMsg reads it with Gson and stamps the current user id. Only
 * non-null results are dispatched.
 */
package push

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.UserInfoProvider
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.foundation.push.didi.listener.HhMarketingMsgDiPushListener
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import message.MsgDispatcher
import org.json.JSONObject

class MarketingMsgDiPushListener : HhMarketingMsgDiPushListener() {

    override fun onPushData(data: JSONObject?) {
        data?.toString()?.let { dataObj ->
            parseHomeMsg(dataObj)?.let { msg ->
                MsgDispatcher.dispatch(msg)
            }
        }
    }

    fun parseHomeMsg(dataObj: String): HomeMsg? {
        var msg: HomeMsg? = null
        // A JsonSyntaxException is logged and leaves msg null, so the push is dropped.
        try {
            msg = Gson().fromJson(dataObj, HomeMsg::class.java)
        } catch (e: JsonSyntaxException) {
            BusinessLogger.getInstance().error("HomeMsg", "Failed to parse data. ", e)
        }
        msg?.mUid = UserInfoProvider.getInstance().currentUid()
        return msg
    }
}
