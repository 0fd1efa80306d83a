package com.didi.sdk.tools.utils

/**
 * Text helpers.
 */
class TextUtil {
    companion object {
        @JvmStatic
        fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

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
