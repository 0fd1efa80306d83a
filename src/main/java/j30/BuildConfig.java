package j30;

public final class BuildConfig {

    public static final String LIBRARY_PACKAGE_NAME = "com.didichuxing.security.ocr";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG  = false;
    public static final String APP_NAME   = "acme";
    public static final String VERSION_NAME = "1.9.3";
}
