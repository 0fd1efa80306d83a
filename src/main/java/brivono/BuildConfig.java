package brivono;

/**
 * Build specific constants<br/>
 * <ul>
 * <li>DEBUG: True if the current build type is debug</li>
 * <li>BUILD_TYPE: The type of build {debug, release}</li>
 * </ul>
 */
public final class BuildConfig {

    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
    public static final String LIBRARY_PACKAGE_NAME = "com.didi.android.kfpanel";

    // Fields from build type: release
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
