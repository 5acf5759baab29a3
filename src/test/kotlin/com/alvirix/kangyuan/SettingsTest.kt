/*
 * Drives the doctor settings screen under Robolectric against a backend that Host sets up before
 * each test and ends after it. One test logs in, confirms the exit dialog and checks that the user
 * is gone from memory and from the LitePal table, and that the screen finishes. One seeds the
 * app's cache folder and checks the size shown and the clearing. One runs the update check before
 * and after a newer version is published on the backend.
 */
package com.alvirix.kangyuan

import android.content.Intent
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.alvirix.kangyuan.activity.DoctorSettingActivity
import com.alvorio.lib_base.base.UserBean
import com.alvorio.lib_base.constant.userBean
import com.alvorio.lib_base.view.TipDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before
    fun backend() {
        Host.backend()
    }

    @After
    fun endTest() = Host.endTest()

    @Test
    fun logoutForgetsTheUser() {
        Host.login("13800005678")
        val settings = Robolectric.buildActivity(DoctorSettingActivity::class.java).setup().get()
        // The version label is compared as a fixed string, so this must change whenever the app's
        // version name does.
        assertEquals("V1.1.3", settings.findViewById<TextView>(R.id.version_tv).text.toString())
        settings.findViewById<View>(R.id.exit_tv).performClick()
        (ShadowDialog.getLatestDialog() as TipDialog).findViewById<View>(R.id.sure_tv).performClick()
        assertNull(userBean)
        // Counting rows checks that logout also clears the saved UserBean records, not only the
        // in-memory userBean.
        assertEquals(0, LitePal.count(UserBean::class.java))
        assertTrue(settings.isFinishing)
    }

    @Test
    fun cacheSizeIsShownAndCleared() {
        // A file of 3 * 1024 bytes in cacheDir/images is written before the activity is built,
        // since the screen measures the cache as it starts. That shows as "3.0K", while an empty
        // cache shows "0K" with no decimal.
        val images = File(RuntimeEnvironment.getApplication().cacheDir, "images").apply { mkdirs() }
        val kept = File(images, "a.jpg").apply { writeBytes(ByteArray(3 * 1024)) }
        val settings = Robolectric.buildActivity(DoctorSettingActivity::class.java).setup().get()
        val size = settings.findViewById<TextView>(R.id.cache_size_tv)
        assertEquals("3.0K", size.text.toString())
        settings.findViewById<View>(R.id.clear_cache_tv).performClick()
        assertEquals("0K", size.text.toString())
        assertFalse(kept.exists())
    }

    @Test
    fun updateCheckOffersOnlyANewerVersion() {
        val settings = Robolectric.buildActivity(DoctorSettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.update_version_layout).performClick()
        // The answer arrives asynchronously, so waitFor polls until the toast saying the app is
        // already up to date appears.
        Host.waitFor("the no-update answer") { ShadowToast.getTextOfLatestToast() == "当前已是最新版本" }
        try {
            // Publishing changes the backend's state for every later test, so the finally block
            // restarts the backend even when an assertion fails.
            Host.backend().api().publishVersion(8, "1.2.0", true, "新增在线处方")
            settings.findViewById<View>(R.id.update_version_layout).performClick()
            Host.waitFor("the update dialog") { ShadowDialog.getLatestDialog() is TipDialog }
            val dialog = ShadowDialog.getLatestDialog() as TipDialog
            assertEquals("发现新版本 V1.2.0", dialog.findViewById<TextView>(R.id.title_tv).text.toString())
            // For this published version the dialog hides its cancel button, leaving only the
            // confirm action.
            assertEquals(View.GONE, dialog.findViewById<View>(R.id.cancel_tv).visibility)
            dialog.findViewById<View>(R.id.sure_tv).performClick()
            // Confirming starts an ACTION_VIEW intent at the APK's URL on the local backend rather
            // than downloading inside the app.
            val download = shadowOf(settings).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, download.action)
            assertEquals("http://127.0.0.1:8090/static/app-1.2.0.apk", download.dataString)
        } finally {
            Host.restartBackend()
        }
    }
}
