/*
 * Holds the location-report constants in a companion object, so callers read them as
 * LocationReportConstants.NAME without making an instance.
 */
package com.didi.sdk.business.core.locationreport

class LocationReportConstants {
    companion object {
        const val MAX_UPLOAD_LOCATION_NUMBER = 10
        const val REPORT_INTERVAL_SECONDS = 12
        const val MAX_COUNT = Int.MAX_VALUE
        const val MAX_LOCATION_AGE = 500
        const val PARAMS_OID = "params_oid"
        const val PARAM_COLLECT_INFO = "param_collect_info"
    }
}
