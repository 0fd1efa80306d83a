/*
 * Holds string key names for a voice configuration plus three int constants valued 0, 1 and 2.
 */
package app.voice.config;

public class VoiceConfigKeys {


    /**
     * These are compile-time constants, so using classes inline them, and changing a value
     * requires recompiling those callers.
     */
    public static final String useMicKey = "useMic";
    public static final String xtypeKey = "xtype";
    public static final String sampleKey = "sample";
    public static final String typeKey = "type";
    public static final String vadConfigKey = "vadConfig";
    public static final String pidKey = "pid";
    public static final String urlKey = "url";
    public static final String appParamKey = "app_param";
    public static final String param11 = "param_11";
    public static final String orderIdKey = "order_id";

    public static final int zeroValue = 0;
    public static final int paramOne = 1;
    public static final int keyTwo = 2;
}
