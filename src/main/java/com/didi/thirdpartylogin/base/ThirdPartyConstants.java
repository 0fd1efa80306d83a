/*
 * Fixed names for three one-key login platforms, with no logic.
 */
package com.didi.thirdpartylogin.base;

public class ThirdPartyConstants {


    public static final String clPlatform = "oneKeyCL";
    public static final String aliPlatform = "oneKeyAli";
    public static final String mobPlatform = "oneKeyMob";
}
