package com.didi.sdk.foundation.net;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didi.sdk.foundation.net";
  public static final String BUILD_TYPE = "release";

  public static final String SECONDARY_CODE = "kf";

  public static final String SHORT_CODE = "hh";
}
