package app.flp;

/**
 * These are release build constants. DEBUG is a compile-time false, so blocks guarded by it are
 * compiled out.
 */
public final class BuildInfo {
  // Fields from build type: release
  public static final String APPLICATION_ID = "com.didi.flp";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;

}
