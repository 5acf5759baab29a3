/*
 * Full-screen pager that shows a list of ImageInfo, one ImagePreviewFragment per image, with a row
 * of dots as the indicator. start passes the list and the starting index through the Intent, and
 * initView reuses or creates the fragments and registers the activity as each fragment's
 * AnimationListener. The pages then report animation progress back: alphaChange fades the black
 * background, animationStart hides the dots, and animationEnd either shows them or, after the
 * reverse animation that Back starts, finishes the activity. System window transitions are turned
 * off on opening and on closing, so only the pages' own animations are seen.
 */
package com.alvorio.lib_base.components.imagepreview

import android.animation.ArgbEvaluator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alvorio.lib_base.R
import com.alvorio.lib_base.base.BaseActivity
import com.alvorio.lib_base.components.magicindicator.ViewPagerHelper
import com.alvorio.lib_base.components.magicindicator.buildins.circlenavigator.CircleNavigator
import com.alvorio.lib_base.util.dp2px
import kotlinx.android.synthetic.main.activity_image_preview.*

class ImagePreviewActivity : BaseActivity(), AnimationListener {

    companion object {
        fun start(context: Context, images: ArrayList<ImageInfo>, index: Int) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
            intent.putParcelableArrayListExtra("images", images)
            intent.putExtra("index", index)
            context.startActivity(intent)
            // Turning off the window transition leaves the opening to the fragment's own
            // animation; a non-Activity context keeps the default transition.
            if (context is Activity) context.overridePendingTransition(0, 0)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_image_preview
    }

    override fun fullScreen(): Boolean {
        return true
    }

    private val fragments = ArrayList<ImagePreviewFragment>()
    private val circleNavigator by lazy { CircleNavigator(this) }
    private val argbEvaluator = ArgbEvaluator()

    override fun initView() {
        val images = intent.getParcelableArrayListExtra<ImageInfo>("images")
        val currentIndex = intent.getIntExtra("index", 0)
        images?.forEachIndexed { index, imageInfo ->
            val imagePreviewFragment =
                restoredPage(view_pager, index) as? ImagePreviewFragment
                    ?: ImagePreviewFragment.newInstance(imageInfo, currentIndex == index)
            imagePreviewFragment.setAnimationListener(this)
            fragments.add(imagePreviewFragment)
        }
        // The dots stay hidden until the entry animation ends.
        circleNavigator.visibility = View.GONE
        circleNavigator.setIndicateColor(Color.WHITE)
        circleNavigator.setCircleColor(Color.GRAY)
        circleNavigator.circleCount = images?.count() ?: 0
        circleNavigator.radius = dp2px(this, 2.8f).toInt()
        circleNavigator.circleSpacing = dp2px(this, 6F).toInt()
        indicator.navigator = circleNavigator
        ViewPagerHelper.bind(indicator, view_pager)
        view_pager.adapter = Adapter(supportFragmentManager)
        view_pager.currentItem = currentIndex
    }

    // Back does not finish at once: it starts the current page's reverse animation, and
    // animationEnd(true) then calls finish.
    override fun  onBackPressed() {
        fragments[view_pager.currentItem].animatorStart(true)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun alphaChange(alpha: Float) {
        // Interpolates from transparent to opaque black, since -0x1000000 is 0xFF000000; alpha 0
        // gives 0x00000000, 1 gives 0xFF000000 and 0.5 gives about 0x80000000.
        val backgroundColor = argbEvaluator.evaluate(alpha, 0x00000000,-0x1000000) as Int
        view_pager.setBackgroundColor(backgroundColor)
    }

    override fun animationStart(isReverse: Boolean) {
        circleNavigator.visibility = View.GONE
    }

    override fun animationEnd(isReverse: Boolean) {
        if (isReverse) {
            finish()
        } else {
            // A single image shows no dots.
            if (circleNavigator.circleCount != 1) {
                circleNavigator.visibility = View.VISIBLE
            }
        }
    }

    // Pages come from the fragments list built in initView, and
    // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed.
    inner class Adapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

    }

}
