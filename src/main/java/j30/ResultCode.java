/*
 * Integer result and status codes held as compile-time constants. Java inlines these into the
 * classes that read them, so changing a value means recompiling every caller. Negative values sit
 * next to one- to three-digit positive ones, so callers should compare against these names rather
 * than assume a sign or range.
 */
package j30;

public class ResultCode {
    public static final int CODE_13 = 13;
    public static final int CODE_14 = 14;
    public static final int CODE_16 = 16;
    public static final int CODE_17 = 17;
    public static final int CODE_20 = 20;
    public static final int CODE_26 = 26;
    public static final int CODE_7 = 7;
    public static final int CODE_NEG_2 = -2;
    public static final int CODE_201 = 201;
    public static final int CODE_103               = 103;
    public static final int CODE_104               = 104;
    public static final int CODE_301               = 301;
    public static final int CODE_303               = 303;
    public static final int CODE_101           = 101;
    public static final int CODE_102          = 102;
    public static final int CODE_202            = 202;
    public static final int CODE_302        = 302;
    public static final int CODE_NEG_1               = -1;
    /**
     * STATUS_1 and CODE_1 share the value 1. They can't tell two outcomes apart, and they can't
     * both be case labels in one switch, because Java rejects duplicate case constants.
     */
    public static final int STATUS_1            = 1;
    public static final int CODE_1               = 1;
    public static final int CODE_2              = 2;
    public static final int CODE_3              = 3;
    public static final int CODE_4           = 4;
    public static final int CODE_5              = 5;
    public static final int CODE_6           = 6;
    public static final int CODE_8           = 8;
    public static final int CODE_11             = 11;
    public static final int CODE_12      = 12;
    public static final int CODE_15        = 15;
    public static final int CODE_19        = 19;
    public static final int CODE_88              = 88;
    public static final int CODE_18              = 18;
    public static final int CODE_10             = 10;
    public static final int CODE_28               = 28;
}
