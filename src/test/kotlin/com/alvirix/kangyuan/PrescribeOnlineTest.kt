/*
 * Drives the online prescription screens end to end under Robolectric, acting as a doctor against
 * the backend that Host provides. It clicks views and hands each child screen's result back to its
 * parent by hand. Screens are started through routing off the main thread, so started polls the
 * application's started-activity queue for the expected class, and open builds that activity from
 * the captured intent. The caller must then copy the child's result code and intent into the
 * parent with receiveResult. pickPharmacy, giveGancao, leaveAndContinue and gancaoShown chain
 * these steps for the draft tests, while the first test follows one prescription from a patient
 * through the clash check, submission, payment attempts, the order list and the patient's history.
 */
package com.alvirix.kangyuan

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvirix.kangyuan.activity.MedicineEditActivity
import com.alvirix.kangyuan.activity.PatientDetailActivity
import com.alvirix.kangyuan.activity.PrescribeOnlineActivity
import com.alvirix.kangyuan.activity.PrescribeOrderActivity
import com.alvirix.kangyuan.activity.PrescribeOrderCheckTipActivity
import com.alvirix.kangyuan.activity.PrescribeOrderDetailActivity
import com.alvirix.kangyuan.activity.PrescribeOrderPayActivity
import com.alvirix.kangyuan.activity.PrescribeOrderPayQrCodeActivity
import com.alvirix.kangyuan.activity.PrescribeOrderSubmitActivity
import com.alvirix.kangyuan.activity.ShopListSelectActivity
import com.alvirix.kangyuan.bean.MedicineBean
import com.alvirix.kangyuan.bean.PrescribeDataBean
import com.alvirix.kangyuan.fragment.PrescribeOrderFragment
import com.alvirix.kangyuan.model.PatientModel
import com.alvorio.lib_base.view.TipDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
 * Robolectric runs each test against a simulated Android framework, so views can be clicked and
 * the main looper advanced by hand.
 */
@RunWith(RobolectricTestRunner::class)
class PrescribeOnlineTest {
    /**
     * Called before each test so that each test starts with Host's backend; the tests later reach
     * the same backend through Host.backend().api() to read stored orders.
     */
    @Before
    fun backend() {
        Host.backend()
    }

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    fun endTest() = Host.endTest()

    /** The intent of the screen the app started (ARouter's start is async). */
    private fun started(type: Class<out Activity>): Intent {
        var intent: Intent? = null
        // nextStartedActivity takes the intent off the queue, so an intent of another class seen
        // while waiting is dropped by takeIf and cannot be found later; the wait ends once an
        // intent whose component is type's class has been taken and stored.
        Host.waitFor("${type.simpleName} to start") {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?.takeIf { it.component?.className == type.name }?.also { intent = it } != null
        }
        return intent!!
    }

    /**
     * setup drives the activity through create, start and resume and makes it visible, so its
     * views can be found and clicked straight away.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    /**
     * Works for EditTexts as well, since EditText is a TextView; the text is copied into a plain
     * String for comparison.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Picks the first pharmacy of 长沙市 on the pharmacy screen and hands it back to the prescription. */
    private fun pickPharmacy(prescribe: PrescribeOnlineActivity) {
        prescribe.findViewById<View>(R.id.shop_select_layout).performClick()
        val request = started(ShopListSelectActivity::class.java)
        val shops = open(ShopListSelectActivity::class.java, request)
        // The outer list holds one row per city group, each with its own inner list of pharmacies;
        // waiting for exactly two rows makes sure both groups are bound before one is clicked.
        val cities = shops.findViewById<RecyclerView>(R.id.recycler_view)
        Host.waitFor("the pharmacies") { cities.childCount == 2 }
        // Row 1 is the city group expected here, and clicking its first pharmacy sets the shop
        // screen's result.
        cities.getChildAt(1).findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        // The shop screen was built by hand and is not linked to prescribe, so its result code and
        // intent are copied into prescribe under the same request intent that started it.
        shadowOf(prescribe).receiveResult(request, shadowOf(shops).resultCode, shadowOf(shops).resultIntent)
        assertEquals("康源大药房（五一店）・长沙市", text(prescribe, R.id.shop_info_tv))
    }

    /**
     * Null when the latest dialog is not a TipDialog or is no longer showing, so a tip that was
     * already dismissed does not count as the current one.
     */
    private fun latestTip(): TipDialog? = (ShadowDialog.getLatestDialog() as? TipDialog)?.takeIf { it.isShowing }

    /** Writes [grams] of 甘草 into the prescription at [position] through the herb editor. */
    private fun giveGancao(prescribe: PrescribeOnlineActivity, position: Int, grams: String) {
        val cards = prescribe.findViewById<RecyclerView>(R.id.prescribe_recycler_view)
        // Card position exists only once the adapter has bound it; position 1 needs the card added
        // by add_prescribe_layout.
        Host.waitFor("处方${position + 1}") { cards.childCount > position }
        // a moment after the last editor closed: the screen refuses a second start within 500 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        cards.getChildAt(position).findViewById<View>(R.id.medical_edit_layout).performClick()
        val request = started(MedicineEditActivity::class.java)
        val edit = open(MedicineEditActivity::class.java, request)
        edit.findViewById<EditText>(R.id.medicine_search_et).setText("甘草")
        val found = edit.findViewById<RecyclerView>(R.id.search_recycler_view)
        // The search list must show exactly one match before it is clicked.
        Host.waitFor("甘草 found") { found.childCount == 1 }
        found.getChildAt(0).performClick()
        val chosen = edit.findViewById<RecyclerView>(R.id.edit_recycler_view)
        Host.waitFor("甘草 chosen") { chosen.childCount == 1 }
        // The grams are typed as a string such as "6" into the single chosen row, and the editor
        // reads them when saving.
        chosen.getChildAt(0).findViewById<EditText>(R.id.num_et).setText(grams)
        edit.findViewById<View>(R.id.save_tv).performClick()
        // Waiting on isFinishing waits for the save to close the editor, after which its result
        // code and intent are set.
        Host.waitFor("the herb kept") { edit.isFinishing }
        shadowOf(prescribe).receiveResult(request, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
    }

    /** Leaves the prescription, opens it again from the home screen and continues the draft. */
    private fun leaveAndContinue(prescribe: PrescribeOnlineActivity): PrescribeOnlineActivity {
        // Finishing the screen leaves the draft behind for the next start, as the second test
        // shows.
        prescribe.finish()
        // A fresh screen with no intent extras is how it opens from the home screen; on start it
        // offers the saved draft in a TipDialog.
        val again = Robolectric.buildActivity(PrescribeOnlineActivity::class.java).setup().get()
        // sure_tv continues the draft; cancel_tv would drop it, as the second test shows.
        latestTip()!!.findViewById<View>(R.id.sure_tv).performClick()
        return again
    }

    /** The 甘草 row each prescription card shows, the later ones opened first. */
    private fun gancaoShown(prescribe: PrescribeOnlineActivity, count: Int): List<String?> {
        val cards = prescribe.findViewById<RecyclerView>(R.id.prescribe_recycler_view)
        // Waits for exactly count cards, so a restored draft with more or fewer prescriptions
        // fails here.
        Host.waitFor("the prescriptions") { cards.childCount == count }
        (1 until count).forEach { cards.getChildAt(it).findViewById<View>(R.id.show_tv).performClick() }
        // A card shows 收起 once it is expanded, so this waits until all count cards are open,
        // including card 0, which is not clicked.
        Host.waitFor("the prescriptions opened") { (0 until count).all { Host.texts(cards.getChildAt(it)).contains("收起") } }
        // singleOrNull gives null when a card shows no 甘草 row or more than one, so the comparison
        // fails with a null in that place; for 6 g on card 0 and 9 g on card 1 the result is
        // ["甘草6g", "甘草9g"].
        return (0 until count).map { i -> Host.texts(cards.getChildAt(i)).singleOrNull { it.startsWith("甘草") } }
    }

    @Test
    fun herbsWrittenForAPatientAreCheckedSentToAPharmacyAndOrderedUnpaid() {
        // The doctor's login also keys the backend's orders read later with orders(doctor).
        val doctor = "13800060101"
        Host.login(doctor)
        // The name search must find exactly one patient, whose bean is passed to the detail screen
        // as the extra bean.
        val patients = PatientModel().apply { getPatientList(true, "张晓梅") }
        Host.waitFor("the demo patient") { patients.uiState.value?.isSuccess?.size == 1 }
        val detail = open(PatientDetailActivity::class.java, Intent().putExtra("bean", patients.uiState.value!!.isSuccess!!.single()))
        detail.findViewById<View>(R.id.prescribe_layout).performClick()
        // Opened from the intent the detail screen started, so the prescription screen carries
        // that patient.
        val prescribe = open(PrescribeOnlineActivity::class.java, started(PrescribeOnlineActivity::class.java))
        assertEquals("张晓梅", text(prescribe, R.id.patient_name_tv))
        // The herb search needs the medicine table stored through LitePal, so the test waits until
        // at least one MedicineBean row exists.
        Host.waitFor("the medicine table") { LitePal.findFirst(MedicineBean::class.java) != null }

        pickPharmacy(prescribe)
        prescribe.findViewById<EditText>(R.id.symptom_et).setText("胃脘冷痛，喜温喜按")
        prescribe.findViewById<EditText>(R.id.diagnosis_et).setText("胃痛（脾胃虚寒证）")
        // With a pharmacy set but no herbs, saving is refused with a toast that names the first
        // prescription.
        prescribe.findViewById<View>(R.id.save_tv).performClick()
        assertEquals("请添加处方1药材", ShadowToast.getTextOfLatestToast())

        // 汤剂, boiled at home, 7 doses, twice a day, one bag a time
        val card = prescribe.findViewById<RecyclerView>(R.id.prescribe_recycler_view).getChildAt(0)
        // dosage_child_rb2 is the second subtype choice; the three fields after it take doses,
        // times a day and bags a time.
        card.findViewById<View>(R.id.dosage_child_rb2).performClick()
        card.findViewById<EditText>(R.id.tj_total_et1).setText("7")
        card.findViewById<EditText>(R.id.tj_total_et2).setText("2")
        card.findViewById<EditText>(R.id.tj_total_et3).setText("1")
        card.findViewById<View>(R.id.medical_edit_layout).performClick()
        val editRequest = started(MedicineEditActivity::class.java)
        val edit = open(MedicineEditActivity::class.java, editRequest)
        val chosen = edit.findViewById<RecyclerView>(R.id.edit_recycler_view)
        // Each herb is searched, picked and given its grams in turn; the grams go into the first
        // chosen row, so this relies on the herb just picked being listed first.
        for ((name, grams) in listOf("附子" to "9", "法半夏" to "9", "甘草" to "6")) {
            edit.findViewById<EditText>(R.id.medicine_search_et).setText(name)
            val found = edit.findViewById<RecyclerView>(R.id.search_recycler_view)
            Host.waitFor("$name found") { found.childCount == 1 }
            found.getChildAt(0).performClick()
            // Waits for the name to appear in the chosen list rather than for a row count, since
            // herbs picked earlier stay in it.
            Host.waitFor("$name chosen") { Host.texts(chosen).any { it.contains(name) } }
            chosen.getChildAt(0).findViewById<EditText>(R.id.num_et).setText(grams)
        }
        edit.findViewById<View>(R.id.save_tv).performClick()
        Host.waitFor("the herbs in stock") { edit.isFinishing }
        shadowOf(prescribe).receiveResult(editRequest, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        // (30×9 + 22×9 + 6×6) fen a dose, 7 doses
        assertEquals("￥35.28", text(prescribe, R.id.medicine_price_tv))

        // the check finds 附子 and 法半夏 not to be used together; the doctor confirms
        prescribe.findViewById<View>(R.id.save_tv).performClick()
        // Saving now opens the check tip screen instead of the submit screen.
        val tipRequest = started(PrescribeOrderCheckTipActivity::class.java)
        val tip = open(PrescribeOrderCheckTipActivity::class.java, tipRequest)
        // One title row for the prescription, then one row per clash found.
        assertEquals(listOf("处方1", "附子与法半夏不宜同用"), Host.texts(tip.findViewById(R.id.recycler_view)))
        // Ticks the box, then confirms; the tip's result code is passed back with no data intent.
        tip.findViewById<View>(R.id.check_iv).performClick()
        tip.findViewById<View>(R.id.sure_tv).performClick()
        shadowOf(prescribe).receiveResult(tipRequest, shadowOf(tip).resultCode, null)
        // The short idle lets the prescription screen act on the result and start the submit
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        // picked up at the pharmacy chosen: no postage
        val submit = open(PrescribeOrderSubmitActivity::class.java, started(PrescribeOrderSubmitActivity::class.java))
        // With no postage the medicine fee equals the herb price computed above.
        assertEquals("￥35.28", text(submit, R.id.medicine_fee_tv))
        submit.findViewById<View>(R.id.pay_tv).performClick()
        val pay = open(PrescribeOrderPayActivity::class.java, started(PrescribeOrderPayActivity::class.java))
        // Moving on to payment finishes the prescription screen.
        assertTrue(prescribe.isFinishing)
        // The first order stored for this doctor is the one just submitted.
        val order = Host.backend().api().orders(doctor).first()
        assertEquals(0, order["order_status"])
        assertEquals("1", order["is_fan"])
        // order_goods_amount is in fen: 504 fen a dose times 7 doses gives 3528, the ￥35.28 shown
        // before.
        assertEquals(3528, order["order_goods_amount"])
        // The pay screen shows order_amount converted from fen to yuan with two decimals; 3528 fen
        // would read ￥35.28.
        assertEquals(text(pay, R.id.amount_tv), String.format("￥%.2f", (order["order_amount"] as Int) / 100f))
        assertEquals("胃痛（脾胃虚寒证）", (order["user_case"] as Map<*, *>)["case_diagnosis"])
        // Exactly one prescription is stored, and its herbs are compared as a set, so their order
        // does not matter.
        val herbs = ((order["prescriptions"] as List<*>).single() as Map<*, *>)["medicals"] as List<*>
        assertEquals(setOf("附子", "法半夏", "甘草"), herbs.map { (it as Map<*, *>)["m_name"] }.toSet())
        assertEquals("自己煎煮", ((order["prescriptions"] as List<*>).single() as Map<*, *>)["p_handle_subtype"])

        // paying: in the app by WeChat (no WeChat here answers) and by Alipay (fails), then by a QR code the patient would scan
        pay.findViewById<View>(R.id.doctor_wechat_pay_layout).performClick()
        pay.findViewById<View>(R.id.pay_tv).performClick()
        // The wait reads pay_records from the map fetched before paying, so it ends only if that
        // list grows as payments are asked for.
        Host.waitFor("the WeChat payment asked") { (order["pay_records"] as List<*>).size == 1 }
        pay.findViewById<View>(R.id.doctor_ali_pay_layout).performClick()
        pay.findViewById<View>(R.id.pay_tv).performClick()
        Host.waitFor("Alipay's answer: no wallet here") { ShadowToast.getTextOfLatestToast() == "支付失败" }
        pay.findViewById<View>(R.id.face_ali_pay_layout).performClick()
        pay.findViewById<View>(R.id.pay_tv).performClick()
        val qr = open(PrescribeOrderPayQrCodeActivity::class.java, started(PrescribeOrderPayQrCodeActivity::class.java))
        assertNotNull(qr.findViewById<ImageView>(R.id.qr_code_iv).drawable)
        // Advances the main looper by six seconds so that a delayed status poll can run at least
        // once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        Host.waitFor("the status polled") { qr.viewModel.orderStatusBean.value != null }
        // The order is still unpaid, so the QR screen stays open and the stored status stays 0.
        assertFalse(qr.isFinishing)
        assertEquals(0, Host.backend().api().orders(doctor).first()["order_status"])
        // Three payment attempts (WeChat, Alipay and the QR code) are each recorded, and none is
        // paid.
        assertEquals(listOf(false, false, false), (order["pay_records"] as List<*>).map { (it as Map<*, *>)["paid"] })

        // leaving the payment unpaid, the order list lists the order today, still to be paid
        pay.onBackPressed()
        val list = open(PrescribeOrderActivity::class.java, started(PrescribeOrderActivity::class.java))
        // The order list's fragments are told apart by their position argument; 0 is today's tab.
        val today = list.supportFragmentManager.fragments.filterIsInstance<PrescribeOrderFragment>()
            .single { it.requireArguments().getInt("position") == 0 }.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The first row must carry this order's number before its other texts are checked.
        Host.waitFor("the order listed") { today.childCount > 0 && Host.texts(today.getChildAt(0)).contains(order["order_number"] as String) }
        assertTrue(Host.texts(today.getChildAt(0)).containsAll(listOf("张晓梅", "待支付")))

        // the patient's history lists it first, and it opens the order
        val again = open(PatientDetailActivity::class.java, Intent().putExtra("bean", patients.uiState.value!!.isSuccess!!.single()))
        val history = again.findViewById<RecyclerView>(R.id.recycler_view)
        Host.waitFor("the case listed") { history.childCount > 0 && "胃痛（脾胃虚寒证）" in Host.texts(history.getChildAt(0)) }
        assertTrue(Host.texts(history.getChildAt(0)).containsAll(listOf("待支付", "本人")))
        history.getChildAt(0).performClick()
        val opened = open(PrescribeOrderDetailActivity::class.java, started(PrescribeOrderDetailActivity::class.java))
        // Waits until the detail screen has loaded the order whose number was stored.
        Host.waitFor("the order opened") { text(opened, R.id.order_number_tv) == order["order_number"] }
    }

    @Test
    fun missingPharmacyAndPatientAreToldAndTheDraftIsKeptForTheNextVisit() {
        Host.login("13800060102")
        // from the home screen: no patient yet, and no draft
        val first = Robolectric.buildActivity(PrescribeOnlineActivity::class.java).setup()
        val prescribe = first.get()
        // Nothing has been drafted for this doctor, so no tip asks to continue.
        assertTrue(latestTip() == null)
        prescribe.findViewById<View>(R.id.save_tv).performClick()
        // With no pharmacy chosen, saving shows a tip rather than a toast; its sure_tv only
        // dismisses it.
        assertEquals("请选择药房", latestTip()!!.findViewById<TextView>(R.id.content_tv).text.toString())
        latestTip()!!.findViewById<View>(R.id.sure_tv).performClick()

        pickPharmacy(prescribe)
        prescribe.findViewById<View>(R.id.save_tv).performClick()
        // Pharmacy is checked before patient: once a pharmacy is set, the missing patient is
        // reported by a toast.
        assertEquals("请选择用户", ShadowToast.getTextOfLatestToast())
        prescribe.findViewById<EditText>(R.id.symptom_et).setText("咳嗽痰多一周")
        // Finishing with a symptom typed keeps the draft for the next start.
        prescribe.finish()

        // the next visit offers the draft, and continuing restores it
        val again = Robolectric.buildActivity(PrescribeOnlineActivity::class.java).setup().get()
        assertEquals("当前有未完成的处方，是否继续编辑？", latestTip()!!.findViewById<TextView>(R.id.content_tv).text.toString())
        latestTip()!!.findViewById<View>(R.id.sure_tv).performClick()
        // Both the pharmacy and the typed symptom come back from the draft.
        assertEquals("康源大药房（五一店）・长沙市", text(again, R.id.shop_info_tv))
        assertEquals("咳嗽痰多一周", text(again, R.id.symptom_et))

        // starting anew drops it
        again.finish()
        // The controller is not kept; only the tip it shows is needed.
        Robolectric.buildActivity(PrescribeOnlineActivity::class.java).setup()
        // cancel_tv starts anew, which leaves no PrescribeDataBean row stored.
        latestTip()!!.findViewById<View>(R.id.cancel_tv).performClick()
        assertEquals(0, LitePal.count(PrescribeDataBean::class.java))
    }

    @Test
    fun twoPrescriptionsOfADraftKeepTheirOwnAmountOfTheSameHerb() {
        Host.login("13800060104")
        val prescribe = Robolectric.buildActivity(PrescribeOnlineActivity::class.java).setup().get()
        Host.waitFor("the medicine table") { LitePal.findFirst(MedicineBean::class.java) != null }
        // Adds a second prescription card, so both cards hold the same herb separately.
        prescribe.findViewById<View>(R.id.add_prescribe_layout).performClick()
        giveGancao(prescribe, 0, "6")
        giveGancao(prescribe, 1, "9")
        // After leaving and continuing, card 0 must still show 6 g and card 1 9 g, so each card
        // keeps its own amount.
        assertEquals(listOf("甘草6g", "甘草9g"), gancaoShown(leaveAndContinue(prescribe), 2))
    }
}
