/*
 * Launches the splash screen with the package's launcher intent and follows the privacy dialog's
 * two answers. Agreeing finishes the splash and starts MainActivity, whose home feed fills from
 * the backend. The agreement is remembered, so a second launch goes straight to the main screen.
 * Cancelling finishes the splash with nothing started, and the dialog shows again on the next
 * launch.
 */
package com.alvirix.kangyuan

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.alvirix.kangyuan.activity.MainActivity
import com.alvirix.kangyuan.activity.SplashActivity
import com.alvorio.lib_base.view.PrivacyTipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun backend() {
        Host.backend()
    }

    @After
    fun endTest() = Host.endTest()

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java,
        RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage("com.alvirix.kangyuan")).setup().get()

    private fun privacyDialog() = ShadowDialog.getLatestDialog() as PrivacyTipDialog

    @Test
    fun firstLaunchAgreeOpensHomeWithFeed() {
        val splash = launch()
        val dialog = privacyDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.sure_tv).performClick()
        assertTrue(splash.isFinishing)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)
        // The feed loads asynchronously, so the item count is polled; a missing adapter counts as
        // zero.
        Host.waitFor("the home feed") { (list.adapter?.itemCount ?: 0) > 0 }
        // The selected first child of home_layout marks the home tab as current.
        assertTrue(main.findViewById<android.view.View>(R.id.home_layout).getChildAt(0).isSelected)

        // a second launch goes straight to the main screen
        val again = launch()
        assertTrue(again.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun cancelClosesSplashAndAsksAgain() {
        val splash = launch()
        privacyDialog().findViewById<android.view.View>(R.id.cancel_tv).performClick()
        assertTrue(splash.isFinishing)
        // Nothing is started on cancel, so the splash only closes.
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        launch()
        assertTrue(privacyDialog().isShowing)
    }
}

/**
 * Lets getChildAt be called on a View found by id; it throws if that view is not a ViewGroup.
 */
private fun android.view.View.getChildAt(i: Int) = (this as android.view.ViewGroup).getChildAt(i)
