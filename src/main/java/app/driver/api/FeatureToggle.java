/*
 * Toggle contract reporting the current on state, the default state and a related string value.
 */
package app.driver.api;

import annotation.Keep;

/**
 * 【废弃】
 */
@Deprecated
@Keep
public interface FeatureToggle {

    boolean isEnabled();

    boolean isEnabledByDefault();

    String getFeatureValue();
}
