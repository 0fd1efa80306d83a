package com.didi.thirdpartylogin.base.onekey;

/**
 * Base of a one-key (carrier number) login, which {@link com.didi.thirdpartylogin.base.ThirdPartyLoginManager} holds.
 */
public abstract class AbsOneKeyLogin {
}
