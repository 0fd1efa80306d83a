/*
 * Gathers the tracker's fixed strings and integer codes as static constants, grouped into nested
 * interfaces by topic. TrackerContextInfo joins the SP-prefixed country and coordinate keys to a
 * driver id, then KeyHelper.buildKey turns them into preference keys. Changing one of those values
 * therefore changes the key, and values stored under the old key are no longer read.
 */
package app.tracker;

public class TrackerConfig {
    /**
     * Charset given as a name, suited to APIs such as String.getBytes(String) that take a name.
     */
    public static final String charsetName = "UTF-8";
    public static final String versionName = "CJ-1.0.0";
    public static final String unknownValue = "-1";
    public static final String callRecordKey = "SP_CALL_RECORD";
    public static final String warnDataVersionKey = "SP_KEY_WARN_DATA_VERSION";
    public static final String warnDataKey = "SP_KEY_WARN_DATA";
    /**
     * TrackerContextInfo saves and reads the encrypted coordinate code under driverId plus this
     * key; driverCountryKey below works the same way.
     */
    public static final String driverCoordinateKey = "SP_KEY_DRIVER_COORDINATE";
    public static final String lastWarnCityKey = "SP_KEY_LAST_WARN_WARNING_CITY";
    public static final String eventBackgroundKey = "SP_EVENT_BACKGROUND";
    public static final String driverCountryKey = "SP_KEY_DRIVER_COUNTRY";
    /**
     * Starts and ends with a slash, so it can sit between a base path and a file name without
     * extra separators.
     */
    public static final String storageDirName = "/security_tracker/";
    public static final String deviceIdFileName = "device_id.txt";
    public static final String driverNameKey = "SP_DRIVER_NAME";
    public static final String driverInfoKey = "SP_DRIVER_INFO";
    public static final String eventPhoneKey = "SP_EVENT_PHONE";
    public static final String deviceIdName = "device_id";
    /**
     * Begins with a dot, so appending it to a name yields a dotted name.
     */
    public static final String deviceIdSuffix = ".provider.securitytracker.deviceid";
    public static final String deviceIdColumn = "COLUMN_DEVICE_ID";

    public interface BackgroundModes {
        public static final int modeFour = 4;
        /**
         * Minus one lies outside the one-to-four range of the other modes.
         */
        public static final int modeNone = -1;
        public static final int modeOne = 1;
        public static final int modeThree = 3;
        public static final int modeTwo = 2;
    }

    public interface BinaryFlags {
        public static final int flagOne = 1;
        public static final int flagTwo = 2;
    }

    public interface BizTypes {
        /**
         * TrackerContextInfo.update tests bizType against the literal 259, not this constant, so
         * changing the value here does not change that check.
         */
        public static final int hitchhikingBizType = 259;
    }

    public interface ConfigKeys {
        public static final String bizConfigKey = "tracks_biz_config_android";
        /**
         * Holds 1, the same value as enabledOne and defaultOne below.
         */
        public static final int defaultVersion = 1;
        public static final String enableLogKey = "enable_log";
        public static final String exemptDistractionKey = "tracks_open_exempt_distraction";
        public static final int flagOne = 1;
        public static final int flagThirtyTwo = 32;
        public static final String gulfConfigKey = "tracks_open_config_gulf_android";
        public static final String mapConfigKey = "tracks_open_config_map_android";
        public static final String mapLimitConfigKey = "tracks_config_limit_map";
        public static final String networkCacheKey = "enable_network_cache";
        public static final String omegaLimitCommonKey = "omega_limit_common";
        public static final String omegaLimitHeartBeatKey = "omega_limit_heart_beat";
        public static final String sensorModelConfigKey = "tracks_sensor_model_config";
        /**
         * value8 through value1024 are successive powers of two, each double the one before.
         */
        public static final int value1024 = 1024;
        public static final int value128 = 128;
        public static final int value16 = 16;
        public static final int value256 = 256;
        public static final int value512 = 512;
        public static final int value64 = 64;
        public static final int value8 = 8;
        public static final int valueTwo = 2;
        public static final int enabledOne = 1;
        public static final int defaultOne = 1;
        public static final int valueFour = 4;
        /**
         * Holds 32, the same value as flagThirtyTwo.
         */
        public static final int flagThirtyTwoB = 32;
    }

    public interface EventTypes {
        public static final int typeFive = 5;
        public static final int typeFour = 4;
        public static final int typeOne = 1;
        public static final int typeThree = 3;
        public static final int typeTwo = 2;
        public static final int typeZero = 0;
    }

    public interface LevelCodes {
        public static final int levelOne = 1;
        public static final int levelThree = 3;
        public static final int levelTwo = 2;
    }

    public interface MmkvNames {
        public static final String mmkvName = "security_tracker_mmkv";
    }

    public interface ResultCodes {
        /**
         * Error codes here are negative and success codes are zero or positive, so a sign test
         * separates them.
         */
        public static final int errorA = -100;
        public static final int errorB = -200;
        public static final int okOne = 100;
        public static final int okTwo = 200;
        public static final int okZero = 0;
    }

    public interface SizeLimits {
        /**
         * maxEntries and maxSize are plain counts; nothing in this file applies them.
         */
        public static final int maxEntries = 5000;
        public static final int maxSize = 10;
        public static final int retryCount = 3;
    }

    public interface StateCodes {
        public static final int stateFour = 4;
        public static final int stateNine = 9;
        public static final int stateOne = 1;
        public static final int stateThree = 3;
        public static final int stateTwo = 2;
        public static final int stateZero = 0;
    }

    public interface StorageNames {
        public static final String databaseName = "security_tracker_database";
        public static final String requestsName = "security_tracker_requests";
    }

    public interface ToggleFlags {
        public static final int flagOne = 1;
        public static final int flagTwo = 2;
    }

    public interface WarnVersions {
        public static final int versionFour = 4;
        /**
         * Besides zero to four, two negative versions are defined.
         */
        public static final int versionMinusOne = -1;
        public static final int versionMinusTwo = -2;
        public static final int versionOne = 1;
        public static final int versionThree = 3;
        public static final int versionTwo = 2;
        public static final int versionZero = 0;
    }
}
