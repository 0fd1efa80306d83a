package mapbase;

public final class BuildConfig {

    public static final String LIBRARY_PACKAGE_NAME = "com.didi.map.mapbase";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG  = false;
    public static final boolean EXTRA_FLAG  = false;
    public static final String ORG_NAME   = "honghu";
}
