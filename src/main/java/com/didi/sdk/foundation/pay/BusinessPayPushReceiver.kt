/*
 * Passes each pay push whose order id is new to the business pay dispatcher, then tells every
 * listener in PayServiceProviderImpl.listeners that the order is paid. The last remembered id is
 * companion state shared by all instances.
 */
package com.didi.sdk.foundation.pay

import sg.AccountManager
import android.text.TextUtils
import com.didi.sdk.business.api.BusinessPayDispatcher
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.push.didi.listener.PayDiPushListener
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.didi.sdk.foundation.tools.resString
import com.squareup.wire.Wire
import spi.ServiceProvider

@ServiceProvider(DiPushListener::class)
class BusinessPayPushReceiver : PayDiPushListener() {

    companion object {
        private var sLastPushPayMsgOid = ""

        private fun isNewPayOid(payOid: String?): Boolean {
            // A missing oid becomes an empty string and is rejected, as is an id equal to the last
            // remembered one, so back-to-back pushes for one order dispatch once.
            return !TextUtils.isEmpty(payOid) && !TextUtils.equals(payOid, sLastPushPayMsgOid)
        }

        // 仅当本地存在该订单时才记录
        private fun rememberPayOid(payOid: String) {
            // An id whose order is not found locally is not remembered, so a repeat push for it is
            // dispatched again.
            if (AccountManager.getInstance().orderManager.getOrder(payOid) != null) {
                sLastPushPayMsgOid = payOid
            }
        }

        private fun notifyPaidListeners(payOid: String) {
            val text = resString(R.string.has_paied)
            for (listener in PayServiceProviderImpl.listeners) {
                listener.onPaid(payOid, true, text)
            }
        }
    }

    override fun onPayMessage(wire: Wire, msg: DriverMsgPayReq) {
        val payOid = Wire.get(msg.oid, "")
        if (!isNewPayOid(payOid)) return
        rememberPayOid(payOid)
        BusinessPayDispatcher.get().dispatch(msg)
        notifyPaidListeners(payOid)
    }
}
