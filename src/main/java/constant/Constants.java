/*
 * Holds shared values: int codes named by their own number (CODE_MINUS_3 is -3, CODE_79 is 79),
 * dotted version strings, and string keys for data entries. Nothing here ties a code or a version
 * to a meaning. Every field is a static final primitive or String set from a literal, so Java
 * compiles its uses as constants. Code that reads a changed value must be recompiled to see it.
 */
package constant;

public class Constants {

    /**
     * Each value from -1 down to -15 has its own constant, with no gaps.
     */
    public static final int CODE_MINUS_1 = -1;
    public static final int CODE_MINUS_2 = -2;
    public static final int CODE_MINUS_3 = -3;
    public static final int CODE_MINUS_4 = -4;
    public static final int CODE_MINUS_5 = -5;
    public static final int CODE_MINUS_6 = -6;
    public static final int CODE_MINUS_7 = -7;
    public static final int CODE_MINUS_8 = -8;
    public static final int CODE_MINUS_9 = -9;
    public static final int CODE_MINUS_10 = -10;
    public static final int CODE_MINUS_11 = -11;
    public static final int CODE_MINUS_12 = -12;
    public static final int CODE_MINUS_13 = -13;
    public static final int CODE_MINUS_14 = -14;
    public static final int CODE_MINUS_15 = -15;
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_79 = 79;
    /**
     * Versions are not declared in numeric order; each value is its name's digits with underscores
     * turned into dots.
     */
    public static final String VERSION_01_00_56 = "01.00.56";
    public static final String VERSION_01_00_57 = "01.00.57";
    public static final String VERSION_01_00_58 = "01.00.58";
    public static final String VERSION_01_00_53 = "01.00.53";
    public static final String VERSION_01_00_55 = "01.00.55";
    public static final String VERSION_01_00_59 = "01.00.59";
    public static final String VERSION_01_00_54 = "01.00.54";
    public static final String VERSION_01_00_17 = "01.00.17";
    public static final String VERSION_01_00_18 = "01.00.18";
    public static final String VERSION_01_00_11 = "01.00.11";
    public static final String VERSION_01_00_16 = "01.00.16";
    public static final String VERSION_01_00_12 = "01.00.12";
    public static final String VERSION_01_00_70 = "01.00.70";
    public static final String VERSION_01_00_74 = "01.00.74";
    public static final String VERSION_01_00_77 = "01.00.77";
    public static final String VERSION_01_00_78 = "01.00.78";

    /**
     * Deprecated, as are KEY_VENDOR_PAY_STATUS and KEY_CALLBACK; the key commented as the card
     * number is KEY_CARD_NUMBER_FROM_VENDOR.
     */
    @Deprecated
    public static final String KEY_CARD_NUMBER = "cardNumber";
    public static final String KEY_NFC_ENABLE = "nfcEnable";
    /**
     * 卡号
     */
    public static final String KEY_CARD_NUMBER_FROM_VENDOR = "cardNumberFromVendor";
    /**
     * 是否创建ssd
     */
    public static final String KEY_IS_CREATE_SSD = "isCreateSSD";
    public static final String KEY_VENDOR_PAY_ALIAS_TYPE = "vendorPayAliasType";
    public static final String KEY_VENDOR_PAY_STATUS_FROM_VENDOR = "vendorPayStatusFromVendor";
    public static final String KEY_VENDOR_PAY_NAME = "vendorPayName";
    public static final String KEY_SE_MANUFACTURER = "seManufacturer";
    /**
     * 包名
     */
    public static final String KEY_PACKAGE_NAME = "packageName";
    /**
     * 源应用的包名
     */
    public static final String KEY_SRC_PACKAGE_NAME = "srcPackageName";
    /**
     * 宿主的包名
     */
    public static final String KEY_HOST_PACKAGE_NAME = "hostPackageName";
    /**
     * 接口id对应的key
     */
    public static final String KEY_INTERFACE_ID = "interfaceId";
    /**
     * Same string as KEY_INTERFACE_ID, so either name reads or writes the same entry.
     */
    public static final String KEY_INTERFACE_ID_2 = "interfaceId";
    /**
     * 异常码
     */
    public static final String KEY_ERROR_CODE = "errorCode";
    public static final String KEY_ERROR_DESC = "errorDesc";
    public static final String KEY_MAX_CARD_NUM_REACHED = "maxCardNumReached";
    @Deprecated
    public static final String KEY_VENDOR_PAY_STATUS = "vendorPayStatus";
    public static final String KEY_JAR_VERSION_CODE = "jarVersionCode";
    @Deprecated
    public static final String KEY_CALLBACK = "callback";
    public static final String KEY_RESULT = "result";
    public static final String KEY_RESULT_CODE = "resultCode";
    /**
     * Equal to CODE_MINUS_1, just as CODE_ZERO equals CODE_0, so a comparison against either name
     * matches the same code.
     */
    public static final int CODE_MINUS_1_ALT = -1;
    public static final int CODE_ZERO = 0;
    /**
     * The only code outside the range -15 to 4 apart from CODE_79.
     */
    public static final int CODE_4001 = 4001;
}
