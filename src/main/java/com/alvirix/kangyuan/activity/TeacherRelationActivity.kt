/*
 * Hosts two tabs, titled 老师 and 学生, each a TeacherRelationFragment made for its index, in a
 * ViewPager bound to a tab indicator. The add button opens the relation-add route with type "1" on
 * the first tab and "2" on the second, using request code 1. When that screen returns RESULT_OK,
 * only the fragment of the current tab is told to refresh.
 */
package com.alvirix.kangyuan.activity

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.alvorio.lib_base.base.BaseActivity
import com.alvorio.lib_base.components.magicindicator.ViewPagerHelper
import com.alvorio.lib_base.components.magicindicator.buildins.commonnavigator.CommonNavigator
import com.evvara.yola.lib_common.city_picker.NavigatorAdapter
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.fragment.TeacherRelationFragment
import kotlinx.android.synthetic.main.activity_teacher_relation.*

class TeacherRelationActivity : BaseActivity(true) {


    private val titleList = arrayListOf<String>("老师", "学生")
    private val fragments = arrayListOf<TeacherRelationFragment>()
    var position = 0

    override fun getLayoutId(): Int = R.layout.activity_teacher_relation

    override fun initPre() {
        DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId())
    }

    override fun initView() {
        // A fragment returned by restoredPage is reused when it is a TeacherRelationFragment, so
        // the list holds the same objects the pager shows and refreshData reaches the visible
        // page.
        for (index in titleList.indices) {
            fragments.add(
                restoredPage(view_pager, index) as? TeacherRelationFragment
                    ?: TeacherRelationFragment.newInstance(index)
            )
        }
        // The limit is above the two pages, so both stay alive while switching tabs.
        view_pager.offscreenPageLimit = 3
        // With this behaviour only the page on screen is moved to the resumed state.
        view_pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }

        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = NavigatorAdapter(view_pager, titleList)
        indicator.navigator = commonNavigator
        ViewPagerHelper.bind(indicator, view_pager)
        // position defaults to 0, so the first tab opens unless it was set beforehand; the switch
        // is not animated.
        view_pager.setCurrentItem(position, false)
    }

    override fun setListener() {
        super.setListener()

        add_tv.setOnClickListener {
            if (view_pager.currentItem == 0) {
                ARouter.getInstance().build("/prescribe/activity/teacher/relation/add").withString("type", "1").navigation(this, 1)
            } else {
                ARouter.getInstance().build("/prescribe/activity/teacher/relation/add").withString("type", "2").navigation(this, 1)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    // Indexing by currentItem works because the fragments list is in the same
                    // order as the pages.
                    fragments[view_pager.currentItem].refreshData()
                }
            }
        }
    }

}
