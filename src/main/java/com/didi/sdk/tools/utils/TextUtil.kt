package com.didi.sdk.tools.utils

/**
 * Text helpers.
 */
class TextUtil {
    companion object {
        @JvmStatic
        fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
    }
}
