/*
 * Layout attributes for data binding: tintColor tints an image, layoutMarginTopPixel sets a top
 * margin in pixels, and imageResourceId sets a drawable resource.
 */
package com.elralio.ticker.base.ui

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter

/** Tints the image; a transparent colour leaves it as drawn. */
@BindingAdapter("tintColor")
fun applyTintColor(view: ImageView, color: Int) {
    view.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
}

@BindingAdapter("layoutMarginTopPixel")
fun setLayoutMarginTopPixel(view: View, marginTop: Int) {
    // The view needs margin layout params; any other type, or none, makes this cast throw.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = marginTop
    view.layoutParams = params
}

@BindingAdapter("imageResourceId")
fun loadImageFromResourceID(view: ImageView, resId: Int) {
    view.setImageResource(resId)
}
