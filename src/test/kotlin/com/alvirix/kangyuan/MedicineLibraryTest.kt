/*
 * Covers the medicine library under Robolectric: keyword search by name or by pinyin initials, the
 * detail page, feedback about a missing medicine, paging, and the feedback form's checks. Screens
 * started by routing are taken from the application's start queue with started and then built with
 * buildActivity. openLibrary and search wait on the adapter's loaded data rather than on views,
 * and names maps that data to m_name. The data counts show the paging: 20 items per page, and 33
 * in all for an empty keyword.
 */
package com.alvirix.kangyuan

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvirix.kangyuan.activity.MainActivity
import com.alvirix.kangyuan.activity.MedicineFeedbackActivity
import com.alvirix.kangyuan.activity.MedicineLibraryActivity
import com.alvirix.kangyuan.activity.MedicineLibraryDetailActivity
import com.alvirix.kangyuan.adapter.MedicineLibraryAdapter
import com.alvorio.lib_base.view.TipDialog
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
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

@RunWith(RobolectricTestRunner::class)
class MedicineLibraryTest {
    @Before
    fun backend() {
        Host.backend()
    }

    @After
    fun endTest() = Host.endTest()

    /** The next activity the app starts of class [cls] (ARouter starts it from its own thread). */
    private fun started(cls: Class<*>): Intent {
        var next: Intent? = null
        // Each check pops one intent; an intent of another class is taken off the queue and
        // dropped, so only a start of cls ends the wait.
        Host.waitFor(cls.simpleName) {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?.takeIf { it.component?.className == cls.name }?.also { next = it } != null
        }
        return next!!
    }

    /**
     * The cast assumes the list uses MedicineLibraryAdapter; its data holds only the loaded items.
     */
    private fun MedicineLibraryActivity.adapter() = findViewById<RecyclerView>(R.id.recycler_view).adapter as MedicineLibraryAdapter

    private fun MedicineLibraryActivity.names() = adapter().data.map { it.m_name }

    private fun openLibrary(): MedicineLibraryActivity {
        val library = Robolectric.buildActivity(MedicineLibraryActivity::class.java).setup().get()
        // Twenty items make one full first page.
        Host.waitFor("the first page") { library.adapter().data.size == 20 }
        return library
    }

    /**
     * Setting the text alone starts the search, with no button pressed; until is then checked
     * against the loaded names.
     */
    private fun MedicineLibraryActivity.search(keyword: String, until: (List<String?>) -> Boolean) {
        findViewById<EditText>(R.id.search_et).setText(keyword)
        Host.waitFor("the medicines for '$keyword'") { until(names()) }
    }

    @Test
    fun keywordFindsMedicines() {
        Host.login("13800009101")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.medicine_library_layout).performClick()
        // The library is opened from the home entry, so the route and its intent are covered too.
        val library = Robolectric.buildActivity(MedicineLibraryActivity::class.java, started(MedicineLibraryActivity::class.java)).setup().get()
        Host.waitFor("the first page") { library.names().size == 20 }

        // pinyin initials find both 黄芪 and 黄芩; each row shows its method, effect, taboo and doses
        library.search("hq") { it == listOf("黄芪", "黄芩") }
        val list = library.findViewById<RecyclerView>(R.id.recycler_view)
        // childCount counts laid-out rows; two means both results are bound, so row 0 can be read.
        Host.waitFor("the rows") { list.childCount >= 2 }
        assertEquals(listOf("黄芪", "无", "补气升阳，固表止汗，利水消肿，托毒生肌", "表实邪盛、阴虚阳亢者慎用", "推荐15g", "限制30g"),
            Host.texts(list.getChildAt(0)))
        // Part of a name also finds the medicine, and the list is replaced by the new result, not
        // added to.
        library.search("川贝") { it == listOf("川贝母") }
    }

    @Test
    fun detailShowsTheMedicineChosenInTheList() {
        Host.login("13800009102")
        val library = openLibrary()
        val list = library.findViewById<RecyclerView>(R.id.recycler_view)
        Host.waitFor("the rows") { list.childCount > 0 }
        list.getChildAt(0).performClick()
        val intent = started(MedicineLibraryDetailActivity::class.java)
        // The route passes the row's id as a string extra, and the first loaded medicine has id 1.
        assertEquals("1", intent.getStringExtra("id"))

        val detail = Robolectric.buildActivity(MedicineLibraryDetailActivity::class.java, intent).setup().get()
        // The detail loads by itself after setup; name_tv is filled when its request returns.
        Host.waitFor("the detail") { detail.findViewById<TextView>(R.id.name_tv).text == "黄芪" }
        assertEquals("黄芪", detail.findViewById<TextView>(R.id.title_tv).text)
        assertEquals(listOf("推荐15g", "限制30g", "补气升阳，固表止汗，利水消肿，托毒生肌", "表实邪盛、阴虚阳亢者慎用"),
            listOf(R.id.recommend_tv, R.id.limit_tv, R.id.function_tv, R.id.avoid_tv).map { detail.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun aMissingMedicineIsReportedThroughFeedback() {
        Host.login("13800009103")
        val library = openLibrary()
        // No match leaves the list empty and shows the error container, which also opens the
        // feedback screen.
        library.search("龙胆草") { it.isEmpty() }
        Host.waitFor("the empty view") { library.findViewById<View>(R.id.error_container)?.isShown == true }
        library.findViewById<View>(R.id.error_container).performClick()

        val feedback = Robolectric.buildActivity(MedicineFeedbackActivity::class.java, started(MedicineFeedbackActivity::class.java)).setup().get()
        feedback.findViewById<EditText>(R.id.name_et).setText("龙胆草")
        feedback.findViewById<EditText>(R.id.content_et).setText("药房缺货，请尽快补充")
        feedback.findViewById<View>(R.id.save_tv).performClick()
        // as? passes over any other latest dialog until the TipDialog is showing.
        Host.waitFor("the thanks") { (ShadowDialog.getLatestDialog() as? TipDialog)?.isShowing == true }
        val thanks = ShadowDialog.getLatestDialog() as TipDialog
        assertEquals("已收到您的反馈", thanks.findViewById<TextView>(R.id.content_tv).text.toString())
        // Confirming the dialog finishes the feedback screen.
        thanks.findViewById<View>(R.id.sure_tv).performClick()
        assertTrue(feedback.isFinishing)

        // single fails unless the backend kept exactly one feedback for this doctor; it is stored
        // with the missing-medicine type.
        val kept = Host.backend().api().medicineFeedbacks("13800009103").single()
        assertEquals(listOf("缺药反馈", "龙胆草", "药房缺货，请尽快补充"),
            listOf(kept["feedback_type"], kept["m_name"], kept["feedback_content"]))
    }

    @Test
    fun emptyKeywordListsAllAndPagingStopsAtTheLastPage() {
        Host.login("13800009104")
        val library = openLibrary()
        library.search("hq") { it.size == 2 }
        // one page of results is already the last page
        assertEquals(LoadMoreStatus.End, library.adapter().loadMoreModule.loadMoreStatus)
        // clearing the box sends an empty keyword: the whole library again, from its first page
        library.search("") { it.size == 20 && it.first() == "黄芪" }

        val list = library.findViewById<RecyclerView>(R.id.recycler_view)
        // Scrolling to the last item triggers load-more, which requests the next page.
        list.scrollToPosition(library.adapter().itemCount - 1)
        // 33 is the 20 items of the first page plus 13 on the second and last page.
        Host.waitFor("the second page") { library.names().size == 33 }
        // The appended page ends with this medicine, so the pages keep their order.
        assertEquals("川贝母", library.names().last())
        // the last page sets End, which the scroll listener checks before asking for more
        assertEquals(LoadMoreStatus.End, library.adapter().loadMoreModule.loadMoreStatus)
    }

    @Test
    fun feedbackWithoutAMedicineNameIsRefused() {
        Host.login("13800009105")
        val feedback = Robolectric.buildActivity(MedicineFeedbackActivity::class.java).setup().get()
        // With no name at all, the screen refuses before any request, so the toast is there at
        // once and no TipDialog appears.
        feedback.findViewById<View>(R.id.save_tv).performClick()
        assertEquals("请输入药材名称", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog() is TipDialog)

        // a blank name passes the screen's check; the backend refuses it with the same message
        ShadowToast.reset()
        feedback.findViewById<EditText>(R.id.name_et).setText("  ")
        feedback.findViewById<View>(R.id.save_tv).performClick()
        // The ShadowToast.reset above keeps the first refusal from ending this wait early.
        Host.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "请输入药材名称" }
        // Nothing was stored for this doctor.
        assertTrue(Host.backend().api().medicineFeedbacks("13800009105").isEmpty())
    }
}
