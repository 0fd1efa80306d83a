/*
 * Receives each non-empty log message that ThirdPartyLoginManager.log forwards.
 */
package com.didi.thirdpartylogin.base;

public interface ThirdPartyLoginLogListener {

    public void onLog(String msg);
}
