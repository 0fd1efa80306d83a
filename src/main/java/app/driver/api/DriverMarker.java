/*
 * Empty @Keep marker interface: it declares no methods, so implementing it only tags a type.
 */
package app.driver.api;

import annotation.Keep;

@Keep
public interface DriverMarker {

}
