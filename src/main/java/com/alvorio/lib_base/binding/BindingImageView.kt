/*
 * Binds imageUrl, imageCornerRadius and imageCircle to an ImageView and forwards them to the
 * loadImage extension.
 */
package com.alvorio.lib_base.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.alvorio.lib_base.util.loadImage

/**
 * With requireAll = false any subset may be set, and each unset attribute arrives as null.
 */
@BindingAdapter(value = ["imageUrl", "imageCornerRadius", "imageCircle"], requireAll = false)
fun loadImage(imageView: ImageView, url: Any?, cornerRadius: Int? = null, circle: Boolean? = null) {
    imageView.loadImage(url, cornerRadius, circle)
}
