package com.didi.thirdpartylogin.base.model;

/**
 * Whole answer of a third-party login.
 */
public class ThirdPartyLoginResp {
}
