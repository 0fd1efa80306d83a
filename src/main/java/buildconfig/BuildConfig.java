package buildconfig;

public final class BuildConfig {
    public static final boolean debug = false;
    public static final String buildType = "release";
    public static final String sdkVersion = "2.0.8.37";
    public static final int versionCode = 1;
    public static final String versionName = "2.0.8.37";

    public static final String emptySuffix = "";

    @Deprecated
    public static final String legacyPackageName = "com.didi.safety.god.frame";

    public static final String packageName = "com.didi.safety.god.frame";
}
