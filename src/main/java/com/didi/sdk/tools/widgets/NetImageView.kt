/*
 * A null or empty url clears any earlier picture; otherwise Glide.with(this) ties the load to the
 * lifecycle of the view's host.
 */
package com.didi.sdk.tools.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * An image view that loads its picture from a url.
 */
class NetImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {

    fun loadImage(url: String?) {
        if (url.isNullOrEmpty()) setImageDrawable(null) else Glide.with(this).load(url).into(this)
    }
}
