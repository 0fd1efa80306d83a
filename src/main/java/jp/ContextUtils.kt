package jp

import android.app.Activity
import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper

/**
 * 去掉ContextThemeWrapper包装
 */
fun Context.unwrapContext() = when (this) {
    is Activity -> this
    is ContextThemeWrapper -> baseContext
    is android.view.ContextThemeWrapper -> baseContext
    else -> this
}
