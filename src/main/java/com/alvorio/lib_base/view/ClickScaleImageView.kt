package com.alvorio.lib_base.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ClickScaleImageView : AppCompatImageView {

    private lateinit var animatorSet: AnimatorSet

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * This runs for every constructor. The scale goes 0.8, 1.0, 1.1, 1.0 over 500 ms, about 167 ms
     * per step.
     */
    init {
        val scaleXAnimator =
            ObjectAnimator.ofFloat(this, "scaleX", 0.8f, 1.0f, 1.1f, 1.0f)
        val scaleYAnimator =
            ObjectAnimator.ofFloat(this, "scaleY", 0.8f, 1.0f, 1.1f, 1.0f)

        animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator)
        animatorSet.setDuration(500)
    }

    /**
     * A running pulse is cancelled so a fast repeat click restarts from 0.8. super is then called,
     * so the click listener and accessibility event still run.
     */
    override fun performClick(): Boolean {
        if (animatorSet.isRunning) {
            animatorSet.cancel()
        }
        animatorSet.start()
        super.performClick()
        return true
    }
}
