/*
 * A mutable message card whose fields all start empty and are filled after construction; it may
 * carry one action button with its own text and url.
 */
package com.didi.sdk.business.core.msg.api.model

/**
 * A message card of the home list, as the push server sends it.
 */
class HomeMsg {
    var mUid: String? = null
    var mSource: String? = null
    var mTitle: String? = null
    var mSubTitle: String? = null
    var mText: String? = null
    var mSubText: String? = null
    var mPushTimeInSeconds: Long = 0
    var mExtendValue: String? = null
    var mUrl: String? = null
    var mActionButton: ActionButton? = null

    class ActionButton {
        var mText: String? = null
        var mUrl: String? = null
    }
}
