/*
 * String constants named as configuration keys. Because they sit in an interface, each field is
 * implicitly public static final. ExtraConfigKeys extends this interface, so these keys are
 * reachable through it too.
 */
package s70;

public interface BaseConfigKeys {
    String TIME_SPEED_PARAM = "timeSpeedParam";
    String TIME_INTERVAL = "time_interval";
    String IDC_DEGRADE_TOGGLE = "driver_idcDegrade_toggle";
    String DAEMON_TOGGLE = "driver_daemon_toggle";
    String DB_WAL_MODE_TOGGLE = "driver_db_wal_mode_toggle";
    String PREFERENCES_OPTIMIZATION = "driver_preferences_optimization";
    String AUDIO_PLAY_TIMEOUT_PARAM = "DComponet_Audio_play_timeout_param";
    String API_LOG= "api_log";
    String UPLOAD_LOCATION_MAX_NUMBER = "driver_upload_location_max_number";
    String UPDATE_CITY_ID_CONFIG = "driver_update_city_id_config";
}
