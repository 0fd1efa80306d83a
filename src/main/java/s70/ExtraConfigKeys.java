/*
 * Adds further key strings on top of BaseConfigKeys and inherits every base key through the
 * extends clause. All values are distinct across both interfaces. They follow no single naming
 * pattern (some start with driver_, others do not), so each has to be copied exactly rather than
 * derived from its constant name.
 */
package s70;

public interface ExtraConfigKeys extends BaseConfigKeys{

    String CHECK_LOCATION_PERMISSION_TOGGLE = "driver_check_location_permission_toggle";
    String HH_DRIVER_GOING_ENDCHARGE_POLICY = "hh_driver_going_endcharge_policy";
    String ANDROID_AUDIO_UPLOAD_SERVICE="driver_android_audio_upload_service";
    
    String START_TARGET_ACTIVITY="driver_start_target_activity";
    String ENTRANCE_ACTIVITY="driver_entrance_activity";
    String TIME_OF_ENTRY_SAVE_POWER_MODE = "time_of_entry_save_power_mode";
    
    String NO_PERMISSION_ALERT_TEXT="nopermission_alertText";
    String FLOAT_VIEW_TOGGLE = "driver_float_view_toggle";
    String ORDER_SERVING_FINISH = "driver_order_serving_finish";

    String NO_WRITE_SDCARD_PERMISSION_ALERT_TEXT="no_write_sdcard_permission_alertText";

    String MICROPHONE_NOPERMISSION_ALERT_TEXT_TOGGLE = "driver_microphone_nopermission_alertText_toggle";
    String HHDRIVER_RECOMMEND_PASSENGER_ACTIVITY="hhdriver_recommend_passenger_activity";

    String H5_ENTRANCE_URL = "h5_entrance_url";

    String UPLOAD_URL_CHECK_TOGGLE = "driver_upload_url_check_toggle";

    String RECOVERY_TRAVEL = "driver_recovery_travel";

}
