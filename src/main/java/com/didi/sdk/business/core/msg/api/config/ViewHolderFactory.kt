/*
 * Builds message view holders per view type, possibly returning null, and hands each holder a
 * callback for reporting a MsgCount.
 */
package com.didi.sdk.business.core.msg.api.config

import android.view.ViewGroup
import model.MsgCount

interface ViewHolderFactory {

    fun createViewHolder(parent: ViewGroup, viewType: Int, callBack: CallBack): MessageViewHolder?

    interface CallBack {
        fun onMsgCount(msgCount: MsgCount)
    }
}
