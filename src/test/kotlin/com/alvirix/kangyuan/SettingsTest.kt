package com.alvirix.kangyuan

import android.view.View
import android.widget.TextView
import com.alvirix.kangyuan.activity.DoctorSettingActivity
import com.alvorio.lib_base.base.UserBean
import com.alvorio.lib_base.constant.userBean
import com.alvorio.lib_base.view.TipDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before
    fun backend() {
        Host.backend()
    }

    @After
    fun forgetARouter() = Host.forgetARouter()

    @Test
    fun logoutForgetsTheUser() {
        Host.login("13800005678")
        val settings = Robolectric.buildActivity(DoctorSettingActivity::class.java).setup().get()
        assertEquals("V1.1.3", settings.findViewById<TextView>(R.id.version_tv).text.toString())
        settings.findViewById<View>(R.id.exit_tv).performClick()
        (ShadowDialog.getLatestDialog() as TipDialog).findViewById<View>(R.id.sure_tv).performClick()
        assertNull(userBean)
        assertEquals(0, LitePal.count(UserBean::class.java))
        assertTrue(settings.isFinishing)
    }
}
