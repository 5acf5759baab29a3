/*
 * Shows two tabs of prescription records in a view pager, each tab backed by its own
 * PrescribeOrderFragment. The fragments list is built once in initView, and the pager adapter, the
 * tab indicator and the search handlers all index into it by the pager's current item. Searching
 * from the keyboard sends the typed text to the visible tab only. A tap anywhere outside the
 * search field hides the soft keyboard.
 */
package com.alvirix.kangyuan.activity

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alvorio.lib_base.base.BaseActivity
import com.alvorio.lib_base.components.magicindicator.ViewPagerHelper
import com.alvorio.lib_base.components.magicindicator.buildins.commonnavigator.CommonNavigator
import com.alvorio.lib_base.util.closeSoftKeyboard
import com.evvara.yola.lib_common.city_picker.NavigatorAdapter
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.fragment.PrescribeOrderFragment
import kotlinx.android.synthetic.main.activity_prescribe_order.*

class PrescribeOrderActivity : BaseActivity(true) {
    private val titleList = arrayListOf("当日病历", "历史病历")
    private val fragments: MutableList<PrescribeOrderFragment> = mutableListOf()
    // Tab index shown when initView runs; 0 selects the first title.
    var position = 0
    override fun initPre() {
        DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId())
    }

    override fun initView() {
        // The page restoredPage returns for this index is used if it is a PrescribeOrderFragment,
        // otherwise newInstance(index) builds one, so list index matches tab index.
        for ((index, s) in titleList.withIndex()) {
            fragments.add(
                restoredPage(view_pager, index) as? PrescribeOrderFragment
                    ?: PrescribeOrderFragment.newInstance(index)
            )
        }
        // With only two pages, a limit of 3 keeps both fragments alive while switching tabs.
        view_pager.offscreenPageLimit = 3

        // Only the visible page reaches the resumed state; the other stays started.
        view_pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }

        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        navigator.adapter = NavigatorAdapter(view_pager, titleList)
        indicator.navigator = navigator
        ViewPagerHelper.bind(indicator, view_pager)

        view_pager.setCurrentItem(position, false)
    }

    override fun setListener() {
        super.setListener()
        search_et.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                fragments[view_pager.currentItem].search(search_et.text.toString())
            }
            // Returning true for every action consumes it, but only the search action triggers a
            // query.
            true
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The visible tab is sent null rather than the typed text.
        fragments[view_pager.currentItem].search(null)
    }
    // The event is always passed on after the check, so hiding the keyboard never swallows the
    // tap.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (!isTouchIn(search_et, ev)) {
                closeSoftKeyboard(currentFocus ?: search_et)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // Edges count as outside because the comparisons are strict: a 200x40 view at window position
    // (20,100) accepts x strictly between 20 and 220, and y strictly between 100 and 140.
    private fun isTouchIn(v: View, event: MotionEvent): Boolean {
        val location = intArrayOf(0, 0)
        v.getLocationInWindow(location)
        val w = v.width + location[0]
        val h = v.height + location[1]
        return event.x > location[0]
                && event.x < w
                && event.y > location[1]
                && event.y < h
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_prescribe_order
    }
}
