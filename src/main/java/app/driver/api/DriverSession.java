/*
 * Session contract for reading app type, business type, token and driver identity fields, and for
 * refreshing or clearing them.
 */
package app.driver.api;

import annotation.Keep;

@Keep
public interface DriverSession {

    int getAppType();
    int getBizType();
    String getToken();
    String getUserId();
    String getDriverId();
    String getCityId();
    String getDriverName();
    String getDriverAvatar();
    void refreshSession();
    void clearSession();
}
