/*
 * Data-binding adapters for any View: touchAlpha dims a view while a finger is down, and the
 * drawable_radius attributes replace its background with a rounded GradientDrawable whose radii
 * are given in dp.
 */
package com.alvorio.lib_base.binding

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import androidx.databinding.BindingAdapter
import com.alvorio.lib_base.util.dp2px

/**
 * 继承自 View 的 binding
 */
@BindingAdapter(value = ["touchAlpha"], requireAll = false)
fun touchAlpha(view: View, alpha: Float?){
    if (alpha == null) return
    view.setOnTouchListener { v, event ->
        when {
            event.actionMasked == MotionEvent.ACTION_DOWN -> v.alpha = alpha
            event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL -> v.alpha = 1f
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs; this listener replaces any earlier touch listener.
        false
    }
}

@BindingAdapter(value = ["drawable_radius", "drawable_radius_top_left", "drawable_radius_top_right", "drawable_radius_bottom_left", "drawable_radius_bottom_right"], requireAll = false)
fun setViewBackground(view: View, radius: Float? = null, radiusTopLeft: Float? = null, radiusTopRight: Float? = null, radiusBottomLeft: Float? = null, radiusBottomRight: Float? = null) {
    val gradientDrawable = GradientDrawable()
    // A set drawable_radius wins over all four per-corner attributes.
    if (radius != null) {
        gradientDrawable.cornerRadius = dp2px(view.context, radius)
    } else {
        // cornerRadii takes an x and a y radius per corner, in the order top-left, top-right,
        // bottom-right, bottom-left, so each value is given twice; an unset corner gets 0 and
        // stays square.
        gradientDrawable.cornerRadii = floatArrayOf(
            dp2px(view.context, radiusTopLeft ?: 0F), dp2px(view.context, radiusTopLeft ?: 0F),
            dp2px(view.context, radiusTopRight ?: 0F), dp2px(view.context, radiusTopRight ?: 0F),
            dp2px(view.context, radiusBottomRight ?: 0F), dp2px(view.context, radiusBottomRight ?: 0F),
            dp2px(view.context, radiusBottomLeft ?: 0F), dp2px(view.context, radiusBottomLeft ?: 0F)
        )
    }
   // The fill colour is kept only when the current background is a plain ColorDrawable; anything
   // else, including a GradientDrawable from an earlier call, gives white.
   gradientDrawable.setColor((view.background as? ColorDrawable?)?.color ?: Color.WHITE)
   view.background = gradientDrawable
}
