/*
 * Static time helpers built on SimpleDateFormat and Calendar that format epoch milliseconds with
 * the pattern constants, compare calendar days, read the clock in seconds or milliseconds, and
 * split durations or timestamps into fields. formatNow chains currentTimeMillis into formatTime.
 */
package com.didi.sdk.tools.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateUtil {
    companion object {
        const val FORMAT_YMD = "yyyy-MM-dd"
        const val FORMAT_YMD_CN = "yyyy\u5E74MM\u6708dd\u65E5"
        const val FORMAT_HM = "HH:mm"
        const val FORMAT_YMD_HMS = "yyyy-MM-dd HH:mm:ss"
        const val FORMAT_YMD_HMS_MS = "yyyy-MM-dd HH:mm:ss.SSS"
        const val FORMAT_MD_HM = "MM-dd HH:mm"
        const val FORMAT_MD_SLASH_HM = "MM/dd HH:mm"
        const val FORMAT_MD_HM_CN = "MM\u6708dd\u65E5 HH:mm"
        const val FORMAT_MD_CN = "MM\u6708dd\u65E5"
        const val FORMAT_MS_CN = "mm\u5206ss\u79D2"
        const val FORMAT_MD_HMS = "MM-dd HH:mm:ss"
        /**
         * The two clock helpers treat readings below this as seconds and readings above it as
         * milliseconds.
         */
        const val TIME_THRESHOLD = 1e11
        const val MS_PER_SECOND = 1000

        @JvmStatic
        fun formatTime(ms: Long, format: String?): String? {
            // A pattern that TextUtil reports as empty yields an empty string; otherwise the
            // formatter uses the default locale and time zone.
            if (TextUtil.isEmpty(format)) return ""
            val sdf = SimpleDateFormat(format)
            return sdf.format(Date(ms))
        }

        @JvmStatic
        fun isSameDay(millisec1: Long, millisec2: Long): Boolean {
            val calendar1 = Calendar.getInstance()
            // Both calendars use GMT+08:00, so the day boundary ignores the device zone; year plus
            // day-of-year decide the match.
            calendar1.timeZone = TimeZone.getTimeZone("GMT+08:00")
            calendar1.timeInMillis = millisec1

            val calendar2 = Calendar.getInstance()
            calendar2.timeZone = TimeZone.getTimeZone("GMT+08:00")
            calendar2.timeInMillis = millisec2

            return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                    calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
        }

        @JvmStatic
        fun currentTimeText(): String? = clock.Clock.now().toString()

        @JvmStatic
        fun currentTimeSeconds(): Long {
            val time = System.currentTimeMillis()
            // Example: 1,700,000,000,000 exceeds the threshold and becomes 1,700,000,000; a
            // reading below it is returned unchanged.
            return if (time > TIME_THRESHOLD) time / MS_PER_SECOND else time
        }

        @JvmStatic
        fun currentTimeMillis(): Long {
            val time = System.currentTimeMillis()
            // Mirror of currentTimeSeconds: only a reading below the threshold is multiplied by
            // 1000.
            return if (time < TIME_THRESHOLD) time * MS_PER_SECOND else time
        }

        @JvmStatic
        fun formatNow(format: String?): String? {
            return formatTime(currentTimeMillis(), format)
        }

        @JvmStatic
        fun formatDuration(ms: Long): String {
            val seconds = ms / MS_PER_SECOND
            // Hours wrap away: 3,725,000 ms gives 3725 s, sec 5, min 62 % 60 = 2, printed "02:05".
            val sec = seconds % 60
            val min = (seconds / 60) % 60
            return String.format(Locale.getDefault(), "%02d:%02d", min, sec)
        }

        @JvmStatic
        fun dateParts(time: Long): IntArray? {
            // Uses the default time zone, unlike isSameDay; the result is day of month, 24-hour
            // hour, minute.
            val c = Calendar.getInstance()
            c.timeInMillis = time
            return intArrayOf(
                c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE)
            )
        }
    }
}
