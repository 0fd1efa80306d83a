package kn

import com.didi.sdk.business.api.GlobalApi
import com.didi.sdk.foundation.map.R
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

object TimeFormatter {
    @JvmStatic
    fun formatTime(timeUnitSecond: Long): String {
        var timeUnitSecond = timeUnitSecond
        // Negative input is clamped to zero before formatting.
        if (timeUnitSecond < 0) {
            timeUnitSecond = 0
        }
        // Under an hour, 125 gives minute 2 and second 125 - 120 = 5.
        val second = timeUnitSecond % 3600
        val minute = TimeUnit.SECONDS.toMinutes(timeUnitSecond)
        return java.lang.String.format(
            GlobalApi.getInstance().getAppContext()
                .getString(R.string.common_txt_minute_second),
            minute,
            second - TimeUnit.MINUTES.toSeconds(minute)
        )
    }
}
