package com.alvirix.kangyuan

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.alvirix.kangyuan.activity.DoctorLoginActivity
import com.alvirix.kangyuan.activity.MainActivity
import com.alvirix.kangyuan.fragment.MainMineFragment
import com.alvorio.lib_base.base.UserBean
import com.alvorio.lib_base.constant.userBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun backend() {
        Host.backend()
    }

    @After
    fun forgetARouter() = Host.forgetARouter()

    @Test
    fun phoneAndSmsCodeLogInAndKeepTheUser() {
        Host.login("13800001234")

        assertNotNull(userBean?.doctor_token)
        assertEquals(userBean?.doctor_token, LitePal.findLast(UserBean::class.java)?.doctor_token)
        // ARouter passes the interceptors on its own thread, then starts the main screen from the application
        var next: android.content.Intent? = null
        Host.waitFor("the main screen") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)

        // the home tab's doctor card now shows this doctor, as the backend holds it
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val name = main.findViewById<TextView>(R.id.name_tv)
        Host.waitFor("the doctor card") { name.isShown && name.text.endsWith("1234") }

        // and the mine tab shows the doctor and the wallet summary
        main.findViewById<android.view.View>(R.id.mine_layout).performClick()
        Host.waitFor("the mine tab") { main.supportFragmentManager.fragments.any { it is MainMineFragment && it.view != null } }
        val mine = main.supportFragmentManager.fragments.first { it is MainMineFragment }.requireView()
        Host.waitFor("the doctor's wallet") {
            mine.findViewById<TextView>(R.id.name_tv).text.endsWith("1234") && mine.findViewById<TextView>(R.id.money_tv).text == "0.00"
        }
    }

    @Test
    fun aRefusedSessionForgetsTheUserAndOpensLogin() {
        Host.login("13800004321")
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        Host.restartBackend()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        var next: android.content.Intent? = null
        Host.waitFor("the login screen") {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null
        }
        assertEquals(DoctorLoginActivity::class.java.name, next!!.component!!.className)
        assertNull(userBean)
    }

    @Test
    fun theAgreementMustBeTicked() {
        val login = Robolectric.buildActivity(DoctorLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.phone_et).setText("13800001234")
        login.findViewById<EditText>(R.id.code_et).setText("123456")
        login.findViewById<TextView>(R.id.login_tv).performClick()
        assertEquals("请同意服务条款", ShadowToast.getTextOfLatestToast())
        assertNull(userBean)
    }
}
