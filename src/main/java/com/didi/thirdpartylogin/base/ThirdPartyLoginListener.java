/*
 * Receives a login outcome: a token and optional string, an exception, or a response object.
 */
package com.didi.thirdpartylogin.base;

import com.didi.thirdpartylogin.base.model.ThirdPartyLoginResp;

public interface ThirdPartyLoginListener {

    void onSuccess(String token, String optional);

    void onFailure(Exception e);

    void onResult(ThirdPartyLoginResp result);
}
