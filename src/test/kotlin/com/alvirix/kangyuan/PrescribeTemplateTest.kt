/*
 * Robolectric tests for the prescription template screen: its own, classic and agreed template
 * tabs, its history tab, and its select mode reached from a prescription being written. `open`
 * builds the screen and waits for its fragments, `names` and `row` read a tab's list, and `pause`
 * moves the main looper's clock. `save` drives the edit screen that a tap starts: it captures the
 * started intent, builds that screen by hand, feeds it a herb-picker result and passes its result
 * code back. Each test logs in under its own phone number, between `Host.backend()` and
 * `Host.endTest()`.
 */
package com.alvirix.kangyuan

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alvirix.kangyuan.activity.DoctorMedicalRecordActivity
import com.alvirix.kangyuan.activity.MedicineEditActivity
import com.alvirix.kangyuan.adapter.PrescribeRecordAdapter
import com.alvirix.kangyuan.activity.PrescribeOnlineActivity
import com.alvirix.kangyuan.activity.PrescribeTemplateActivity
import com.alvirix.kangyuan.activity.PrescribeTemplateEditActivity
import com.alvirix.kangyuan.bean.MedicineBean
import com.alvirix.kangyuan.bean.PrescribeTemplateBean
import com.alvirix.kangyuan.fragment.PrescribeRecordFragment
import com.alvirix.kangyuan.fragment.PrescribeTemplateFragment
import com.alvorio.lib_base.view.TipDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Every test needs the Robolectric runner, because the screens are real activities built with
 * `Robolectric.buildActivity`.
 */
@RunWith(RobolectricTestRunner::class)
class PrescribeTemplateTest {
    @Before
    fun backend() {
        // Runs before each test, so every test starts on a freshly prepared backend.
        Host.backend()
    }

    @After
    fun endTest() = Host.endTest()

    private fun open(intent: Intent = Intent()): PrescribeTemplateActivity {
        // `setup()` takes the activity through create, start and resume, so its fragments can
        // attach.
        val screen = Robolectric.buildActivity(PrescribeTemplateActivity::class.java, intent).setup().get()
        // The wait counts template and record fragments together and passes at four; `tab` and
        // `history` then need exactly one fragment per type.
        Host.waitFor("the four tabs") { screen.supportFragmentManager.fragments.count { it is PrescribeTemplateFragment || it is PrescribeRecordFragment } == 4 }
        return screen
    }

    /** The tab of [type]: 0 own templates, 2 classic, 3 agreed. */
    private fun PrescribeTemplateActivity.tab(type: Int) = supportFragmentManager.fragments
        .filterIsInstance<PrescribeTemplateFragment>().single { it.requireArguments().getInt("type") == type }

    /**
     * `single()` throws unless the screen holds exactly one history fragment.
     */
    private fun PrescribeTemplateActivity.history() =
        supportFragmentManager.fragments.filterIsInstance<PrescribeRecordFragment>().single()

    /** The names listed on [page], as its rows show them (a past prescription in the history shows its patient). */
    private fun names(page: View) = (page.findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<*, *>).let { list ->
        list.data.map { it as PrescribeTemplateBean }.map { if (list is PrescribeRecordAdapter && !it.member_name.isNullOrEmpty()) it.member_name else it.p_title }
    }

    /** A person's pace: BaseActivity refuses a second start of the same screen within 500 ms, and Robolectric's clock only moves when told. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Row [row] of [page], scrolled into view. */
    private fun row(page: View, row: Int): View {
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        list.scrollToPosition(row)
        // Rows are bound only after a layout pass, so the holder stays null until the looper has
        // run.
        Host.waitFor("row $row") { list.findViewHolderForAdapterPosition(row) != null }
        // The `!!` cannot fail here because the wait above only ends once the holder exists.
        return list.findViewHolderForAdapterPosition(row)!!.itemView
    }

    /**
     * Builds a herb as the herb picker would return it, always measured in grams.
     */
    private fun herb(id: String, name: String, grams: Int) = MedicineBean(m_id = id, m_name = name, m_unit = "g", m_num = grams)

    /** Opens the edit screen that [tap] starts from [screen], fills it (herbs through the herb picker) and saves. */
    private fun save(screen: PrescribeTemplateActivity, tap: () -> Unit, name: String, tags: String, herbs: ArrayList<MedicineBean>?): PrescribeTemplateEditActivity {
        // Without this pause, a tap right after the previous start would be refused by the 500 ms
        // guard.
        pause()
        tap()
        var intent: Intent? = null
        Host.waitFor("the edit screen") {
            // Each call pops one started intent, and starts of other screens are dropped; the loop
            // ends on the edit screen's intent and keeps it.
            shadowOf(screen).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == PrescribeTemplateEditActivity::class.java.name }
                ?.also { intent = it } != null
        }
        // Robolectric only records the start, so the edit screen is built here from the captured
        // intent.
        val edit = Robolectric.buildActivity(PrescribeTemplateEditActivity::class.java, intent).setup().get()
        edit.findViewById<EditText>(R.id.name_et).setText(name)
        edit.findViewById<EditText>(R.id.content_et).setText(tags)
        if (herbs != null) {
            // The edit layout opens the herb picker; its start is checked for the screen and the
            // template flag.
            edit.findViewById<View>(R.id.edit_layout).performClick()
            val pick = shadowOf(edit).nextStartedActivityForResult
            assertEquals(MedicineEditActivity::class.java.name, pick.intent.component!!.className)
            assertTrue(pick.intent.getBooleanExtra("isTemplate", false))
            // The picker's result is delivered directly, carrying the chosen herbs under "beans".
            shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("beans", herbs))
        }
        edit.findViewById<View>(R.id.save_tv).performClick()
        // An empty name makes save refuse with a toast and keep the edit screen open, so there is
        // nothing to wait for or pass back.
        if (name.isNotEmpty()) {
            Host.waitFor("the template saved") { edit.isFinishing }
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
            // Hands the edit screen's result code to the list screen, with no data, as a finished
            // child would.
            shadowOf(screen).receiveResult(intent, shadowOf(edit).resultCode, null)
        }
        // Callers read the returned screen's intent, title or `isFinishing`.
        return edit
    }

    /** Taps [button] on row [row] of [page]. */
    private fun tap(page: View, row: Int, button: Int) {
        // Pauses for the same 500 ms guard, since these buttons start screens or show dialogs.
        pause()
        row(page, row).findViewById<View>(button).performClick()
    }

    @Test
    fun twoTemplatesCreatedOneEditedKeepingItsIdAndOneDeleted() {
        Host.login("13800070001")
        val screen = open()
        val own = screen.tab(0).requireView()
        // The trailing `Unit` makes this lambda a `() -> Unit`, because `performClick` alone would
        // make it return a Boolean and `save` would not accept it.
        val add = { own.findViewById<View>(R.id.add_layout).performClick(); Unit }
        save(screen, add, "补气方", "气虚乏力", arrayListOf(herb("1", "黄芪", 15), herb("2", "党参", 12)))
        Host.waitFor("the first template") { names(own) == listOf("补气方") }
        save(screen, add, "养血方", "血虚", arrayListOf(herb("6", "当归", 10)))
        // The newer template is listed first, so "补气方" moves to row 1.
        Host.waitFor("both templates, newest first") { names(own) == listOf("养血方", "补气方") }

        // edited: the screen opens on the template, and the saved one keeps its id
        val edit = save(screen, { tap(own, 1, R.id.edit_tv) }, "补气健脾方", "脾虚", null)
        // The id is read from the bean the edit screen was opened with, which is row 1's "补气方".
        val id = edit.intent.getParcelableExtra<PrescribeTemplateBean>("bean")!!.p_id
        // The title shows that the screen was opened to edit, not to add.
        assertEquals("编辑处方模板", edit.findViewById<TextView>(R.id.title_tv).text.toString())
        // The edited template keeps its place in row 1 under its new name.
        Host.waitFor("the edited template") { names(own) == listOf("养血方", "补气健脾方") }
        // Reopening the edit screen shows what was saved: the same id, the new tags, and the herbs
        // from the first save, since this edit gave none.
        tap(own, 1, R.id.edit_tv)
        Host.waitFor("the edit screen") {
            shadowOf(screen).nextStartedActivityForResult?.intent?.getParcelableExtra<PrescribeTemplateBean>("bean")
                ?.let { it.p_id == id && it.p_tags == "脾虚" && it.medical_list!!.map { m -> m.m_name } == listOf("黄芪", "党参") } == true
        }

        // deleted after confirming
        tap(own, 0, R.id.delete_tv)
        // Delete does not remove the row at once; it first shows a confirmation dialog.
        val dialog = ShadowDialog.getLatestDialog() as TipDialog
        assertTrue(dialog.isShowing)
        // Only the dialog's confirm button deletes row 0, "养血方".
        dialog.findViewById<View>(R.id.sure_tv).performClick()
        Host.waitFor("the template deleted") { names(own) == listOf("补气健脾方") }
        // A fresh screen shows the deletion was kept beyond the first screen's list.
        val again = open()
        Host.waitFor("the template list") { names(again.tab(0).requireView()) == listOf("补气健脾方") }
    }

    @Test
    fun unnamedTemplateRefusedKeywordSearchAndOnlyTheOwnTabOffersDeleteAndAdd() {
        Host.login("13800070002")
        val screen = open()
        val own = screen.tab(0).requireView()
        // The toast history is cleared so the next check sees the toast from this save.
        ShadowToast.reset()
        val unnamed = save(screen, { own.findViewById<View>(R.id.add_layout).performClick() }, "", "感冒", arrayListOf(herb("12", "薄荷", 6)))
        assertEquals("请输入处方名称", ShadowToast.getTextOfLatestToast())
        // The refused save leaves the edit screen open.
        assertTrue(!unnamed.isFinishing)
        save(screen, { own.findViewById<View>(R.id.add_layout).performClick() }, "疏风方", "感冒", arrayListOf(herb("12", "薄荷", 6)))
        Host.waitFor("the own template") { names(own) == listOf("疏风方") }
        // Only the own tab shows delete on its rows.
        assertEquals(View.VISIBLE, row(own, 0).findViewById<View>(R.id.delete_tv).visibility)

        // classic prescriptions: no add, no delete; a keyword finds one
        val pager = screen.findViewById<ViewPager>(R.id.view_pager)
        // Page 2 is the classic tab, type 2.
        pager.currentItem = 2
        val classic = screen.tab(2).requireView()
        Host.waitFor("the classic prescriptions") { names(classic) == listOf("四君子汤", "四物汤") }
        assertEquals(View.GONE, classic.findViewById<View>(R.id.add_layout).visibility)
        assertEquals(View.GONE, row(classic, 0).findViewById<View>(R.id.delete_tv).visibility)
        // The search box belongs to the activity, so the keyword is sent to the tab being shown.
        val search = screen.findViewById<EditText>(R.id.search_et)
        search.setText("当归")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Of the two classic prescriptions, only "四物汤" matches "当归".
        Host.waitFor("the search") { names(classic) == listOf("四物汤") }
        pager.currentItem = 3
        // The agreed tab, type 3, also hides the add button.
        assertEquals(View.GONE, screen.tab(3).requireView().findViewById<View>(R.id.add_layout).visibility)
        search.setText("风热")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Host.waitFor("the agreed prescription") { names(screen.tab(3).requireView()) == listOf("银翘协定方") }
    }

    @Test
    fun historyListsASubmittedPrescriptionAndSelectModePicksIntoThePrescription() {
        val phone = "13800070003"
        Host.login(phone)
        // Seeds this login's backend with one order: one prescription with one herb, a case with
        // symptom and diagnosis, and a member.
        Host.backend().api().putOrder(phone, mapOf("order_id" to "7001", "order_status" to "0", "create_time" to "2026-12-01 10:00:00", "user_realname" to "王芳",
            "prescriptions" to listOf(mapOf("p_id" to "7101", "p_title" to "处方1", "p_handle_type" to "汤剂",
                "medicals" to listOf(mapOf("m_id" to "20", "m_name" to "陈皮", "m_unit" to "g", "m_num" to 6)))),
            "user_case" to mapOf("case_desc" to "咳嗽痰多", "case_diagnosis" to "痰湿咳嗽"),
            "member" to mapOf("member_id" to "7201", "member_name" to "王芳")))

        // the doctor's case records list it by its title
        val records = Robolectric.buildActivity(DoctorMedicalRecordActivity::class.java).setup().get()
        // The seeded order's title "处方1" is expected in two rows of the case records.
        Host.waitFor("the case records") { names(records.window.decorView) == listOf("处方1", "处方1") }

        // the prescription being written opens the templates in select mode for its first card
        val prescribe = Robolectric.buildActivity(PrescribeOnlineActivity::class.java).setup().get()
        // The card's herbs are used only once the local LitePal medicine table holds a row.
        Host.waitFor("the medicine table") { LitePal.findFirst(MedicineBean::class.java) != null }
        // The card is looked up again on each call, always as the first card on screen.
        val card = { prescribe.findViewById<RecyclerView>(R.id.prescribe_recycler_view).getChildAt(0) }
        val select = {
            card().findViewById<View>(R.id.template_tv).performClick()
            var intent: Intent? = null
            Host.waitFor("the templates in select mode") {
                // The templates screen is started without a result request, so the start is read
                // from the application's shadow.
                shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                    ?.takeIf { it.component?.className == PrescribeTemplateActivity::class.java.name }?.also { intent = it } != null
            }
            assertTrue(intent!!.getBooleanExtra("select", false))
            open(intent!!)
        }
        // Runs pending main-looper work, then keeps the card's texts ending in "g", such as
        // "陈皮6g".
        val herbs = { shadowOf(Looper.getMainLooper()).idle(); Host.texts(card().findViewById(R.id.medicine_recycler_view)).filter { it.endsWith("g") }.toSet() }

        val screen = select()
        // Page 1 is the history tab.
        screen.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        val history = screen.history().requireView()
        // The seeded order shows under its member's name, "王芳", ahead of "张晓梅".
        Host.waitFor("the past prescription") { names(history) == listOf("王芳", "张晓梅") }
        // The row shows the member's name, then the case's diagnosis, then its symptom.
        assertEquals(listOf("王芳", "痰湿咳嗽", "咳嗽痰多"), listOf(R.id.name_tv, R.id.diagnosis_tv, R.id.symptom_tv)
            .map { row(history, 0).findViewById<TextView>(it).text.toString() })
        // Picking a past prescription finishes the templates screen and passes its herbs to the
        // card.
        tap(history, 0, R.id.but_put_behind)
        assertTrue(screen.isFinishing)
        // The card now holds only the herb of the picked prescription.
        assertEquals(setOf("陈皮6g"), herbs())

        // a classic prescription is picked the same way, in place of the herbs there
        val again = select()
        again.findViewById<ViewPager>(R.id.view_pager).currentItem = 2
        val classic = again.tab(2).requireView()
        // The picker lists the same two classic prescriptions as in the own-template test.
        Host.waitFor("the classic prescriptions") { names(classic).size == 2 }
        tap(classic, 0, R.id.use_layout)
        assertTrue(again.isFinishing)
        // Picking "四君子汤" replaces "陈皮6g" with its four herbs.
        assertEquals(setOf("人参9g", "白术9g", "茯苓9g", "甘草6g"), herbs())
    }

    @Test
    fun pullingTheCaseRecordsReloadsThemAndEnds() {
        Host.login("13800070004")
        val records = Robolectric.buildActivity(DoctorMedicalRecordActivity::class.java).setup().get()
        // This login's case records show one record.
        Host.waitFor("the case records") { names(records.window.decorView) == listOf("处方1") }
        val refresh = records.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // Starts the pull-to-refresh from code, as if the list were pulled down.
        refresh.autoRefresh()
        Host.waitFor("the refresh to start") {
            // The clock moves in 50 ms steps, and finished counts as started too, since one step
            // may pass through both states.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            refresh.state == RefreshState.Refreshing || refresh.state == RefreshState.RefreshFinish
        }
        // Each poll moves the clock by one second until the layout is back at rest.
        Host.waitFor("the refresh to end") { pause(); refresh.state == RefreshState.None }
        // Reloading lists the same single record.
        assertEquals(listOf("处方1"), names(records.window.decorView))
    }
}
