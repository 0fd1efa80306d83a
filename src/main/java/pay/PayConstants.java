/*
 * Holds shared constants: SDK version strings, integer result codes from -8 to 4001, and string
 * keys such as packageName and errorCode. Every field is a compile-time constant, so the Java
 * compiler copies its value into calling classes, and those classes must be recompiled after a
 * value changes.
 */
package pay;

public class PayConstants {
    /**
     * SDK version
     */
    public static final String SDK_VERSION_01_00_02 = "01.00.02";
    /**
     * The versions are fixed-width, zero-padded strings, so String.compareTo orders them like the
     * numbers: "01.00.19" sorts before "01.00.31".
     */
    public static final String SDK_VERSION_01_00_19 = "01.00.19";
    public static final String SDK_VERSION_01_00_31 = "01.00.31";
    public static final String SDK_VERSION_01_00_35 = "01.00.35";

    /**
     * ----------------------------------- 结果、状态码 -----------------------------------
     */
    public static final int RESULT_CODE_4 = 4;
    public static final int RESULT_CODE_3 = 3;
    public static final int RESULT_CODE_2 = 2;
    public static final int RESULT_CODE_1 = 1;
    /**
     * RESULT_CODE_0_ALT and RESULT_CODE_0 both equal 0, so a comparison with either matches the
     * same results, and the two can't both be case labels of one switch.
     */
    public static final int RESULT_CODE_0_ALT = 0;
    public static final int RESULT_CODE_0 = 0;
    public static final int RESULT_CODE_4001 = 4001;
    /**
     * RESULT_CODE_NEG_1_ALT and RESULT_CODE_NEG_1 are likewise both -1.
     */
    public static final int RESULT_CODE_NEG_1_ALT = -1;

    public static final int RESULT_CODE_NEG_1 = -1;
    public static final int RESULT_CODE_NEG_2 = -2;
    public static final int RESULT_CODE_NEG_3 = -3;
    public static final int RESULT_CODE_NEG_4 = -4;
    public static final int RESULT_CODE_NEG_5 = -5;
    public static final int RESULT_CODE_NEG_6 = -6;
    public static final int RESULT_CODE_NEG_7 = -7;
    public static final int RESULT_CODE_NEG_8 = -8;
    public static final int RESULT_CODE_36 = 36;


    public static final String KEY_INTERFACE_ID = "interfaceId";
    /**
     * Same text as KEY_INTERFACE_ID, so either name matches the same key wherever it is used.
     */
    public static final String KEY_INTERFACE_ID_2 = "interfaceId";

    public static final String KEY_PACKAGE_NAME = "packageName";
    public static final String KEY_ERROR_CODE = "errorCode";
    public static final String KEY_ERROR_DESC = "errorDesc";
    public static final String KEY_SRC_PACKAGE_NAME = "srcPackageName";
    public static final String KEY_HOST_PACKAGE_NAME = "hostPackageName";
    public static final String KEY_VENDOR_PAY_STATUS = "vendorPayStatus";
    public static final String KEY_VENDOR_PAY_STATUS_FOR_BANK_APP = "vendorPayStatusForBankApp";
    public static final String KEY_VENDOR_PAY_NAME = "vendorPayName";
    public static final String KEY_CARD_NUMBER = "cardNumber";
    public static final String KEY_CARD_NUMBER_FROM_VENDOR = "cardNumberFromVendor";
    public static final String KEY_VENDOR_PAY_ALIAS_TYPE = "vendorPayAliasType";

    public static final String KEY_JAR_VERSION_CODE = "jarVersionCode";
    public static final String KEY_RESULT = "result";
    public static final String KEY_CALLBACK = "callback";
}
