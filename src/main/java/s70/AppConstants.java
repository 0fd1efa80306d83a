/*
 * Release build flags and app identifiers, held as compile-time constants that callers inline, so
 * any change needs those callers recompiled.
 */
package s70;

public final class AppConstants {

    public static final boolean IS_DEBUG = false;

    public static final String BUILD_TYPE="release";
	
	/**
	 * package名
	 */
	public static final String PACKAGE_NAME="com.peltelin.driver";
	
	/**
	 * app的渠道号
	 */
	public static final String CHANNEL_CODE="kf";
	
	/**
	 * app的短名
	 */
	public static final String SHORT_APP_CODE = "hh";

}
