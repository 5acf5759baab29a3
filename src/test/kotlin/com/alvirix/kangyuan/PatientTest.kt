/*
 * Covers the patient screens under Robolectric: adding patients with a photo, the list and its
 * search, the detail with its case history, relatives, addresses with a picked region, handing a
 * patient to a prescription, and paging. next finds a screen started for a result and builds it
 * with buildActivity. Results are then handed back by hand through receiveResult, because
 * separately built activities do not deliver results to each other. Demo data is reached directly
 * through PatientModel and PatientAddressModel, whose LiveData values the tests wait on. rows,
 * waitRows and rowWith read bound list rows through Host.texts, and saved clicks save and waits
 * for one toast.
 */
package com.alvirix.kangyuan

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.alvirix.kangyuan.activity.MainActivity
import com.alvirix.kangyuan.adapter.PatientAdapter
import com.alvirix.kangyuan.activity.PatientAddActivity
import com.alvirix.kangyuan.activity.PatientAddressAddActivity
import com.alvirix.kangyuan.activity.PatientAddressListActivity
import com.alvirix.kangyuan.activity.PatientDetailActivity
import com.alvirix.kangyuan.activity.PatientRelativesAddActivity
import com.alvirix.kangyuan.activity.PatientRelativesListActivity
import com.alvirix.kangyuan.activity.PrescribeOnlineActivity
import com.alvirix.kangyuan.activity.PrescribeOrderDetailActivity
import com.alvirix.kangyuan.activity.PatientSelectActivity
import com.alvirix.kangyuan.bean.PatientBean
import com.alvirix.kangyuan.bean.PatientMemberBean
import com.alvirix.kangyuan.fragment.MainPatientFragment
import com.alvirix.kangyuan.model.PatientAddressModel
import com.alvirix.kangyuan.model.PatientModel
import com.alvorio.lib_base.view.BottomSelectDialog
import com.alvorio.lib_base.view.BottomWheelFragment
import com.alvorio.lib_base.view.TipDialog
import com.evvara.yola.lib_common.city_picker.CityPickerActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class PatientTest {
    @Before
    fun backend() {
        Host.backend()
    }

    @After
    fun endTest() = Host.endTest()

    /** The texts of the shown rows that hold data (not the load-more footer). */
    private fun rows(recycler: RecyclerView): List<List<String>> = (0 until recycler.childCount).map { recycler.getChildAt(it) }
        .filter { recycler.getChildAdapterPosition(it) in (recycler.adapter as BaseQuickAdapter<*, *>).data.indices }.map { Host.texts(it) }

    /**
     * Reads the rows again on every check, so done sees the list as it stands at that moment.
     */
    private fun waitRows(recycler: RecyclerView, what: String, done: (List<List<String>>) -> Boolean) =
        Host.waitFor(what) { done(rows(recycler)) }

    /** The activity ARouter or the screen started, as Android would start it. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): Pair<Intent, T> {
        var intent: Intent? = null
        Host.waitFor("${type.simpleName} to start") {
            // Reads the from activity's queue of starts for a result; an entry of another class is
            // popped and dropped.
            shadowOf(from).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == type.name }?.also { intent = it } != null
        }
        // The activity is built from the same intent, so its extras, and the request later passed
        // to receiveResult, are the ones the screen sent.
        return intent!! to Robolectric.buildActivity(type, intent).setup().get()
    }

    /** A demo patient's id, found through the app's own list request. */
    private fun patientId(name: String): String {
        // Asks the model for the patient list with this name; the wait needs exactly one result,
        // whose user_id is returned.
        val patients = PatientModel().apply { getPatientList(true, name) }
        Host.waitFor("the patient $name") { patients.uiState.value?.isSuccess?.size == 1 }
        // Throws if that patient has no user_id.
        return patients.uiState.value!!.isSuccess!!.single().user_id!!
    }

    private fun members(userId: String): List<PatientMemberBean> {
        val model = PatientModel().apply { getPatientMemberList(true, userId) }
        // Any success value ends the wait, even an empty list.
        Host.waitFor("the members") { model.patientMemberBean.value?.isSuccess != null }
        return model.patientMemberBean.value!!.isSuccess!!
    }

    private fun rowWith(recycler: RecyclerView, text: String): View =
        (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { text in Host.texts(it) }

    private fun saved(form: Activity, message: String) {
        // Resets first, so an identical toast left by an earlier save cannot end the wait.
        ShadowToast.reset()
        form.findViewById<View>(R.id.save_tv).performClick()
        Host.waitFor(message) { ShadowToast.getTextOfLatestToast() == message }
    }

    private fun fillPatient(add: PatientAddActivity, name: String, phone: String) {
        add.findViewById<EditText>(R.id.name_et).setText(name)
        add.findViewById<EditText>(R.id.phone_et).setText(phone)
        add.findViewById<RadioButton>(R.id.gender_male_rb).performClick()
        add.findViewById<View>(R.id.age_layout).performClick()
        // The age wheel is a fragment, and its confirm button can only be clicked once its view
        // exists.
        Host.waitFor("the age wheel") { add.supportFragmentManager.fragments.any { it is BottomWheelFragment && it.view != null } }
        // Confirms the wheel without moving it; the list later shows such a patient as 30 years
        // old.
        add.supportFragmentManager.fragments.first { it is BottomWheelFragment }.requireView().findViewById<View>(R.id.sure_tv).performClick()
    }

    @Test
    fun patientsAreAddedWithAPhotoListedAndFound() {
        Host.login("13800010001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.hospital_layout).performClick()
        Host.waitFor("the patients tab") { main.supportFragmentManager.fragments.any { it is MainPatientFragment && it.view != null } }
        val tab = main.supportFragmentManager.fragments.first { it is MainPatientFragment }.requireView()
        val list = tab.findViewById<RecyclerView>(R.id.recycler_view)
        // A new doctor starts with two demo patients.
        waitRows(list, "the demo patients") { it.size == 2 }

        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "face.png").apply {
            // Writes a 40 by 40 PNG at quality 100; at the end its bytes are compared with the
            // uploaded file.
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        tab.findViewById<View>(R.id.add_tv).performClick()
        // request is kept so the form's result can be handed back to main later.
        val (request, add) = next(main, PatientAddActivity::class.java)
        add.findViewById<View>(R.id.header_layout).performClick()
        var pick: Intent? = null
        Host.waitFor("the image picker") { shadowOf(add).nextStartedActivityForResult?.intent?.also { pick = it } != null }
        // The header opens a content picker, which is answered at once with the PNG's file URI.
        assertEquals(Intent.ACTION_GET_CONTENT, pick!!.action)
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The private avatar field, read by reflection, becomes non-null once the upload is done;
        // saving before then would leave no photo.
        Host.waitFor("the photo upload") { add.javaClass.getDeclaredField("avatar").apply { isAccessible = true }.get(add) != null }
        fillPatient(add, "王小明", "13600003333")
        add.findViewById<View>(R.id.save_tv).performClick()
        // A successful save finishes the form.
        Host.waitFor("the save") { add.isFinishing }
        // Hands the form's result code to main so the tab reloads; no data intent is passed.
        shadowOf(main).receiveResult(request, shadowOf(add).resultCode, null)
        // Two demo patients plus the new one make three.
        waitRows(list, "three patients") { it.size == 3 }

        // the second one from the patient select screen
        val select = Robolectric.buildActivity(PatientSelectActivity::class.java).setup().get()
        // The select screen's own add entry opens the same form.
        select.findViewById<View>(R.id.patient_add_layout).performClick()
        val (request2, add2) = next(select, PatientAddActivity::class.java)
        fillPatient(add2, "赵敏", "13600004444")
        add2.findViewById<View>(R.id.save_tv).performClick()
        Host.waitFor("the second save") { add2.isFinishing }
        shadowOf(select).receiveResult(request2, shadowOf(add2).resultCode, null)
        // The select list reloads on its result; four is the two demo patients and both new ones.
        waitRows(select.findViewById(R.id.recycler_view), "the select list") { it.size == 4 }
        // Calls onHiddenChanged(false) by hand, as if the tab were shown again, so that it reloads
        // and lists the fourth patient.
        main.supportFragmentManager.fragments.first { it is MainPatientFragment }.onHiddenChanged(false)
        waitRows(list, "four patients") { it.size == 4 }
        // The first new patient's row shows the name, 30 years and the phone.
        assertTrue(rows(list).any { it.containsAll(listOf("王小明", "30岁", "电话：13600003333")) })

        val avatar = (list.adapter as PatientAdapter).data.first { it.user_nickname == "王小明" }.user_avatar!!
        // The avatar URL is fetched, and its content must match the PNG byte for byte.
        assertTrue(URL(avatar).readBytes().contentEquals(photo.readBytes()))

        val search = tab.findViewById<EditText>(R.id.patient_et)
        search.setText("赵")
        // The search runs on the keyboard's search action, not on each typed character.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Only the second new patient matches the one-character query.
        waitRows(list, "the search result") { it.size == 1 && it[0].contains("赵敏") }
    }

    private fun detail(name: String): PatientDetailActivity {
        // Loads the patient through the model, then opens the detail with that PatientBean as the
        // bean extra.
        val patients = PatientModel().apply { getPatientList(true, name) }
        Host.waitFor("the demo patient") { patients.uiState.value?.isSuccess?.size == 1 }
        val bean: PatientBean = patients.uiState.value!!.isSuccess!!.single()
        return Robolectric.buildActivity(PatientDetailActivity::class.java, Intent().putExtra("bean", bean)).setup().get()
    }

    @Test
    fun detailShowsThePatientAndItsCaseHistory() {
        Host.login("13800010002")
        val detail = detail("张晓梅")
        val history = detail.findViewById<RecyclerView>(R.id.recycler_view)
        // The first demo patient has one case in the history.
        waitRows(history, "the case history") { it.size == 1 }
        // The header shows the name, then the age with the marital status, then the phone.
        assertEquals(listOf("张晓梅", "年龄：42岁  已婚", "电话：13900001111"), Host.texts(detail.findViewById(R.id.header_layout)))
        assertTrue(rows(history)[0].containsAll(listOf("慢性胃炎（脾胃虚弱证）", "已完成", "本人")))
        // the case opens its order
        history.getChildAt(0).performClick()
        // The case row opens its order detail for a result.
        val order = next(detail, PrescribeOrderDetailActivity::class.java).second
        Host.waitFor("the order") { order.findViewById<TextView>(R.id.name_tv).text.toString() == "张晓梅" }
        assertEquals("已完成", order.findViewById<TextView>(R.id.order_status_tv).text.toString())

        // no history: the patient and the buttons stay above the empty list, and prescribing starts for him
        val empty = detail("李国强")
        // With no history, the empty message appears while the header and the buttons stay on the
        // decor view.
        Host.waitFor("the empty history") { "暂无相关病史" in Host.texts(empty.window.decorView) }
        assertTrue(Host.texts(empty.window.decorView).containsAll(listOf("李国强", "电话：13700002222", "就诊人", "开处方")))
        empty.findViewById<View>(R.id.prescribe_layout).performClick()
        // Prescribing from the detail fills in this patient's name.
        val prescribe = next(empty, PrescribeOnlineActivity::class.java).second
        assertEquals("李国强", prescribe.findViewById<TextView>(R.id.patient_name_tv).text.toString())
    }

    @Test
    fun anEmptyFormShowsWhatItLacks() {
        Host.login("13800010003")
        val add = Robolectric.buildActivity(PatientAddActivity::class.java).setup().get()
        val save = add.findViewById<View>(R.id.save_tv)
        save.performClick()
        // The checks come in a fixed order, name, phone, gender and age, and each click reports
        // only the first missing one.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        add.findViewById<EditText>(R.id.name_et).setText("钱多")
        save.performClick()
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast())
        // Five digits are enough for the screen's check; only the backend checks the phone format.
        add.findViewById<EditText>(R.id.phone_et).setText("12345")
        save.performClick()
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast())
        add.findViewById<RadioButton>(R.id.gender_female_rb).performClick()
        save.performClick()
        assertEquals("请选择年龄", ShadowToast.getTextOfLatestToast())
        // fillPatient sets name and phone again and picks male with the wheel's age, which
        // replaces the female choice made above.
        fillPatient(add, "钱多", "12345")
        save.performClick()
        Host.waitFor("the backend's refusal") { ShadowToast.getTextOfLatestToast() == "手机号格式不正确" }
        // A refused save keeps the form open.
        assertTrue(!add.isFinishing)
    }

    @Test
    fun aRelativeIsAddedEditedAndDeleted() {
        Host.login("13800010004")
        val userId = patientId("张晓梅")
        // The user_id extra ties the new relative to the patient.
        val add = Robolectric.buildActivity(PatientRelativesAddActivity::class.java, Intent().putExtra("user_id", userId)).setup().get()
        add.findViewById<EditText>(R.id.name_et).setText("张小宝")
        add.findViewById<EditText>(R.id.phone_et).setText("13600005555")
        add.findViewById<RadioButton>(R.id.male_rb).performClick()
        add.findViewById<EditText>(R.id.age_et).setText("8")
        // Everything except the relation is set, so the save stops there.
        saved(add, "请选择与本人关系")
        add.findViewById<View>(R.id.relationship_layout).performClick()
        val relations = (ShadowDialog.getLatestDialog() as BottomSelectDialog).findViewById<RecyclerView>(R.id.recycler_view)!!
        // The relation dialog lists six choices.
        Host.waitFor("the relations") { relations.childCount == 6 }
        // Row 1 is the child relation checked below.
        relations.getChildAt(1).performClick()
        saved(add, "已保存")
        assertTrue(add.isFinishing)
        // single also checks that the save added exactly one child.
        val child = members(userId).single { it.member_relation == "子女" }
        // Gender is stored as a string, 1 for male, and the age is a string too.
        assertEquals(listOf("张小宝", "1", "8", "13600005555"), listOf(child.member_name, child.member_gender, child.member_age, child.member_mobile))

        // Passing the member as bean opens the form for editing, filled from that member.
        val edit = Robolectric.buildActivity(PatientRelativesAddActivity::class.java, Intent().putExtra("bean", child)).setup().get()
        assertEquals("张小宝", edit.findViewById<EditText>(R.id.name_et).text.toString())
        edit.findViewById<EditText>(R.id.name_et).setText("张小贝")
        edit.findViewById<RadioButton>(R.id.female_rb).performClick()
        saved(edit, "已保存")
        val edited = members(userId).single { it.member_relation == "子女" }
        // The member_id is unchanged, so the edit updated the member rather than adding a second
        // one; female is stored as 2.
        assertEquals(listOf(child.member_id, "张小贝", "2"), listOf(edited.member_id, edited.member_name, edited.member_gender))

        val model = PatientModel().apply { deletePatientMember(child.member_id) }
        Host.waitFor("the delete") { model.deleteState.value?.isSuccess == "删除成功" }
        // Only the patient's own entry is left.
        assertEquals(listOf("本人"), members(userId).map { it.member_relation })
    }

    @Test
    fun theSelectScreenHandsThePickedPatientToThePrescription() {
        Host.login("13800010007")
        val prescribe = Robolectric.buildActivity(PrescribeOnlineActivity::class.java).setup().get()
        // The prescription asks for a patient through the select screen.
        prescribe.findViewById<View>(R.id.patient_select_layout).performClick()
        val select = next(prescribe, PatientSelectActivity::class.java).second
        val patients = select.findViewById<RecyclerView>(R.id.recycler_view)
        waitRows(patients, "the demo patients") { it.size == 2 }
        rowWith(patients, "李国强").performClick()
        val relatives = next(select, PatientRelativesListActivity::class.java).second
        assertEquals("选择就诊人", relatives.findViewById<TextView>(R.id.title_tv).text.toString())
        val members = relatives.findViewById<RecyclerView>(R.id.recycler_view)
        // A patient with no relatives lists only himself.
        waitRows(members, "the patient himself") { it.size == 1 }
        // nothing picked yet: the button does nothing
        relatives.findViewById<View>(R.id.save_tv).performClick()
        // Picking the row lets the save button act.
        members.getChildAt(0).performClick()
        relatives.findViewById<View>(R.id.save_tv).performClick()
        // the route brings back the prescription that is open, closing the pick screens above it: no second one
        var back: Intent? = null
        Host.waitFor("the prescription brought back") {
            // Read from the relatives screen's queue of plain starts, not from its starts for a
            // result.
            shadowOf(relatives).nextStartedActivity?.takeIf { it.component?.className == PrescribeOnlineActivity::class.java.name }?.also { back = it } != null
        }
        // resolveActivityInfo reads the launch mode from the manifest entry that the intent
        // resolves to.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, back!!.resolveActivityInfo(relatives.packageManager, 0).launchMode)
        // The prescription screen built at the start now shows the patient, the member's name and
        // the relation.
        assertEquals(listOf("李国强", "李国强", "本人"), listOf(R.id.patient_name_tv, R.id.member_name_tv, R.id.member_relation_tv)
            .map { prescribe.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun anAddressIsAddedWithAPickedRegionAndDeleted() {
        Host.login("13800010005")
        val userId = patientId("李国强")
        // The list is opened for this patient's user_id.
        val list = Robolectric.buildActivity(PatientAddressListActivity::class.java, Intent().putExtra("user_id", userId)).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.recycler_view)
        list.findViewById<View>(R.id.add_tv).performClick()
        val (request, add) = next(list, PatientAddressAddActivity::class.java)
        // the form starts with the patient's own name and phone
        Host.waitFor("the patient's own name") { add.findViewById<EditText>(R.id.name_et).text.toString() == "李国强" }
        // Clearing the phone makes it the first missing field.
        add.findViewById<EditText>(R.id.phone_et).setText("")
        saved(add, "请输入手机号")
        // Seven digits pass the screen's check; the backend refuses them further down.
        add.findViewById<EditText>(R.id.phone_et).setText("1370000")
        saved(add, "请选择地址")

        add.findViewById<View>(R.id.address_layout).performClick()
        // The address row starts the city picker for a result.
        val (cityRequest, city) = next(add, CityPickerActivity::class.java)
        Host.pickCity(city, "广东省", "深圳市", "南山区")
        assertTrue(city.isFinishing)
        // The picker's result intent is handed to the form, which shows the region joined by
        // dashes.
        shadowOf(add).receiveResult(cityRequest, shadowOf(city).resultCode, shadowOf(city).resultIntent)
        assertEquals("广东省-深圳市-南山区", add.findViewById<TextView>(R.id.address_tv).text.toString())
        // The region alone is not enough: the detail address is required next.
        saved(add, "请输入详细地址")
        add.findViewById<EditText>(R.id.detail_address_et).setText("科技园1号")
        // With every field filled, the backend checks the phone format and refuses seven digits.
        saved(add, "手机号格式不正确")
        add.findViewById<EditText>(R.id.phone_et).setText("13700002222")
        saved(add, "保存成功")
        assertTrue(add.isFinishing)
        shadowOf(list).receiveResult(request, shadowOf(add).resultCode, null)
        waitRows(recycler, "the saved address") { it.size == 1 }
        // The row joins province, city, district and detail with no separator, followed by the
        // edit and delete buttons.
        assertEquals(listOf("李国强", "13700002222", "广东省深圳市南山区科技园1号", "编辑", "删除"), rows(recycler)[0])

        recycler.getChildAt(0).findViewById<View>(R.id.layout_delete).performClick()
        (ShadowDialog.getLatestDialog() as TipDialog).findViewById<View>(R.id.sure_tv).performClick()
        // Confirming the tip dialog deletes the address, and the list empties.
        waitRows(recycler, "the address gone") { it.isEmpty() }
    }

    @Test
    fun anEditedAddressKeepsItsReceiver() {
        Host.login("13800010008")
        val userId = patientId("李国强")
        // Adds an address for a different receiver directly through the model, with region codes
        // and names.
        val added = PatientAddressModel().apply {
            addPatientAddress(userId, "李小红", "13600006666", "440000", "广东省", "440300", "深圳市", "440305", "南山区", "科技园2号", null)
        }
        Host.waitFor("the address") { added.addResultBean.value?.isSuccess != null }
        val list = Robolectric.buildActivity(PatientAddressListActivity::class.java, Intent().putExtra("user_id", userId)).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.recycler_view)
        waitRows(recycler, "the address") { it.size == 1 }
        recycler.getChildAt(0).findViewById<View>(R.id.layout_edit).performClick()
        val edit = next(list, PatientAddressAddActivity::class.java).second
        // the patient's own details come after the form is filled: they must not replace the receiver
        Host.waitFor("the patient's details") { edit.viewModel.patientBean.value != null }
        assertEquals(listOf("李小红", "13600006666"), listOf(R.id.name_et, R.id.phone_et).map { edit.findViewById<EditText>(it).text.toString() })
        // Saving without changes must succeed and keep the receiver.
        saved(edit, "保存成功")
        val again = Robolectric.buildActivity(PatientAddressListActivity::class.java, Intent().putExtra("user_id", userId)).setup().get()
        val addresses = again.findViewById<RecyclerView>(R.id.recycler_view)
        waitRows(addresses, "the saved address") { it.size == 1 }
        assertEquals(listOf("李小红", "13600006666", "广东省深圳市南山区科技园2号", "编辑", "删除"), rows(addresses)[0])
    }

    @Test
    fun theMaritalStatusIsShownOnceWithoutAnAge() {
        Host.login("13800010009")
        // Saves a patient with no age directly through the model.
        val patient = PatientModel().apply { saveOrUpdatePatient("陈静", "陈静", null, 2, 1, "13600007777", null) }
        Host.waitFor("the patient") { patient.saveState.value?.isSuccess != null }
        // the screen shows the patient it was given, then again the one its own request brings
        val detail = detail("陈静")
        // Waits for the screen's own request, the second fill, before reading the text.
        Host.waitFor("the patient's details") { detail.viewModel.patientBean.value != null }
        // The marital status appears once and alone; trim removes any spacing left where the age
        // would go.
        assertEquals("已婚", detail.findViewById<TextView>(R.id.info_tv).text.toString().trim())
        assertEquals(View.VISIBLE, detail.findViewById<TextView>(R.id.info_tv).visibility)
    }

    @Test
    fun aManWithoutAnAvatarHasTheBoyPictureInTheCaseHistory() {
        Host.login("13800010010")
        val userId = patientId("李国强")
        // Seeds an order whose member is male, gender 1, with an empty avatar.
        Host.backend().api().putOrder("13800010010", mapOf("order_id" to 901, "user_id" to userId, "order_status" to 4,
            "create_time" to "2026-01-05 10:00:00", "user_case" to mapOf("case_desc" to "头晕"),
            "member" to mapOf("member_name" to "李国强", "member_relation" to "本人", "member_gender" to "1", "member_avatar" to "")))
        val history = detail("李国强").findViewById<RecyclerView>(R.id.recycler_view)
        waitRows(history, "the case") { it.size == 1 }
        // the picture Glide was asked to show in the row's avatar
        val request = DrawableImageViewTarget(history.getChildAt(0).findViewById(R.id.header_iv)).request!!
        // The request keeps its model in a private field; for a drawable resource, that model is
        // the Int resource id.
        val picture = request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request) as Int
        // The id resolves to the boy avatar resource.
        assertEquals("ic_relation_avatar_boy", history.resources.getResourceEntryName(picture))
    }

    @Test
    fun theListComesInPagesOfTwenty() {
        Host.login("13800010006")
        // Saves nineteen patients, each through its own model.
        val saves = (1..19).map { i -> PatientModel().apply { saveOrUpdatePatient(null, "患者$i", null, 1, 2, "", "20") } }
        // Every save must have a success value before the list is opened.
        Host.waitFor("nineteen more patients") { saves.all { it.saveState.value?.isSuccess != null } }
        val select = Robolectric.buildActivity(PatientSelectActivity::class.java).setup().get()
        val recycler = select.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = recycler.adapter as PatientAdapter
        // Nineteen new patients plus two demo patients make 21, so the first page holds 20.
        Host.waitFor("the first page") { adapter.data.size == 20 }
        recycler.scrollToPosition(adapter.itemCount - 1)
        // Load-more brings the one patient left, 21 in all.
        Host.waitFor("the second page") { adapter.data.size == 21 }
        // A short second page ends paging.
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
        // A demo patient ends the list, after the new ones.
        assertEquals("张晓梅", adapter.data.last().user_nickname)
    }
}
