/*
 * Turns a null text into the empty string before setting it.
 */
package com.didi.sdk.foundation.tools

import android.widget.TextView

/**
 * Sets the text, or none when it is null.
 */
fun TextView.setSafeText(text: CharSequence?) {
    this.text = text ?: ""
}
