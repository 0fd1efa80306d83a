/*
 * Turns a count of seconds into a localized minutes-and-seconds string by passing the minute value
 * and then the second value to a string resource format.
 */
package kn

import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.foundation.map.R
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

object TimeFormatter {
    @JvmStatic
    fun formatTime(timeUnitSecond: Long): String {
        var timeUnitSecond = timeUnitSecond
        // Clamping keeps both parts from going negative, so -5 formats as minute 0 and second 0.
        if (timeUnitSecond < 0) {
            timeUnitSecond = 0
        }
        // 125 gives minute 2 and second 5; 3725 gives minute 62 and second 5.
        val second = timeUnitSecond % 60
        // Minutes are never folded into hours, so the minute value can exceed 59.
        val minute = TimeUnit.SECONDS.toMinutes(timeUnitSecond)
        return java.lang.String.format(
            AppContextProvider.getInstance().getAppContext()
                .getString(R.string.common_txt_minute_second),
            minute,
            second
        )
    }
}
