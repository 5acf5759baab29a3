/*
 * Hosts four tabbed prescription lists in a ViewPager, with a search box above them. The select
 * and position extras are injected before creation and passed to every page: index 1 gets a
 * PrescribeRecordFragment, and the other indexes get a PrescribeTemplateFragment built with its
 * index. A search action sends the typed keyword to the page on screen. An OK result for request
 * code 1 reruns the first page's search with no keyword. A touch that starts outside the search
 * box closes the soft keyboard.
 */
package com.alvirix.kangyuan.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.alvorio.lib_base.base.BaseActivity
import com.alvorio.lib_base.components.magicindicator.ViewPagerHelper
import com.alvorio.lib_base.components.magicindicator.buildins.commonnavigator.CommonNavigator
import com.alvorio.lib_base.util.closeSoftKeyboard
import com.evvara.yola.lib_common.city_picker.NavigatorAdapter
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.fragment.PrescribeRecordFragment
import com.alvirix.kangyuan.fragment.PrescribeTemplateFragment
import kotlinx.android.synthetic.main.activity_prescribe_template.*

class PrescribeTemplateActivity
    : BaseActivity(true) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so select and position already hold the intent
        // values by the time the base class's setup runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    private val titleList = arrayListOf("处方模板", "处方历史", "经典处方", "协定处方")
    private val fragments = ArrayList<Fragment>()


    @JvmField
    var position: Int = 0

    @JvmField
    var select: Boolean = false

    override fun initPre() {
        DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId())
    }

    override fun initView() {
        // Pages are built in title order, so fragments[i] matches titleList[i]; when restoredPage
        // returns a fragment for an index, that fragment is reused instead of a new one.
        titleList.forEachIndexed { index, _ ->
            val restored = restoredPage(view_pager, index)
            if (restored != null) {
                fragments.add(restored)
            } else if (index == 1) {
                fragments.add(PrescribeRecordFragment.newInstance(select, position))
            } else {
                fragments.add(
                    PrescribeTemplateFragment.newInstance(
                        index, select, position
                    )
                )
            }
        }
        // With four pages, a limit of 3 keeps every page alive, so no fragment is rebuilt while
        // switching tabs.
        view_pager.offscreenPageLimit = 3
        view_pager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = fragments.size

                override fun getItem(position: Int) = fragments[position]
            }
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = NavigatorAdapter(view_pager, titleList)
        indicator.navigator = commonNavigator
        ViewPagerHelper.bind(indicator, view_pager)
    }

    override fun setListener() {
        super.setListener()
        search_et.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val keyword = search_et.text.toString()
                    when (view_pager.currentItem) {
                        // The cast relies on the page order built in initView: index 1 is the
                        // record page, and every other index is a template page.
                        1 -> (fragments[view_pager.currentItem] as PrescribeRecordFragment).search(
                            keyword
                        )
                        else -> (fragments[view_pager.currentItem] as PrescribeTemplateFragment).search(
                            keyword
                        )
                    }
                }

            }


            // Returning true consumes every editor action, not only search.
            true
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_prescribe_template

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passing null as the keyword reloads the first page without a filter.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            (fragments[0] as PrescribeTemplateFragment).search(null)
        }
    }

    /**
     * 点击edittext之外的地方关闭软键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //获取当前获得焦点的View
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN is checked, so a touch that starts inside the search box and then
            // moves out keeps the keyboard open.
            if (!isTouchIn(search_et, ev)) {
                val view = currentFocus ?: search_et
                closeSoftKeyboard(view)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    //判断是否点击了editText
    private fun isTouchIn(v: View, event: MotionEvent): Boolean {
        val location = intArrayOf(0, 0)
        v.getLocationInWindow(location)//获取在当前窗口内的绝对坐标
        val left = location[0]
        val top = location[1]
        val bottom = top + v.height
        val right = left + v.width
        // The comparisons are strict, so the edges count as outside: with left 40 and width 200, x
        // must lie strictly between 40 and 240, and a touch at exactly 40 misses.
        return (event.x > left && event.x < right
                && event.y > top && event.y < bottom)
    }
}
