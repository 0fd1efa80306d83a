/*
 * Null-tolerant text helpers for checks and display.
 */
package com.didi.sdk.tools.utils

/**
 * Text helpers.
 */
class TextUtil {
    companion object {
        @JvmStatic
        fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

        /**
         * The text with each run of digits in color, sizeDp large and, when bold, in bold.
         */
        @JvmStatic
        fun highlight(text: String?, sizeDp: Int, color: Int, bold: Boolean): CharSequence {
            val spannable = android.text.SpannableString(text.orEmpty())
            // Matches whole numbers and decimals, so "Earn 12.5 in 3 trips" marks "12.5" and "3";
            // signs and thousands separators are not matched, so "1,200" gives two runs.
            Regex("\\d+(\\.\\d+)?").findAll(spannable).forEach {
                val start = it.range.first
                // range.last is inclusive while setSpan's end is exclusive, hence the +1.
                val end = it.range.last + 1
                val flags = android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                spannable.setSpan(android.text.style.ForegroundColorSpan(color), start, end, flags)
                // Passing true makes AbsoluteSizeSpan read sizeDp as dp instead of px.
                spannable.setSpan(android.text.style.AbsoluteSizeSpan(sizeDp, true), start, end, flags)
                if (bold) spannable.setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, end, flags)
            }
            return spannable
        }

        @JvmStatic
        fun isEqual(a: CharSequence?, b: CharSequence?): Boolean = a?.toString() == b?.toString()

        /**
         * Month, day and time of ms, with Chinese date units for a Chinese language.
         */
        @JvmStatic
        fun formatTime(ms: Long, language: String?): String? =
            DateUtil.formatTime(ms, if (language == "zh") DateUtil.FORMAT_MD_HM_CN else DateUtil.FORMAT_MD_HM)
    }
}
