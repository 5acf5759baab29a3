/*
 * Shows one image full screen: it first checks Glide's disk cache for the original on an IO
 * thread, then loads a bitmap and picks a viewer by aspect ratio. newInstance packs an ImageInfo
 * and an animate flag into the arguments. initData reads them, gives SmoothImageView the thumbnail
 * rect, and launches the load coroutine kept in loadJob. That job is cancelled before any relaunch
 * and in onDestroyView. The listener only reaches SmoothImageView when setListener runs, so
 * setAnimationListener must be called before then.
 */
package com.alvorio.lib_base.components.imagepreview

import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.chrisbanes.photoview.OnPhotoTapListener
import com.alvorio.lib_base.R
import com.alvorio.lib_base.base.BaseFragment
import com.alvorio.lib_base.util.getScreenPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 *
 * Description: 预览图片的 Fragment
 *
 */
class ImagePreviewFragment : BaseFragment() {

    /**
     * Null until setAnimationListener is called. It is handed to SmoothImageView and also gets a
     * full-alpha call while the progress bar is shown.
     */
    private var listener: AnimationListener? = null

    /**
     * The cache-check-then-load coroutine, kept so it can be cancelled before a relaunch or when
     * the view is destroyed.
     */
    private var loadJob: Job? = null

    companion object {

        private const val IMAGE_INFO = "image_info"
        private const val ANIMATOR = "animator"

        /**
         * Storing both values in the arguments bundle lets them be restored when the system
         * recreates the fragment.
         */
        fun newInstance(imageInfo: ImageInfo, animator: Boolean): ImagePreviewFragment {
            val imagePreviewFragment = ImagePreviewFragment()
            val bundle = Bundle()
            bundle.putParcelable(IMAGE_INFO, imageInfo)
            bundle.putBoolean(ANIMATOR, animator)
            imagePreviewFragment.arguments = bundle
            return imagePreviewFragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_image_preview

    override fun initView() {

    }

    override fun setListener() {
        requireView().findViewById<SmoothImageView>(R.id.image_iv).setAnimationListener(listener)
        // A tap on the normal image plays the reverse animation instead of closing straight away.
        requireView().findViewById<SmoothImageView>(R.id.image_iv).setOnPhotoTapListener(object : OnPhotoTapListener {
            override fun onPhotoTap(view: ImageView?, x: Float, y: Float) {
                requireView().findViewById<SmoothImageView>(R.id.image_iv).animatorStart(true)
            }
        })
        // Tall images shown in the subsampling viewer close the host activity on a click, with no
        // exit animation.
        requireView().findViewById<SubsamplingScaleImageView>(R.id.big_image_iv).setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {
                activity?.finish()
            }
        })
    }

    override fun initData() {
        arguments?.let {
            val imageInfo: ImageInfo? = it.getParcelable(IMAGE_INFO)
            val animator = it.getBoolean(ANIMATOR)
            // Without bounds nothing is loaded and the fragment stays empty.
            if (imageInfo?.bounds == null) {
                return@let
            }
            requireView().findViewById<SmoothImageView>(R.id.image_iv).setThumbnailRect(imageInfo?.bounds!!)
            // Cancels any earlier load so two coroutines never update the same views.
            loadJob?.cancel()
            loadJob = GlobalScope.launch(Dispatchers.Main) {
                var file: File? = null
                if (!imageInfo.url.isNullOrEmpty()) {
                    // 只从缓存中取原图
                    file = withContext(Dispatchers.IO) {
                        try {
                            Glide.with(this@ImagePreviewFragment)
                                    .downloadOnly()
                                    .load(imageInfo.url)
                                    .apply(RequestOptions().onlyRetrieveFromCache(true))
                                    .submit()
                                    .get()
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                            null
                        }
                    }
                }
                // A cached original or a local uri can appear at once, so the enter animation may
                // run. Otherwise the progress bar is shown and the animation is skipped.
                if (file == null && imageInfo.uri == null) {
                    // 原图不在缓存中且没有本地 uri 时显示加载进度
                    listener?.alphaChange(1.0f)
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<SmoothImageView>(R.id.image_iv).setAutoAnimator(animator)
                    // Clearing the flag in the arguments keeps a recreated fragment from replaying
                    // the enter animation.
                    it.putBoolean(ANIMATOR, false)
                }
                Glide.with(this@ImagePreviewFragment)
                        .asBitmap()
                        .load(if (imageInfo.url.isNullOrEmpty()) imageInfo.uri else imageInfo.url)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                                val point = Point()
                                getScreenPoint(context, point)
                                // Compares height/width ratios. A 1000×4000 bitmap (ratio 4) on a
                                // 1080×1920 screen (about 1.78) goes to the subsampling view,
                                // while a 1000×1500 bitmap (1.5) stays in SmoothImageView.
                                if (resource.height.toFloat() / resource.width > point.y.toFloat() / point.x) {
                                    requireView().findViewById<SmoothImageView>(R.id.image_iv).visibility = View.GONE
                                    requireView().findViewById<SubsamplingScaleImageView>(R.id.big_image_iv).visibility = View.VISIBLE
                                    requireView().findViewById<SubsamplingScaleImageView>(R.id.big_image_iv).setImage(ImageSource.bitmap(resource))
                                } else {
                                    requireView().findViewById<SubsamplingScaleImageView>(R.id.big_image_iv).visibility = View.GONE
                                    requireView().findViewById<SmoothImageView>(R.id.image_iv).visibility = View.VISIBLE
                                    requireView().findViewById<SmoothImageView>(R.id.image_iv).setImageBitmap(resource)
                                }
                            }
                        })
            }
        }
    }

    fun animatorStart(reverse: Boolean) {
        // When SmoothImageView is hidden, as for tall images, there is no exit animation to play,
        // so the activity just finishes.
        if (reverse && !requireView().findViewById<SmoothImageView>(R.id.image_iv).isShown) {
            activity?.finish()
            return
        }
        requireView().findViewById<SmoothImageView>(R.id.image_iv)?.animatorStart(reverse)
    }

    fun setAnimationListener(listener: AnimationListener) {
        this.listener = listener
    }

    override fun onDestroyView() {
        loadJob?.cancel()
        loadJob = null
        super.onDestroyView()
    }
}
