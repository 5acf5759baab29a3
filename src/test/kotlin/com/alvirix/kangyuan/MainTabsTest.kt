/*
 * Checks the main screen's bottom tabs under Robolectric. The tests cover switching to the mine
 * tab, keeping that choice when the activity is recreated, following a position extra from a new
 * intent, and the back key that exits only on the second press. selectedTab and shown read the tab
 * state from the views and the fragment manager, not from fields of the activity.
 */
package com.alvirix.kangyuan

import android.content.Intent
import android.view.KeyEvent
import android.view.ViewGroup
import com.alvirix.kangyuan.activity.MainActivity
import com.alvirix.kangyuan.fragment.MainAppointFragment
import com.alvirix.kangyuan.fragment.MainMineFragment
import com.alvorio.lib_base.base.BaseVMFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    @Before
    fun backend() {
        Host.backend()
    }

    @After
    fun endTest() = Host.endTest()

    /**
     * Returns the index, among the four tab layouts, of the one whose first child is selected: 0
     * is home and 3 is mine; it returns -1 if none is selected.
     */
    private fun MainActivity.selectedTab() = listOf(R.id.home_layout, R.id.hospital_layout, R.id.appoint_layout, R.id.mine_layout)
        .indexOfFirst { findViewById<ViewGroup>(it).getChildAt(0).isSelected }

    /**
     * single throws unless exactly one BaseVMFragment is visible, so each call also checks that
     * the tabs hide one another.
     */
    private fun MainActivity.shown() = supportFragmentManager.fragments.single { it is BaseVMFragment<*, *> && !it.isHidden }

    @Test
    fun tabsSwitchSurviveRecreationAndFollowThePositionExtra() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<ViewGroup>(R.id.mine_layout).performClick()
        Host.waitFor("the mine tab") { controller.get().shown() is MainMineFragment }
        assertEquals(3, controller.get().selectedTab())

        controller.recreate()
        Host.waitFor("the restored tab") { true }
        assertEquals(3, controller.get().selectedTab())
        assertTrue(controller.get().shown() is MainMineFragment)
        // Recreation must reuse the restored fragment rather than add a second MainMineFragment.
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is MainMineFragment })

        // The position extra is a string; "2" selects the appointments tab, which is index 2 in
        // selectedTab.
        controller.newIntent(Intent(controller.get(), MainActivity::class.java).putExtra("position", "2"))
        Host.waitFor("the appointments tab") { controller.get().shown() is MainAppointFragment }
        assertEquals(2, controller.get().selectedTab())
    }

    @Test
    fun backTwiceExits() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // The first back press is consumed and does not finish the activity; only the second one
        // does.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(main.isFinishing)
    }
}
