/*
 * Fixed build switches for the report module: logging on, mocking and debugging off, release build
 * type.
 */
package keyreport;

public final class ReportBuildConfig {
    public static final boolean enableLogging = true;
    public static final boolean enableMock = false;
    public static final String keyReportPackage = "com.didi.sdk.keyreport";
    public static final boolean enableDebug = false;
    public static final String buildType = "release";
}
