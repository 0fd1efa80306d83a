/*
 * Build-time constants: an application id, a release build type, and debugging switched off.
 */
package xx;

public final class BuildInfo {
  public static final String APPLICATION_ID = "com.didi.vdr";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
