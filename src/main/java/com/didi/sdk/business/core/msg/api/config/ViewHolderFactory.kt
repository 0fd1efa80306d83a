package com.didi.sdk.business.core.msg.api.config

import android.view.ViewGroup
import model.MsgCount

interface ViewHolderFactory {

    /**
     * May return null, so callers must handle having no view holder.
     */
    fun create(parent: ViewGroup, viewType: Int, callBack: Callback): MsgViewHolder?

    interface Callback {
        fun onMsgCount(msgCount: MsgCount)
    }
}
