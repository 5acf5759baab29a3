/*
 * Walks the teacher-student ties between doctors across TeacherRelationActivity, its two
 * TeacherRelationFragment tabs and TeacherRelationAddActivity, switching the logged-in user with
 * Host.loginToMain between steps. Rows are compared as (name, status, default) triples read from
 * each tab's adapter. Here status "0" follows a request, "1" an agreement and "2" a refusal.
 * Adding a teacher makes a pending request, while adding a student ties at once. The add screen's
 * result is handed back by hand with receiveResult, since separately built activities do not
 * return results to each other.
 */
package com.alvirix.kangyuan

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alvirix.kangyuan.activity.MainActivity
import com.alvirix.kangyuan.activity.TeacherRelationActivity
import com.alvirix.kangyuan.activity.TeacherRelationAddActivity
import com.alvirix.kangyuan.fragment.TeacherRelationFragment
import com.alvorio.lib_base.view.TipDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TeacherRelationTest {
    @Before
    fun backend() {
        Host.backend()
    }

    @After
    fun endTest() = Host.endTest()

    /** The tab of [type] (1 the teachers, 2 the students). */
    private fun TeacherRelationActivity.tab(type: Int) =
        supportFragmentManager.fragments.filterIsInstance<TeacherRelationFragment>().single { it.type == type }

    /** (name, status, default) of each row. */
    private fun TeacherRelationFragment.rows() = adapter.data.map { Triple(it.doctor_name, it.status, it.is_default) }

    private fun relations(): TeacherRelationActivity {
        val screen = Robolectric.buildActivity(TeacherRelationActivity::class.java).setup().get()
        // The tabs are added after setup, so the screen is returned only once both fragments are
        // present.
        Host.waitFor("both tabs") { screen.supportFragmentManager.fragments.filterIsInstance<TeacherRelationFragment>().size == 2 }
        return screen
    }

    /** Adds [phone] on the current tab, through the add screen, and hands its result back. */
    private fun add(screen: TeacherRelationActivity, phone: String) {
        // The main looper is moved one second forward first, so the screen's delayed work has run
        // before add_tv is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.findViewById<View>(R.id.add_tv).performClick()
        var intent: Intent? = null
        // The started intent is kept so that the same intent can be passed back with
        // receiveResult.
        Host.waitFor("the add screen") { shadowOf(screen).nextStartedActivityForResult?.intent?.also { intent = it } != null }
        val add = Robolectric.buildActivity(TeacherRelationAddActivity::class.java, intent).setup().get()
        add.findViewById<EditText>(R.id.phone_et).setText(phone)
        add.findViewById<View>(R.id.save_tv).performClick()
        Host.waitFor("the tie added") { add.isFinishing }
        // The add screen's result code is delivered to the relations screen as the system would
        // deliver it on return.
        shadowOf(screen).receiveResult(intent, shadowOf(add).resultCode, null)
    }

    /** Taps [button] on row [row] of [tab], confirming when a dialog asks. */
    private fun tap(tab: TeacherRelationFragment, row: Int, button: Int, confirm: Boolean) {
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Rows are laid out after the data arrives, so the child count is polled until it passes
        // the wanted row.
        Host.waitFor("the rows") { list.childCount > row }
        list.getChildAt(row).findViewById<View>(button).performClick()
        if (confirm) {
            // With confirm set, the tap must have opened a TipDialog; otherwise the cast fails.
            val dialog = ShadowDialog.getLatestDialog() as TipDialog
            assertTrue(dialog.isShowing)
            dialog.findViewById<View>(R.id.sure_tv).performClick()
        }
    }

    @Test
    fun teacherAndStudentAddedRequestAgreedAndOneTieRemoved() {
        // Each account is logged into main once before it is added by phone, so the add screen,
        // which refuses unregistered numbers, finds it. The last login leaves the student as the
        // current user.
        val (student, teacher, other) = listOf("13800013201", "13800013202", "13800013203")
        Host.loginToMain(teacher)
        Host.loginToMain(other)
        Host.loginToMain(student)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.mine_layout).performClick()
        Host.waitFor("the mine tab") { main.findViewById<View>(R.id.teacher_layout)?.isShown == true }
        main.findViewById<View>(R.id.teacher_layout).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        // Only a start of TeacherRelationActivity is taken; any other starts are consumed and
        // skipped.
        Host.waitFor("the ties") {
            app.nextStartedActivity?.takeIf { it.component?.className == TeacherRelationActivity::class.java.name }?.also { intent = it } != null
        }
        val mine = Robolectric.buildActivity(TeacherRelationActivity::class.java, intent).setup().get()
        Host.waitFor("both tabs") { mine.supportFragmentManager.fragments.filterIsInstance<TeacherRelationFragment>().size == 2 }

        // a teacher is asked, a student is added at once
        add(mine, teacher)
        Host.waitFor("the request") { mine.tab(1).rows() == listOf(Triple("医生3202", "0", "0")) }
        // Moving to page 1 puts the students tab in front, so the next add goes in as a student.
        mine.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        add(mine, other)
        Host.waitFor("the student") { mine.tab(2).rows() == listOf(Triple("医生3203", "1", "0")) }
        val students = mine.tab(2).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        Host.waitFor("the student's row") { Host.texts(students).contains("医生3203") }
        // The agreed student row shows no default label.
        assertFalse(Host.texts(students).contains("默认"))

        // the teacher sees the request among the students and agrees
        Host.loginToMain(teacher)
        val theirs = relations()
        Host.waitFor("the request") { theirs.tab(2).rows() == listOf(Triple("医生3201", "0", "0")) }
        // On a pending request, the teacher's left button agrees without a dialog.
        tap(theirs.tab(2), 0, R.id.leftTv, confirm = false)
        Host.waitFor("the agreement") { theirs.tab(2).rows() == listOf(Triple("医生3201", "1", "0")) }

        // the student makes the teacher the default one and ends the tie with the student
        Host.loginToMain(student)
        val again = relations()
        Host.waitFor("the agreed tie") { again.tab(1).rows() == listOf(Triple("医生3202", "1", "0")) }
        // On an agreed teacher row, the left button, once confirmed, makes that teacher the
        // default: the third field turns to "1".
        tap(again.tab(1), 0, R.id.leftTv, confirm = true)
        Host.waitFor("the default teacher") { again.tab(1).rows() == listOf(Triple("医生3202", "1", "1")) }
        Host.waitFor("the student") { again.tab(2).rows().size == 1 }
        // On the students tab the same left button, once confirmed, removes the tie.
        tap(again.tab(2), 0, R.id.leftTv, confirm = true)
        Host.waitFor("the tie removed") { again.tab(2).rows().isEmpty() }
    }

    @Test
    fun addingRefusesUnknownOwnAndDuplicateTiesAndOnlyAnAgreedTeacherIsDefault() {
        val (student, teacher) = listOf("13800013211", "13800013212")
        Host.loginToMain(teacher)
        Host.loginToMain(student)
        val add = Robolectric.buildActivity(TeacherRelationAddActivity::class.java, Intent().putExtra("type", "1")).setup().get()
        // An empty number, an unknown number and the user's own number are each refused by a
        // toast. The toast is reset before each case, so the wait sees only that case's message.
        for ((phone, message) in listOf("" to "请输入手机号", "13800013299" to "该手机号未注册", student to "不能添加自己")) {
            ShadowToast.reset()
            add.findViewById<EditText>(R.id.phone_et).setText(phone)
            add.findViewById<View>(R.id.save_tv).performClick()
            Host.waitFor(message) { ShadowToast.getTextOfLatestToast() == message }
        }
        val mine = relations()
        add(mine, teacher)
        Host.waitFor("the request") { mine.tab(1).rows().size == 1 }
        val again = Robolectric.buildActivity(TeacherRelationAddActivity::class.java, Intent().putExtra("type", "1")).setup().get()
        again.findViewById<EditText>(R.id.phone_et).setText(teacher)
        again.findViewById<View>(R.id.save_tv).performClick()
        // Adding the same teacher again is refused even while the first request is still pending.
        Host.waitFor("the duplicate refused") { ShadowToast.getTextOfLatestToast() == "已添加过该医生" }
        tap(mine.tab(1), 0, R.id.leftTv, confirm = true)
        // A pending teacher cannot be made default; the attempt ends in a toast saying the teacher
        // has not agreed yet.
        Host.waitFor("the default refused") { ShadowToast.getTextOfLatestToast() == "老师尚未同意" }

        // the teacher refuses, then agrees after all
        Host.loginToMain(teacher)
        val theirs = relations()
        Host.waitFor("the request") { theirs.tab(2).rows().size == 1 }
        // On a pending request the right button, once confirmed, refuses it (status "2"). Pressed
        // again on the refused row and confirmed, it agrees after all (status "1").
        tap(theirs.tab(2), 0, R.id.rightTv, confirm = true)
        Host.waitFor("the refusal") { theirs.tab(2).rows() == listOf(Triple("医生3211", "2", "0")) }
        tap(theirs.tab(2), 0, R.id.rightTv, confirm = true)
        Host.waitFor("the agreement") { theirs.tab(2).rows() == listOf(Triple("医生3211", "1", "0")) }
    }
}
