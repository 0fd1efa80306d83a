/*
 * An ImageView extension: a null or empty url sets no drawable, and any other url is loaded by
 * Glide bound to this view's lifecycle.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Shows the image at url; no url clears the view.
 */
fun ImageView.loadImage(url: String?) {
    if (url.isNullOrEmpty()) setImageDrawable(null) else Glide.with(this).load(url).into(this)
}
