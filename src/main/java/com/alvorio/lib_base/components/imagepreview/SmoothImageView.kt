/*
 * Animates an image between a thumbnail rectangle and a centered, fit-inside position on top of
 * PhotoView's zoom handling. animatorStart lets initAnimatorInfo compute start and end frames
 * once, loads six float properties into transitionAnimator and plays it forward or in reverse.
 * Each update copies the interpolated values into animatorInfo, reports alpha to the listener and
 * invalidates, and onDraw then paints the drawable scaled and clipped to that rectangle. The
 * animator start, end and cancel callbacks set or clear the running flags and tell the listener
 * which direction ran. onLayout can start the forward animation once the view has a size.
 */
package com.alvorio.lib_base.components.imagepreview

import android.animation.Animator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator

import com.github.chrisbanes.photoview.PhotoView

/**
 * 图片缩放动画
 */
class SmoothImageView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0) : PhotoView(context, attr, defStyle), ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    private var scaledTouchSlop = 0 //触发移动事件的最小距离
    private val TAG = this.javaClass.simpleName
    private var animationListener: AnimationListener? = null

    private val thumbnailRect = Rect()
    private val animatorMatrix = Matrix()
    /**
     * Both animators use this view as their update and lifecycle listener, so every callback
     * checks which animator fired before acting.
     */
    private val transitionAnimator: ValueAnimator //初始化属性动画
    private val moveAnimator: ValueAnimator //初始化移动动画
    /**
     * Set in onAnimationStart and cleared on end or cancel; it selects the custom drawing path in
     * onDraw and makes animatorStart ignore calls while a transition runs.
     */
    private var isTransitionAnimator: Boolean = false //是否正在执行一个属性动画
    private var isMoveAnimator: Boolean = false //是否正在执行移动动画

    /**
     * While true, each onLayout calls animatorStart(false); animatorStart clears it only after the
     * start and end frames exist, so layouts before the view is measured keep retrying.
     */
    private var autoAnimator: Boolean = false
    /**
     * Stays set after a reverse run ends, and onDraw then draws nothing, so the image stays hidden
     * after the closing animation.
     */
    private var isReverse: Boolean = false
    private var bitmapWidth: Int = 0
    private var bitmapHeight: Int = 0
    /**
     * Current interpolated frame, created on the first transition update and mutated in place on
     * later ones.
     */
    private var animatorInfo: AnimatorInfo? = null
    /**
     * Start and end frames are computed once and cached; initAnimatorInfo returns early while
     * either is non-null.
     */
    private var startAnimatorInfo: AnimatorInfo? = null
    private var endAnimatorInfo: AnimatorInfo? = null
    /**
     * Previous left and top sampled from moveAnimator; a stored 0 is treated as no previous
     * sample, so that frame applies no offset.
     */
    private var leftStartValue = 0
    private var topStartValue = 0

    init {
        transitionAnimator = ValueAnimator().apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(this@SmoothImageView)
            addListener(this@SmoothImageView)
        }

        moveAnimator = ValueAnimator().apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(this@SmoothImageView)
            addListener(this@SmoothImageView)
        }

        val configuration: ViewConfiguration = ViewConfiguration.get(context)
        scaledTouchSlop = configuration.scaledTouchSlop
    }

    /**
     * During a transition the drawable is drawn directly in the animated box rather than through
     * imageMatrix; super.onDraw is never called here.
     */
    override fun onDraw(canvas: Canvas?) {
        if (drawable == null) return
        canvas?.run {
            if (isTransitionAnimator && animatorInfo != null) {
                val saveCount = canvas.save()

                animatorMatrix.setScale(animatorInfo!!.scale, animatorInfo!!.scale)
                val w = animatorInfo!!.scale * bitmapWidth
                val h = animatorInfo!!.scale * bitmapHeight
                // Centers the scaled bitmap in the box, for example a 400x200 bitmap at scale 0.5
                // is 200x100, and in a 100x100 box transX = -(200-100)/2 = -50 and transY = 0, so
                // the sides are cropped by the clip.
                val transX = -(w - animatorInfo!!.width) / 2f
                val transY = -(h - animatorInfo!!.height) / 2f
                animatorMatrix.postTranslate(transX, transY)

                canvas.translate(animatorInfo!!.left, animatorInfo!!.top)
                canvas.clipRect(0f, 0f, animatorInfo!!.width, animatorInfo!!.height)
                canvas.concat(animatorMatrix)
                drawable.draw(canvas)

                canvas.restoreToCount(saveCount)
            } else if (!isReverse) {
                // Outside a transition the drawable is drawn with PhotoView's current imageMatrix.
                canvas.concat(imageMatrix)
                drawable.draw(canvas)
            }
        }
    }

    fun setThumbnailRect(rect: Rect) {
        thumbnailRect.set(rect)
    }

    fun setAutoAnimator(autoAnimator: Boolean) {
        this.autoAnimator = autoAnimator
    }

    fun setAnimationListener(listener: AnimationListener?) {
        this.animationListener = listener
    }

    /**
     * Returns silently until layout, drawable and thumbnail rect are all available. The reverse
     * flag is stored before reverse() or start(), so onAnimationStart already reports the right
     * direction; reverse() plays the end frame back to the thumbnail.
     */
    fun animatorStart(reverse: Boolean) {
        initAnimatorInfo()
        if (startAnimatorInfo == null || endAnimatorInfo == null) return
        if (isTransitionAnimator) return
        autoAnimator = false

        val ahPvh: PropertyValuesHolder = PropertyValuesHolder.ofFloat("alpha", startAnimatorInfo!!.alpha, endAnimatorInfo!!.alpha)
        val sPvh: PropertyValuesHolder = PropertyValuesHolder.ofFloat("scale", startAnimatorInfo!!.scale, endAnimatorInfo!!.scale)
        val lPvh: PropertyValuesHolder = PropertyValuesHolder.ofFloat("left", startAnimatorInfo!!.left, endAnimatorInfo!!.left)
        val tPvh: PropertyValuesHolder = PropertyValuesHolder.ofFloat("top", startAnimatorInfo!!.top, endAnimatorInfo!!.top)
        val wPvh: PropertyValuesHolder = PropertyValuesHolder.ofFloat("width", startAnimatorInfo!!.width, endAnimatorInfo!!.width)
        val hPvh: PropertyValuesHolder = PropertyValuesHolder.ofFloat("height", startAnimatorInfo!!.height, endAnimatorInfo!!.height)
        transitionAnimator.setValues(ahPvh, sPvh, lPvh, tPvh, wPvh, hPvh)
        this.isReverse = reverse
        if (isReverse) transitionAnimator.reverse() else transitionAnimator.start()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (autoAnimator) {
            animatorStart(false)
        }
    }

    /**
     * The start frame uses the larger ratio so the bitmap covers the thumbnail like a center crop,
     * and the end frame uses the smaller ratio so the whole bitmap fits the view. For example, a
     * 540x540 bitmap in a 1080x1920 view gives min(2.0, 3.56) = 2.0, so it is 1080x1080 at left 0
     * and top (1920-1080)/2 = 420.
     */
    private fun initAnimatorInfo() { //初始化属性动画数据信息
        if (startAnimatorInfo != null || endAnimatorInfo != null) return
        if (width == 0 || height == 0) {
            Log.d(TAG, "width or height is zero")
            return
        }
        if (drawable == null) {
            Log.d(TAG, "drawable is null")
            return
        }
        if (thumbnailRect.isEmpty) {
            Log.d(TAG, "thumbnailRect is empty")
            return
        }

        // Uses the real bitmap pixel size when available and the intrinsic size otherwise.
        if (drawable is BitmapDrawable) {
            bitmapWidth = (drawable as BitmapDrawable).bitmap.width
            bitmapHeight = (drawable as BitmapDrawable).bitmap.height
        } else {
            bitmapWidth = drawable.intrinsicWidth
            bitmapHeight = drawable.intrinsicHeight
        }

        var scale: Float = Math.max(thumbnailRect.width() / bitmapWidth.toFloat(), thumbnailRect.height() / bitmapHeight.toFloat())
        startAnimatorInfo = AnimatorInfo(0.0f, scale, thumbnailRect.left.toFloat(), thumbnailRect.top.toFloat(), thumbnailRect.width().toFloat(), thumbnailRect.height().toFloat())

        scale = Math.min(width / bitmapWidth.toFloat(), height / bitmapHeight.toFloat())
        val w = scale * bitmapWidth
        val h = scale * bitmapHeight
        endAnimatorInfo = AnimatorInfo(1.0f, scale, (width - w) / 2, (height - h) / 2, w, h)
    }

    /**
     * Transition values are read by the property names set in animatorStart and are all Float;
     * postInvalidate makes onDraw render the new frame.
     */
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        if (animation == transitionAnimator) {
            val alpha = animation!!.getAnimatedValue("alpha") as Float
            val scale = animation.getAnimatedValue("scale") as Float
            val left = animation.getAnimatedValue("left") as Float
            val top = animation.getAnimatedValue("top") as Float
            val width = animation.getAnimatedValue("width") as Float
            val height = animation.getAnimatedValue("height") as Float
            if (animatorInfo == null) {
                animatorInfo = AnimatorInfo(alpha, scale, left, top, width, height)
            } else {
                animatorInfo!!.alpha = alpha
                animatorInfo!!.scale = scale
                animatorInfo!!.left = left
                animatorInfo!!.top = top
                animatorInfo!!.width = width
                animatorInfo!!.height = height
            }
            if (animationListener != null) {
                animationListener!!.alphaChange(alpha)
            }
            postInvalidate()
        } else if (animation == moveAnimator) {
            // Move values are read with left and top as Int and scale as Float, and the view is
            // shifted by the difference from the previous sample rather than placed absolutely.
            val left = animation!!.getAnimatedValue("left") as Int
            val top = animation.getAnimatedValue("top") as Int
            val scale = animation.getAnimatedValue("scale") as Float
            val dx = if (leftStartValue == 0) 0 else left - leftStartValue
            if (dx != 0)
                offsetLeftAndRight(dx)
            leftStartValue = left
            val dy = if (topStartValue == 0) 0 else top - topStartValue
            if (dy != 0)
                offsetTopAndBottom(dy)
            topStartValue = top
            // The scale is applied through PhotoView and also passed to the listener as its alpha
            // value.
            setScale(scale)
            if (animationListener != null) {
                animationListener!!.alphaChange(scale)
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

    /**
     * The listener receives isReverse so it can tell an opening run from a closing one.
     */
    override fun onAnimationEnd(animation: Animator?) {
        if (animation == transitionAnimator) {
            isTransitionAnimator = false
            if (animationListener != null) animationListener!!.animationEnd(isReverse)
        }else if(animation == moveAnimator){
            isMoveAnimator = false
        }
    }

    /**
     * A cancelled animator is handled the same way as one that ended, so the flags are cleared and
     * the listener is still notified.
     */
    override fun onAnimationCancel(animation: Animator?) {
        if (animation == transitionAnimator) {
            isTransitionAnimator = false
            if (animationListener != null) animationListener!!.animationEnd(isReverse)
        }else if(animation == moveAnimator){
            isMoveAnimator = false
        }
    }

    override fun onAnimationStart(animation: Animator?) {
        if (animation == transitionAnimator) {
            isTransitionAnimator = true
            if (animationListener != null) animationListener!!.animationStart(isReverse)
        }else if (animation == moveAnimator){
            isMoveAnimator = true
        }
    }
}
