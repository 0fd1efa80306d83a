package com.didichuxing.bigdata.dp.locsdk.common;

/**
 * A location worked out from nearby Wi-Fi.
 */
public class DidiWifiLocation {
}
