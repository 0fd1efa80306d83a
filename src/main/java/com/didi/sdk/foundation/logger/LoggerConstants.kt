/*
 * Internal fallback file and tag names for the logger package.
 */
package com.didi.sdk.foundation.logger

internal const val DEFAULT_LOG_FILE: String = "default_main"

internal const val DEFAULT_LOG_TAG: String = "default"
