/*
 * Drives the doctor login flows under Robolectric against the backend that Host provides. The
 * flows are a phone and SMS code login that stores the user and opens the main screen, a session
 * the backend refuses, the signed-out mine tab, and the login form's input checks. Each test gets
 * the backend in backend() and ends through Host.endTest(). A screen the app starts is taken from
 * the application's queue of started activities and then built by hand with
 * Robolectric.buildActivity, because nothing builds it for the test. Routing and requests finish
 * off the test thread, so every check on their results goes through Host.waitFor.
 */
package com.alvirix.kangyuan

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.alvirix.kangyuan.activity.DoctorLoginActivity
import com.alvirix.kangyuan.activity.DoctorPersonalInfoActivity
import com.alvirix.kangyuan.activity.InviteUserActivity
import com.alvirix.kangyuan.activity.MainActivity
import com.alvirix.kangyuan.fragment.MainMineFragment
import com.alvorio.lib_base.base.UserBean
import com.alvorio.lib_base.constant.userBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        // Runs before each test; the same call is used later in loginMistakesShowTheirMessages to
        // reach api().
        Host.backend()
    }

    @After
    fun endTest() = Host.endTest()

    @Test
    fun phoneAndSmsCodeLogInAndKeepTheUser() {
        // The last four digits of this number, 1234, are what the doctor card and the mine tab are
        // matched on below.
        Host.login("13800001234")

        assertNotNull(userBean?.doctor_token)
        // The token held in memory must equal the one on the last UserBean row that LitePal
        // stored, so the login is kept in the database and not only in userBean.
        assertEquals(userBean?.doctor_token, LitePal.findLast(UserBean::class.java)?.doctor_token)
        // ARouter passes the interceptors on its own thread, then starts the main screen from the application
        var next: android.content.Intent? = null
        // nextStartedActivity pops the intent off the queue, so it is saved into next inside the
        // condition; reading it again after the wait would give null.
        Host.waitFor("the main screen") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)

        // the home tab's doctor card now shows this doctor, as the backend holds it
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val name = main.findViewById<TextView>(R.id.name_tv)
        // Both parts must hold: the card is on screen, and its text ends with the phone's last
        // four digits.
        Host.waitFor("the doctor card") { name.isShown && name.text.endsWith("1234") }

        // and the mine tab shows the doctor and the wallet summary
        main.findViewById<android.view.View>(R.id.mine_layout).performClick()
        Host.waitFor("the mine tab") { main.supportFragmentManager.fragments.any { it is MainMineFragment && it.view != null } }
        // first would throw if there were no MainMineFragment; the wait just above makes sure one
        // exists with a view.
        val mine = main.supportFragmentManager.fragments.first { it is MainMineFragment }.requireView()
        Host.waitFor("the doctor's wallet") {
            // A new doctor's wallet reads 0.00, with two decimals.
            mine.findViewById<TextView>(R.id.name_tv).text.endsWith("1234") && mine.findViewById<TextView>(R.id.money_tv).text == "0.00"
        }
    }

    @Test
    fun aRefusedSessionForgetsTheUserAndOpensLogin() {
        // The login gives userBean a token; restartBackend then swaps in a backend that refuses
        // that token.
        Host.login("13800004321")
        // Drops the main-screen start left by the login, so the collection below sees only starts
        // caused by the refusals.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        Host.restartBackend()
        // the poster asks for the doctor and for the invitation at once: both are refused, each opens login
        Robolectric.buildActivity(InviteUserActivity::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = mutableListOf<android.content.Intent>()
        // Each pass drains every queued intent into started, because nextStartedActivity returns
        // null once the queue is empty; the wait ends at two, one for each refused request.
        Host.waitFor("the login screens") { generateSequence { app.nextStartedActivity }.forEach { started += it }; started.size >= 2 }
        // distinct collapses the intents to their class names, so this holds only if every start
        // was the login screen.
        assertEquals(listOf(DoctorLoginActivity::class.java.name), started.map { it.component!!.className }.distinct())
        // The refusal also cleared the user held in memory.
        assertNull(userBean)
        // and one login screen stays on top: the second start goes to the one already there
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, RuntimeEnvironment.getApplication().packageManager.getActivityInfo(started[0].component!!, 0).launchMode)
    }

    @Test
    fun signedOutTheMineTabsHeaderLeadsToLogin() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.mine_layout).performClick()
        Host.waitFor("the mine tab") { main.supportFragmentManager.fragments.any { it is MainMineFragment && it.view != null } }
        val mine = main.supportFragmentManager.fragments.first { it is MainMineFragment }.requireView()
        // With no user, the name slot shows the login/register prompt instead of a doctor's name.
        assertEquals("登录/注册", mine.findViewById<TextView>(R.id.name_tv).text.toString())
        mine.findViewById<View>(R.id.header_layout).performClick()
        var next: android.content.Intent? = null
        Host.waitFor("the info screen") { app.nextStartedActivity?.also { next = it } != null }
        assertEquals(DoctorPersonalInfoActivity::class.java.name, next!!.component!!.className)
        // the info screen asks for the doctor with no token: refused, which opens login
        Robolectric.buildActivity(DoctorPersonalInfoActivity::class.java, next).setup()
        // Each check pops one intent, so any other start that comes before the login screen is
        // dropped.
        Host.waitFor("the login screen") { app.nextStartedActivity?.component?.className == DoctorLoginActivity::class.java.name }
    }

    @Test
    fun loginMistakesShowTheirMessages() {
        val login = Robolectric.buildActivity(DoctorLoginActivity::class.java).setup().get()
        val phone = login.findViewById<EditText>(R.id.phone_et)
        val code = login.findViewById<EditText>(R.id.code_et)
        // Clicks login and then compares only the latest toast with message, so the messages must
        // differ from one call to the next.
        fun loginSays(message: String) {
            login.findViewById<TextView>(R.id.login_tv).performClick()
            Host.waitFor(message) { ShadowToast.getTextOfLatestToast() == message }
        }
        phone.setText("13800001234")
        code.setText("123456")
        // The policy box starts unchecked, so consent is refused first even when the phone and
        // code are filled.
        loginSays("请同意服务条款")
        login.findViewById<android.widget.CheckBox>(R.id.policy_cb).isChecked = true
        // Once consent is given, an empty code is the next refusal.
        code.setText("")
        loginSays("请输入验证码")

        phone.setText("1380000")
        // Asking for a code checks the phone first, and seven digits fail the format check.
        login.findViewById<android.view.View>(R.id.get_code_layout).performClick()
        Host.waitFor("the malformed phone") { ShadowToast.getTextOfLatestToast() == "手机号格式不正确" }

        phone.setText("13800002468")
        login.findViewById<android.view.View>(R.id.get_code_layout).performClick()
        Host.waitFor("the SMS code") { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        // Picks a code that cannot match: if the backend sent 000000 the test types 111111, and
        // otherwise it types 000000.
        code.setText(if (Host.backend().api().lastSmsCode("13800002468") == "000000") "111111" else "000000")
        loginSays("验证码错误")
        // A wrong code leaves no user in memory and keeps the login screen open.
        assertNull(userBean)
        assertFalse(login.isFinishing)
    }
}
