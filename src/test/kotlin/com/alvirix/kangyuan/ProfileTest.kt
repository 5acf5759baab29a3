/*
 * Tests the doctor's profile screens under Robolectric, each test starting with Host.backend() and
 * ending with Host.endTest(). info() logs in and opens DoctorPersonalInfoActivity. Tapping a row
 * there starts a child screen for result; next() catches that intent from the shadow and builds
 * the child screen with it. Once the child has saved, back() hands its result code and data to the
 * info screen and lets the main looper run. pick() answers the image picker with a generated PNG,
 * and served() fetches an uploaded URL and compares its bytes with that PNG. Saves counts
 * UserInfoRefreshEvent posts on the default EventBus while one test is registered to it.
 */
package com.alvirix.kangyuan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvirix.kangyuan.activity.DoctorAuthUploadActivity
import com.alvirix.kangyuan.activity.DoctorIdCardUploadActivity
import com.alvirix.kangyuan.activity.DoctorNameInputActivity
import com.alvirix.kangyuan.activity.DoctorPersonalInfoActivity
import com.alvirix.kangyuan.activity.DoctorSignatureUploadActivity
import com.alvirix.kangyuan.activity.DoctorTextInputActivity
import com.alvirix.kangyuan.activity.MainActivity
import com.alvirix.kangyuan.bean.DoctorAuthBean
import com.alvirix.kangyuan.bean.DoctorIdCardBean
import com.alvirix.kangyuan.bean.UserInfoBean
import com.alvirix.kangyuan.fragment.MainMineFragment
import com.alvorio.lib_base.event.UserInfoRefreshEvent
import com.alvorio.lib_base.view.BottomSelectDialog
import com.alvorio.lib_base.view.SignatureView
import com.contrarywind.view.WheelView
import com.evvara.yola.lib_common.city_picker.CityPickerActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Before
    fun backend() {
        Host.backend()
    }

    @After
    fun endTest() = Host.endTest()

    /** Counts the saves the info screen reports (each successful update posts one). */
    class Saves {
        // Is never reset, so each test creates its own instance. It is read only inside a
        // Host.waitFor condition, after the expected number of saves has been posted.
        var count = 0

        // Uses EventBus's default thread mode, so it runs on whatever thread posts the event.
        @Subscribe
        fun saved(event: UserInfoRefreshEvent) {
            count++
        }
    }

    private val photo by lazy {
        // Written on first use into the app's cache dir as a 40x40 ARGB bitmap compressed to PNG.
        // pick() sends this file and served() reads it again, so both work on the same bytes.
        File(RuntimeEnvironment.getApplication().cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The screen [from] started for a result, as Android would start it. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): Pair<Intent, T> {
        // The captured intent is kept so the child screen gets the same extras the info screen put
        // in, and so back() can later match it to its request code.
        var intent: Intent? = null
        // Each call to nextStartedActivityForResult removes the intent it returns. The also block
        // therefore saves the intent inside the condition instead of fetching it a second time.
        Host.waitFor("${type.simpleName} to start") { shadowOf(from).nextStartedActivityForResult?.intent?.also { intent = it } != null }
        // Fails when the screen that was started is of another class than the caller asked for.
        assertEquals(type.name, intent!!.component!!.className)
        return intent!! to Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Hands [screen]'s result back to [from], which started it with [request]; a second passes, as
     * BaseActivity refuses the same screen twice within 500 ms.
     */
    private fun back(from: Activity, request: Intent, screen: Activity) {
        // receiveResult matches [request] against the intents started for result to find the
        // request code. Only the exact intent returned by next() reaches the right
        // onActivityResult branch.
        shadowOf(from).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // Idling one second runs the main-looper work posted by the result and moves the clock
        // past the 500 ms window. The next row tap then opens its screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Answers the image picker that [activity] opened with the test photo. */
    private fun pick(activity: Activity) {
        var pick: Intent? = null
        // Uses the same remove-once pattern as next(). The picker intent is only captured, never
        // built as an activity.
        Host.waitFor("the image picker") { shadowOf(activity).nextStartedActivityForResult?.intent?.also { pick = it } != null }
        assertEquals(Intent.ACTION_GET_CONTENT, pick!!.action)
        // Returns RESULT_OK with the photo file's Uri as data, as a gallery pick would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    /**
     * Reads the whole body at the URL. The result is true only if that body equals the photo file
     * byte for byte, so a served copy that was re-encoded or resized counts as a failure.
     */
    private fun served(url: String?) = URL(url).readBytes().contentEquals(photo.readBytes())

    private fun info(phone: String): DoctorPersonalInfoActivity {
        Host.loginToMain(phone)
        val info = Robolectric.buildActivity(DoctorPersonalInfoActivity::class.java).setup().get()
        // The name must end with the phone's last four digits ("0002" for "13800020002"). The id
        // card row must also be enabled, which this test treats as the sign that the doctor's info
        // has loaded.
        Host.waitFor("the doctor's info") { text(info, R.id.name_tv).endsWith(phone.takeLast(4)) && info.findViewById<View>(R.id.id_card_layout).isEnabled }
        return info
    }

    @Test
    fun profileCardOpensTheInfoScreenAndShowsTheNewNameAndAvatar() {
        Host.loginToMain("13800020001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.mine_layout).performClick()
        // The mine tab's fragment only exists after the click, so the condition looks for a
        // MainMineFragment whose view has been created.
        Host.waitFor("the mine tab") { main.supportFragmentManager.fragments.any { it is MainMineFragment && it.view != null } }
        val mine = main.supportFragmentManager.fragments.first { it is MainMineFragment }.requireView()
        Host.waitFor("the doctor card") { mine.findViewById<TextView>(R.id.name_tv).text.endsWith("0001") }
        mine.findViewById<View>(R.id.header_layout).performClick()
        var intent: Intent? = null
        // The card starts the info screen with a plain start rather than a start for result, so
        // the intent is read from the application's shadow.
        Host.waitFor("the info screen") { shadowOf(main.application).nextStartedActivity?.also { intent = it } != null }
        assertEquals(DoctorPersonalInfoActivity::class.java.name, intent!!.component!!.className)
        val info = Robolectric.buildActivity(DoctorPersonalInfoActivity::class.java, intent).setup().get()
        Host.waitFor("the doctor's info") { text(info, R.id.account_tv) == "13800020001" }

        info.findViewById<View>(R.id.name_layout).performClick()
        val (request, name) = next(info, DoctorNameInputActivity::class.java)
        name.findViewById<EditText>(R.id.name_et).setText("张仲景")
        name.findViewById<View>(R.id.save_tv).performClick()
        // Saving finishes the name screen, and only then does its result hold the new name to hand
        // back.
        Host.waitFor("the name to be saved") { name.isFinishing }
        back(info, request, name)
        assertEquals("张仲景", text(info, R.id.name_tv))

        info.findViewById<View>(R.id.header_layout).performClick()
        pick(info)
        // The condition accepts only a stored doctor_avatar beginning with "http". The next line
        // then checks that this URL serves the picked photo.
        Host.waitFor("the new avatar") { LitePal.findLast(UserInfoBean::class.java)?.doctor_avatar?.startsWith("http") == true }
        assertTrue(served(LitePal.findLast(UserInfoBean::class.java)!!.doctor_avatar))
        // The card in the first MainActivity is checked without being reopened, so the new name
        // has to reach the already shown tab.
        Host.waitFor("the card's new name") { mine.findViewById<TextView>(R.id.name_tv).text == "张仲景" }
    }

    @Test
    fun genderBirthCityAndTextsAreSavedAndReadBackAfterReopening() {
        val info = info("13800020002")
        // Registered before any change so that every save is counted. The finally block
        // unregisters it, so a failing assertion does not leave it on the shared default bus.
        val saves = Saves().also { EventBus.getDefault().register(it) }
        try {
            info.findViewById<View>(R.id.gender_layout).performClick()
            // The gender picker is the latest dialog shown. Its list is bound later, so the
            // condition waits for both items before child 1, the second item, is tapped.
            val genders = (ShadowDialog.getLatestDialog() as BottomSelectDialog).findViewById<RecyclerView>(R.id.recycler_view)!!
            Host.waitFor("the gender items") { genders.childCount == 2 }
            genders.getChildAt(1).performClick()

            // the year wheel, tapped above its middle, goes back some years
            info.findViewById<View>(R.id.birth_layout).performClick()
            val picker = ShadowDialog.getLatestDialog().window!!.decorView
            // Lists the view and all its descendants depth first, so the date picker's wheels and
            // its confirm button can be found by type and text.
            fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            // Waits for a laid-out wheel, with a height above zero, so the touch coordinates below
            // land inside it.
            Host.waitFor("the date wheels") { views(picker).any { it is WheelView && it.height > 0 } }
            val year = views(picker).first { it is WheelView } as WheelView
            // The first WheelView found is taken as the year wheel. A DOWN and an UP at y=1 form a
            // tap at its very top.
            year.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 1f, 0))
            year.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 1f, 0))
            views(picker).first { it is TextView && it.text == "确定" }.performClick()
            val birth = text(info, R.id.birth_tv)
            // Only the year is checked, as being before the current one. The whole string is kept
            // so it can be compared after reopening, and it also serves as the assertion message.
            assertTrue(birth, birth.take(4).toInt() < LocalDate.now().year)

            info.findViewById<View>(R.id.address_layout).performClick()
            val (cityRequest, city) = next(info, CityPickerActivity::class.java)
            Host.pickCity(city, "浙江省", "宁波市", "鄞州区")
            back(info, cityRequest, city)
            // Right after picking, all three levels are shown, joined by dashes. The reopened
            // screen is expected to show only province and city.
            assertEquals("浙江省-宁波市-鄞州区", text(info, R.id.address_tv))

            // Runs the same text screen twice, once for the description row and once for the
            // expertise row. No wait is needed between save and back(), because back() idles the
            // looper.
            for ((row, content) in listOf(R.id.desc_layout to "从医二十年，擅长内科调理", R.id.expert_layout to "脾胃病、失眠")) {
                info.findViewById<View>(row).performClick()
                val (request, input) = next(info, DoctorTextInputActivity::class.java)
                input.findViewById<EditText>(R.id.content_et).setText(content)
                input.findViewById<View>(R.id.save_tv).performClick()
                back(info, request, input)
            }
            // Five saves are expected: gender, birth date, address and the two texts, each posting
            // one refresh event.
            Host.waitFor("the five saves") { saves.count == 5 }

            info.finish()
            // A new screen with no intent extras, so everything it shows has to be loaded again
            // rather than carried over.
            val again = Robolectric.buildActivity(DoctorPersonalInfoActivity::class.java).setup().get()
            Host.waitFor("the saved info") { text(again, R.id.address_tv) == "浙江省-宁波市" }
            // The gender is expected to be the second item tapped earlier, and the birth date the
            // exact string read before reopening.
            assertEquals(listOf("女", birth, "从医二十年，擅长内科调理", "脾胃病、失眠"),
                listOf(R.id.gender_tv, R.id.birth_tv, R.id.desc_tv, R.id.expert_tv).map { text(again, it) })
        } finally {
            EventBus.getDefault().unregister(saves)
        }
    }

    @Test
    fun qualificationPhotosAreUploadedAndShownAgain() {
        val info = info("13800020003")
        // Before any upload, the qualification row shows its not-uploaded status.
        Host.waitFor("the qualification status") { text(info, R.id.auth_tv) == "未上传" }
        info.findViewById<View>(R.id.auth_layout).performClick()
        val (request, auth) = next(info, DoctorAuthUploadActivity::class.java)
        // Each slot opens its own picker, which pick() answers with the same photo.
        for (slot in listOf(R.id.auth_photo_layout1, R.id.auth_photo_layout2)) {
            auth.findViewById<View>(slot).performClick()
            pick(auth)
        }
        // The upload screen sets RESULT_OK only once both certificates are in, before save is
        // tapped. The condition uses that result code as its signal.
        Host.waitFor("both certificates") { shadowOf(auth).resultCode == Activity.RESULT_OK }
        auth.findViewById<View>(R.id.save_tv).performClick()
        // Unlike the id card screen, this one is expected to finish at once on save.
        assertTrue(auth.isFinishing)
        back(info, request, auth)
        Host.waitFor("the review state") { text(info, R.id.auth_tv) == "审核中" }

        info.findViewById<View>(R.id.auth_layout).performClick()
        val (again, shown) = next(info, DoctorAuthUploadActivity::class.java)
        // Reopening passes the stored DoctorAuthBean as "bean". Both certificate URLs must serve
        // the picked photo, and the save button then carries the resubmit label.
        val bean = again.getParcelableExtra<DoctorAuthBean>("bean")!!
        assertTrue(served(bean.permit1_img) && served(bean.permit2_img))
        assertEquals("重新提交", text(shown, R.id.save_tv))
    }

    @Test
    fun bothIdCardSidesAreUploadedAndShownAgain() {
        val info = info("13800020004")
        info.findViewById<View>(R.id.id_card_layout).performClick()
        val (request, card) = next(info, DoctorIdCardUploadActivity::class.java)
        for (side in listOf(R.id.auth_photo_layout1, R.id.auth_photo_layout2)) {
            card.findViewById<View>(side).performClick()
            pick(card)
        }
        // Reads the private fields frontImage and backImage by reflection. getDeclaredField throws
        // if either field is renamed, which fails the test instead of timing out.
        Host.waitFor("both sides") { listOf("frontImage", "backImage").all { card.javaClass.getDeclaredField(it).apply { isAccessible = true }.get(card) != null } }
        card.findViewById<View>(R.id.save_tv).performClick()
        Host.waitFor("the card to be saved") { card.isFinishing }
        back(info, request, card)
        Host.waitFor("the review state") { text(info, R.id.id_card_tv) == "审核中" }

        info.findViewById<View>(R.id.id_card_layout).performClick()
        val (again, shown) = next(info, DoctorIdCardUploadActivity::class.java)
        // As with the certificates, both sides' URLs must serve the photo, and the button shows
        // the resubmit label.
        val bean = again.getParcelableExtra<DoctorIdCardBean>("bean")!!
        assertTrue(served(bean.card_front_img) && served(bean.card_back_img))
        assertEquals("重新提交", text(shown, R.id.save_tv))
    }

    @Test
    fun aRefusedIdCardIsResubmittedWithItsSavedImages() {
        Host.login("13800020006")
        val saved = "http://127.0.0.1:8090/static/upload/"
        val card = Robolectric.buildActivity(DoctorIdCardUploadActivity::class.java,
            Intent().putExtra("bean", DoctorIdCardBean(saved + "back.jpg", saved + "front.jpg", 2, "照片模糊", 1))).setup().get()
        // The notice combines a fixed prefix with the bean's reason string.
        assertEquals(listOf("审核未通过：照片模糊"), Host.texts(card.findViewById(R.id.notice_tv)))
        // no new photo picked: the saved sides are sent again
        card.findViewById<View>(R.id.save_tv).performClick()
        Host.waitFor("the card to be resubmitted") { card.isFinishing }
        // Resubmitting with only the saved images still ends with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(card).resultCode)
    }

    @Test
    fun aDrawnSignatureIsUploaded() {
        val info = info("13800020005")
        assertEquals("未上传", text(info, R.id.signature_tv))
        info.findViewById<View>(R.id.signature_layout).performClick()
        val (request, sign) = next(info, DoctorSignatureUploadActivity::class.java)
        val pad = sign.findViewById<SignatureView>(R.id.signature_view)
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 90f)) {
            // Three events along one stroke, with y = x / 2: DOWN at (10, 5), MOVE at (60, 30) and
            // UP at (90, 45).
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, x / 2, 0))
        }
        sign.findViewById<View>(R.id.sure_tv).performClick()
        Host.waitFor("the signature to be saved") { sign.isFinishing }
        back(info, request, sign)
        Host.waitFor("the uploaded signature") { text(info, R.id.signature_tv) == "已上传" }
        val url = LitePal.findLast(UserInfoBean::class.java)!!.doctor_sign!!
        // The drawn image is not compared with the photo. The check is only that the stored URL
        // serves a body larger than 100 bytes.
        assertTrue(URL(url).readBytes().size > 100)
    }

    @Test
    fun emptyNameMissingPhotosAndEmptySignatureShowTheirMessages() {
        // Taps [button] and waits for [message] as the latest toast. The screen must then still be
        // open, so an invalid save never closes it.
        fun says(screen: Activity, message: String, button: Int = R.id.save_tv) {
            screen.findViewById<View>(button).performClick()
            Host.waitFor(message) { ShadowToast.getTextOfLatestToast() == message }
            assertFalse(screen.isFinishing)
        }
        val name = Robolectric.buildActivity(DoctorNameInputActivity::class.java,
            Intent().putExtra("name", "")).setup().get()
        says(name, "请填写您的姓名")

        val auth = Robolectric.buildActivity(DoctorAuthUploadActivity::class.java).setup().get()
        // Without a "bean" extra, the notice stays hidden.
        assertFalse(auth.findViewById<View>(R.id.notice_tv).isShown)
        says(auth, "请上传执业证书")
        // A refused bean with no image URLs shows the prefixed reason, the same notice format as
        // the id card screen.
        val refused = Robolectric.buildActivity(DoctorAuthUploadActivity::class.java, Intent().putExtra("bean", DoctorAuthBean(1, null, null, "照片模糊", 2))).setup().get()
        assertEquals(listOf("审核未通过：照片模糊"), Host.texts(refused.findViewById(R.id.notice_tv)))

        val card = Robolectric.buildActivity(DoctorIdCardUploadActivity::class.java).setup().get()
        assertFalse(card.findViewById<View>(R.id.notice_tv).isShown)
        // The front side is required first. Once a front image is held, the same save tap reports
        // the missing back side instead.
        says(card, "请上传证件正面照")
        card.findViewById<View>(R.id.auth_photo_layout1).performClick()
        pick(card)
        Host.waitFor("the front side") { card.javaClass.getDeclaredField("frontImage").apply { isAccessible = true }.get(card) != null }
        says(card, "请上传证件反面照")

        val sign = Robolectric.buildActivity(DoctorSignatureUploadActivity::class.java).setup().get()
        // The signature screen confirms with sure_tv rather than save_tv.
        says(sign, "请填写您的签名", R.id.sure_tv)
    }
}
