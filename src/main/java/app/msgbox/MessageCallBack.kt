/*
 * Decides when the message policy shows a message, based on device, account and online state.
 */
package app.msgbox

import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.tools.utils.NetworkUtils
import sg.AccountManager
import yi.MessagePolicy

class MessageCallBack : MessagePolicy.DefaultCallback() {
    override fun shouldShow(isEmergencyType: Boolean): Boolean {
        // Returns true if any one holds: airplane mode is on; the user is logged in and the
        // message is not an emergency type; or the user is offline with location off.
        return NetworkUtils.Default.isAirplaneModeOn(AppContextProvider.getInstance().appContext)
                || (AccountManager.getInstance()
            .isLogin && !isEmergencyType) || (!OnlineStateBusinessService.getInstance()
            .isOnline && !NetworkUtils.Default.isLocationEnabled(AppContextProvider.getInstance().appContext))
    }
}
