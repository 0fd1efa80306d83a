/*
 * Handles push messages of type 990005 carrying a SecurityCallEntity. Without call permission it
 * reports a no-permission status and stops. Otherwise, if the call manager is idle, it marks it
 * busy and hands the entity over.
 */
package com.peltelin.driver.smartcall

import cl.SmartCallManager
import com.didi.sdk.business.core.smartcall.CallStatus
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.foundation.tools.PermissionUtil
import app.push.MessageHandler
import rg.PushMessage

class SelviDorStatusListener : MessageHandler<SecurityCallEntity> {

    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(990005)
    }

    override fun onReceived(dmcMsg: PushMessage<SecurityCallEntity>) {
        val info = dmcMsg.data
        info?.let {
            if (!PermissionUtil.hasCallPermission()) {
                // Sent with a null callback, so the result of this report is not observed.
                CallStatusReporter.reportCallStatus(it.getPhoneId(),
                    it.getPhoneType(),
                    CallStatus.Status.NO_PERMISSION.state,
                    it.getOid(), null)
                return
            }
            // 已有通话在处理中则忽略
            if (SmartCallManager.getInstance().isBusy()) {
                return
            }
            // Busy is set before handling, so later messages are dropped until something else
            // clears it.
            SmartCallManager.getInstance().setBusy(true)
            SmartCallManager.getInstance().handleSelviDor(it)
        }
    }
}
