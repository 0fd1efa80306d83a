/*
 * Maps config keys to TCN configs, each pairing an AoeSDK model version with an engine number.
 * getConfig takes a ";"-separated key list and returns the config for the first listed key found
 * in configs. If no key matches, it falls back to getDefaultConfig, which logs an event and
 * prefers key "501".
 */
package xx;

import com.didi.aoe.didivdr.AoeSDK;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class TcnEngines {

    public static final int ENGINE_NONE = 0;

    public static final int ENGINE_V1 = 1;

    public static final int ENGINE_V2 = 2;

    public static final int ENGINE_V3 = 3;

    public static final int ENGINE_V4 = 4;

    public static final String DEFAULT_CONFIG_KEY = "501";

    /**
     * LinkedHashMap keeps insertion order, so the fallback in getDefaultConfig meets "501" before
     * "502"; the map is public and can be changed at runtime.
     */
    public static Map<String, TcnConfig> configs = new LinkedHashMap<>();

    static {
        configs.put(DEFAULT_CONFIG_KEY, new TcnConfig(AoeSDK.Version.NINTH_MODEL, ENGINE_V3));
        configs.put("502", new TcnConfig(AoeSDK.Version.TENTH_MODEL, ENGINE_V4));
    }

    public static TcnConfig getConfig(String key) {
        if (key == null) {
            return getDefaultConfig();
        }
        try {
            // Example: "999;502;501" checks 999 (absent), then 502, and returns TENTH_MODEL with
            // ENGINE_V4 without reaching 501. An empty key splits into one empty item, matches
            // nothing, and gets the default.
            String[] keyList = key.split(";");
            if (keyList != null && keyList.length > 0) {
                for (String keyItem : keyList) {
                    TcnConfig config = configs.get(keyItem);
                    if (config != null) return config;
                }
            }
        } catch (Exception e) {
            VdrLogger.getInstance().logEvent("解析apollo Tcn 配置异常：" + e.getMessage());
        }
        return getDefaultConfig();
    }

    public static TcnConfig getDefaultConfig() {
        VdrLogger.getInstance().logEvent("use default tcn config !!!");
        TcnConfig config = configs.get(DEFAULT_CONFIG_KEY);
        if (config != null) return config;
        // Reached only if "501" has been removed: returns the earliest inserted remaining entry,
        // or null if the map is empty.
        Iterator<Map.Entry<String, TcnConfig>> iterator = configs.entrySet().iterator();
        if (iterator.hasNext()) {
            return iterator.next().getValue();
        }
        return null;
    }

    public static class TcnConfig {
        public AoeSDK.Version aoeVersion = null;
        public int tcnEngineVersion = -1;

        public TcnConfig(AoeSDK.Version aoeVersion, int tcnEngineVersion) {
            this.aoeVersion = aoeVersion;
            this.tcnEngineVersion = tcnEngineVersion;
        }

        @Override
        public String toString() {
            return "TCNConfig{" + "aoeVersion=" + aoeVersion + ", tcnEngineVersion=" + tcnEngineVersion + '}';
        }

        public int getTcnEngineVersion() {
            return tcnEngineVersion;
        }

        public AoeSDK.Version getAoeVersion() {
            return aoeVersion;
        }

        /**
         * -1 marks an unset engine number, matching the field's initial value.
         */
        public boolean isInvalid() {
            return aoeVersion == null || tcnEngineVersion == -1;
        }
    }
}
