/*
 * Exercises screens from the shared libraries, each started from a bare host Activity through its
 * own start helper and then built by Robolectric from the intent the host recorded. The image
 * preview tests check the pager's start index and its clamping. The bottom-input tests drive the
 * emoticon grid, the delete key, the length counter, the recent list kept in LitePal and the
 * parsing of pasted text. The permission dialog tests grant or withhold permissions on the shadow
 * application and check the toast or the upload that follows; the stubs.location system property
 * supplies the place to upload.
 */
package com.alvirix.kangyuan

import android.Manifest
import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alvorio.lib_base.components.imagepreview.ImageInfo
import com.alvorio.lib_base.components.imagepreview.ImagePreviewActivity
import com.alvorio.lib_base.components.imagepreview.ImagePreviewFragment
import com.evvara.yola.lib_common.common.PermissionRequestDialogActivity
import com.evvara.yola.lib_common.common.PermissionType
import com.evvara.yola.lib_common.emoticon.BottomInputActivity
import com.evvara.yola.lib_common.emoticon.EmoticonBean
import com.evvara.yola.lib_common.emoticon.EmoticonFragment
import com.evvara.yola.lib_common.emoticon.EmoticonSpan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SharedScreensTest {
    @Before
    fun backend() {
        Host.backend()
    }

    @After
    fun forget() {
        // Only one test sets the location property, but it is cleared after every test, so no
        // later test finds a place it did not set.
        System.clearProperty("stubs.location")
        Host.endTest()
    }

    /**
     * A plain Activity serves as the caller, so the started intent and any result can be read from
     * its shadow.
     */
    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun preview(index: Int): ImagePreviewActivity {
        val host = host()
        // Three images give indices 0 to 2, which the clamping test relies on.
        val images = ArrayList((1..3).map { ImageInfo(url = "http://127.0.0.1:8090/static/img/subject-$it.png", bounds = Rect(0, 0, 90, 90)) })
        ImagePreviewActivity.start(host, images, index)
        // start only records the intent on the host. Building the activity from
        // nextStartedActivity is what actually runs the preview.
        return Robolectric.buildActivity(ImagePreviewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /**
     * Pages are read as fragments from the manager because the ViewPager holds only some of them
     * at a time.
     */
    private fun pages(preview: ImagePreviewActivity) = preview.supportFragmentManager.fragments.filterIsInstance<ImagePreviewFragment>()

    @Test
    fun orderPhotosOpenAtTheTappedOneAndSwipe() {
        val preview = preview(1)
        val pager = preview.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(1, pager.currentItem)
        assertEquals(3, pager.adapter!!.count)
        pager.currentItem = 2
        // Setting currentItem does not resume the page at once, so the wait polls for a resumed
        // fragment whose image_info argument points at the third image.
        Host.waitFor("the third photo") { pages(preview).any { it.isResumed && it.arguments!!.getParcelable<ImageInfo>("image_info")!!.url!!.contains("subject-3.png") } }
    }

    @Test
    fun previewIndexOutsideThePhotosShowsTheNearestEnd() {
        // Index 7 is past the last of three images and lands on 2; -1 lands on 0.
        assertEquals(2, preview(7).findViewById<ViewPager>(R.id.view_pager).currentItem)
        assertEquals(0, preview(-1).findViewById<ViewPager>(R.id.view_pager).currentItem)
    }

    private fun input(host: Activity): BottomInputActivity {
        BottomInputActivity.toActivityForResult(host, replyCommentId = "c7", floor = "3", name = "王医生")
        val started = shadowOf(host).nextStartedActivityForResult
        // The result comes back under request code 86, checked here on the started intent.
        assertEquals(86, started.requestCode)
        return Robolectric.buildActivity(BottomInputActivity::class.java, started.intent).setup().get()
    }

    /**
     * single() fails unless the input screen holds exactly one EmoticonFragment, and requireView
     * fails if that fragment's view is not yet created.
     */
    private fun emoticons(input: BottomInputActivity) = input.supportFragmentManager.fragments.filterIsInstance<EmoticonFragment>().single().requireView()

    private fun tap(grid: RecyclerView, position: Int) {
        // Taps go through the view holder at an adapter position, so the cell must already be laid
        // out; a null holder means it is not.
        grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.emoticon_iv).performClick()
    }

    @Test
    fun commentWithTwoEmoticonsReturnsToItsCaller() {
        val host = host()
        val input = input(host)
        val content = input.findViewById<EditText>(R.id.content_et)
        assertEquals("回复3楼 王医生", content.hint)
        input.findViewById<View>(R.id.emoticon_iv).performClick()
        content.setText("好")
        // The cursor is placed after the typed character, and each emoticon is inserted at the
        // cursor. Tapping 1 and then 0 therefore gives "[微笑]" followed by "[呵呵]".
        content.setSelection(1)
        val all = emoticons(input).findViewById<RecyclerView>(R.id.all_recycler_view)
        tap(all, 1)
        tap(all, 0)
        assertEquals("好[微笑][呵呵]", content.text.toString())
        // Each inserted name carries an EmoticonSpan, so two taps give exactly two spans over the
        // text.
        assertEquals(2, content.text!!.getSpans(0, content.length(), EmoticonSpan::class.java).size)

        val delete = emoticons(input).findViewById<View>(R.id.delete_iv)
        // The delete key is fed raw down and up events rather than a click. One pair removes the
        // whole last emoticon, "[呵呵]", not just its last character.
        val now = SystemClock.uptimeMillis()
        delete.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        delete.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertEquals("好[微笑]", content.text.toString())
        tap(all, 2)
        // The counter counts characters: "好" is 1, and "[微笑]" and "[大笑]" are 4 each, so 1 + 4 + 4
        // = 9 of the 200 allowed.
        assertEquals("9/200", input.findViewById<TextView>(R.id.length_tv).text)

        input.findViewById<View>(R.id.send_tv).performClick()
        assertTrue(input.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(input).resultCode)
        // The result intent carries the text with the emoticon names in brackets, together with
        // the reply comment id given at start.
        assertEquals("好[微笑][大笑]", BottomInputActivity.getContent(shadowOf(input).resultIntent))
        assertEquals("c7", BottomInputActivity.getReplyCommentId(shadowOf(input).resultIntent))
    }

    @Test
    fun recentEmoticonsComeNewestFirstOnceEach() {
        val host = host()
        var view = emoticons(input(host))
        assertEquals(View.GONE, view.findViewById<View>(R.id.recent_tv).visibility)
        val all = view.findViewById<RecyclerView>(R.id.all_recycler_view)
        tap(all, 2)
        // Each use is saved to LitePal away from the tap, so the row count is polled.
        Host.waitFor("the first use kept") { LitePal.count(EmoticonBean::class.java) == 1 }
        // A short sleep gives the two uses different times, which the newest-first order needs in
        // order to tell them apart.
        Thread.sleep(5)
        tap(all, 0)
        Host.waitFor("the second use kept") { LitePal.count(EmoticonBean::class.java) == 2 }

        fun recent(view: View) = (view.findViewById<RecyclerView>(R.id.recent_recycler_view).adapter as EmoticonFragment.Adapter).data.map { it.name }
        // A fresh input screen is built so that its fragment reads the recent list again from
        // storage.
        view = emoticons(input(host))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.recent_tv).visibility)
        assertEquals(listOf("[呵呵]", "[大笑]"), recent(view))
        Thread.sleep(5)
        // Tapping "[大笑]" in the recent list moves it to the front without adding a second entry,
        // so the list stays at two names.
        tap(view.findViewById(R.id.recent_recycler_view), 1)
        assertEquals(listOf("[大笑]", "[呵呵]"), recent(emoticons(input(host))))
    }

    @Test
    fun pastedTextShowsOnlyKnownEmoticons() {
        val content = input(host()).findViewById<EditText>(R.id.content_et)
        // Only bracketed names the emoticon table holds become spans. The unknown name, "[ok]" and
        // the unclosed "[大笑" stay as plain text, while "[OK]" matches, so matching is case
        // sensitive.
        content.setText("[微笑][不存在][ok][OK] [大笑")
        val spans = content.text!!.getSpans(0, content.length(), EmoticonSpan::class.java)
        assertEquals(listOf("[微笑]", "[OK]"), spans.map { content.text!!.substring(content.text!!.getSpanStart(it), content.text!!.getSpanEnd(it)) })
    }

    private fun dialog(type: PermissionType): PermissionRequestDialogActivity {
        val host = host()
        PermissionRequestDialogActivity.toActivity(host, type)
        return Robolectric.buildActivity(PermissionRequestDialogActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun locationAllowedUploadsThePlace() {
        Host.login("13800001414")
        System.setProperty("stubs.location", "广东省,深圳市,22.54,114.06")
        val dialog = dialog(PermissionType.location)
        assertEquals("请开启位置权限", dialog.findViewById<TextView>(R.id.title_tv).text)
        // Granting on the shadow application before confirming makes the permission check pass
        // without any prompt.
        shadowOf(dialog.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        dialog.findViewById<View>(R.id.sure_tv).performClick()
        // The upload is asynchronous, so the backend's stored place for this user is polled until
        // one appears.
        Host.waitFor("the place uploaded") { Host.backend().api().location("13800001414").isNotEmpty() }
        assertTrue(dialog.isFinishing)
        // The property's four comma-separated fields reach the backend as province, city, latitude
        // and longitude, kept as the strings given.
        assertEquals(mapOf("province" to "广东省", "city" to "深圳市", "latitude" to "22.54", "longitude" to "114.06"), Host.backend().api().location("13800001414"))
    }

    @Test
    fun deniedPermissionsSayWhyAndTheCameraDialogAsksForTheCamera() {
        // With nothing granted, confirming shows that type's denial toast and closes the dialog.
        // Toasts are reset before each case so an earlier message cannot satisfy the wait.
        for ((type, message) in listOf(PermissionType.location to "位置权限未开启", PermissionType.camera to "相机权限未开启")) {
            ShadowToast.reset()
            val dialog = dialog(type)
            dialog.findViewById<View>(R.id.sure_tv).performClick()
            Host.waitFor(message) { ShadowToast.getTextOfLatestToast() == message }
            assertTrue(dialog.isFinishing)
        }
        ShadowToast.reset()
        val camera = dialog(PermissionType.camera)
        assertEquals("请开启相机权限", camera.findViewById<TextView>(R.id.title_tv).text)
        shadowOf(camera.application).grantPermissions(Manifest.permission.CAMERA)
        camera.findViewById<View>(R.id.sure_tv).performClick()
        Host.waitFor("the dialog closed") { camera.isFinishing }
        // With the camera granted, the dialog closes without showing any toast.
        assertFalse(ShadowToast.shownToastCount() > 0)
    }
}
