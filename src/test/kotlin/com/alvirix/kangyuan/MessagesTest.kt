/*
 * Tests the doctor's messages under Robolectric. The tests cover the unread badge on the home tab,
 * the list grouped by subject, opening a subject and then one of its messages, and the prompt
 * shown when notifications are off. nextScreen pops the next intent from the application's start
 * queue, and each screen is built from it with buildActivity. The flow therefore moves screen by
 * screen in the order the app starts them.
 */
package com.alvirix.kangyuan

import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvirix.kangyuan.activity.DoctorMessageActivity
import com.alvirix.kangyuan.activity.DoctorMessageDetailActivity
import com.alvirix.kangyuan.activity.DoctorMessageViewerActivity
import com.alvirix.kangyuan.activity.MainActivity
import com.alvirix.kangyuan.fragment.MainHomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    @Before
    fun backend() {
        Host.backend()
    }

    @After
    fun endTest() = Host.endTest()

    private fun nextScreen(): Intent {
        var next: Intent? = null
        // The intent is kept in next inside the condition, because popping again after the wait
        // would return the following intent or null.
        Host.waitFor("the next screen") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun messagesListBySubjectOpenAndTheUnreadCountDrops() {
        Host.login("13800007001")
        // Drops the start queued by the login, so nextScreen sees only the message screens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.waitFor("the home tab") { main.supportFragmentManager.fragments.any { it is MainHomeFragment && it.view != null } }
        val home = main.supportFragmentManager.fragments.first { it is MainHomeFragment }.requireView()
        val badge = home.findViewById<TextView>(R.id.message_num_tv)
        // the new doctor's welcome notice and the three appointments the backend seeds
        Host.waitFor("the unread badge") { badge.isShown && badge.text == "4" }

        home.findViewById<View>(R.id.message_layout).performClick()
        val messages = Robolectric.buildActivity(DoctorMessageActivity::class.java, nextScreen()).setup().get()
        val subjects = messages.findViewById<RecyclerView>(R.id.recycler_view)
        // The two subject rows are not in a fixed order here, so the notices row is found by its
        // text.
        Host.waitFor("the subjects") { subjects.childCount == 2 }
        val notices = (0 until 2).map { subjects.getChildAt(it) }.single { "系统通知" in Host.texts(it) }
        // The row's first two texts are its unread count, 1 for the welcome notice, and then the
        // subject name.
        assertEquals(listOf("1", "系统通知"), Host.texts(notices).take(2))
        notices.performClick()
        // Opening the subject marks its one unread message as read, so the home badge drops from 4
        // to 3 without reopening home.
        Host.waitFor("the badge to drop") { badge.text == "3" }

        val detail = Robolectric.buildActivity(DoctorMessageDetailActivity::class.java, nextScreen()).setup().get()
        val list = detail.findViewById<RecyclerView>(R.id.recycler_view)
        Host.waitFor("the subject's messages") { list.childCount > 0 }
        // The last adapter position holds the welcome notice; it is reached through its view
        // holder rather than by child index.
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.performClick()
        val viewer = Robolectric.buildActivity(DoctorMessageViewerActivity::class.java, nextScreen()).setup().get()
        assertEquals("欢迎入驻", viewer.findViewById<TextView>(R.id.msg_title_tv).text.toString())
    }

    @Test
    fun disabledNotificationsArePromptedToTheSettings() {
        val app = RuntimeEnvironment.getApplication()
        // Notifications are turned off in the shadow NotificationManager before the screen is
        // built, so the screen sees that state at setup.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val messages = Robolectric.buildActivity(DoctorMessageActivity::class.java).setup().get()
        val prompt = messages.findViewById<View>(R.id.notify_layout)
        assertEquals(View.VISIBLE, prompt.visibility)
        prompt.performClick()
        // The settings intent is started from the activity, so it is read from the activity's
        // shadow rather than the application's.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(messages).nextStartedActivity.action)
    }
}
