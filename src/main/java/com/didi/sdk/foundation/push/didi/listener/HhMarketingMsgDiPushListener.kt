/*
 * Base for marketing receivers: a subclass implements onPushData and gets the parsed JSON as it
 * is, or null when the bytes were not JSON, for the marketing type id.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.HhAbsNormalDiPushListener
import org.json.JSONObject

/**
 * Receives marketing pushes, JSON for the home cards.
 */
abstract class HhMarketingMsgDiPushListener : HhAbsNormalDiPushListener() {

    abstract fun onPushData(data: JSONObject?)

    override fun getMsgType() = PushMessageType.kPushMessageTypeMarketingReq.value

    override fun onMessage(data: JSONObject?) = onPushData(data)
}
