/*
 * Exercises the order side of prescribing under Robolectric: order detail and photo preview,
 * prescribing again from an order, the order list's tabs with search and paging, QR payment
 * polling, order progress, photo prescriptions and delivery by post. Most tests first store
 * hand-built orders through the backend's api with order, which lays out the fields the app reads.
 * They then open screens by route or from the intent the app started. Because screens start off
 * the main thread, started polls the application's started-activity queue for the expected class,
 * and child results are handed back with receiveResult. Timestamps are built relative to now with
 * time, so the today and history tabs sort the same orders the same way on any day.
 */
package com.alvirix.kangyuan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.alvirix.kangyuan.activity.MainActivity
import com.alvirix.kangyuan.activity.MedicineEditActivity
import com.alvirix.kangyuan.activity.PatientAddressListActivity
import com.alvirix.kangyuan.activity.PatientDetailActivity
import com.alvirix.kangyuan.activity.PrescribeOnlineActivity
import com.alvirix.kangyuan.activity.PrescribeOrderActivity
import com.alvirix.kangyuan.activity.PrescribeOrderDetailActivity
import com.alvirix.kangyuan.activity.PrescribeOrderPayActivity
import com.alvirix.kangyuan.activity.PrescribeOrderPayQrCodeActivity
import com.alvirix.kangyuan.activity.PrescribeOrderProcessActivity
import com.alvirix.kangyuan.activity.PrescribeOrderSubmitActivity
import com.alvirix.kangyuan.activity.PrescribeTakePhotoActivity
import com.alvirix.kangyuan.activity.PrescribeTakePhotoRecordActivity
import com.alvirix.kangyuan.activity.ShopListSelectActivity
import com.alvirix.kangyuan.adapter.PrescribeOrderAdapter
import com.alvirix.kangyuan.adapter.PrescribeOrderPhotoAdapter
import com.alvirix.kangyuan.bean.MedicineBean
import com.alvirix.kangyuan.fragment.PrescribeOrderFragment
import com.alvirix.kangyuan.model.PatientAddressModel
import com.alvirix.kangyuan.model.PatientModel
import com.alvorio.lib_base.components.imagepreview.ImageInfo
import com.alvorio.lib_base.components.imagepreview.ImagePreviewActivity
import com.alvorio.lib_base.components.imagepreview.ImagePreviewFragment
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Robolectric runs each test against a simulated Android framework, so views can be clicked and
 * the main looper advanced by hand.
 */
@RunWith(RobolectricTestRunner::class)
class PrescribeOrderTest {
    /**
     * A getter, so each use reads the shadow of the application of the test now running.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * Called before each test so that each test starts with Host's backend; orders are later
     * stored and read through Host.backend().api().
     */
    @Before
    fun backend() {
        Host.backend()
    }

    @After
    fun endTest() = Host.endTest()

    /** The next activity the app starts of class [cls] (ARouter starts it from its own thread). */
    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls, started(cls)).setup().get()

    /**
     * Takes intents off the queue until one whose component is cls is found; intents of other
     * classes taken while waiting are dropped.
     */
    private fun started(cls: Class<out Activity>): Intent {
        var next: Intent? = null
        Host.waitFor(cls.simpleName) {
            app.nextStartedActivity?.takeIf { it.component?.className == cls.name }?.also { next = it } != null
        }
        return next!!
    }

    /**
     * A timestamp daysAgo days before now at hour:00:00, formatted as yyyy-MM-dd HH:mm:ss; time(2,
     * 10) is ten o'clock two days ago.
     */
    private fun time(daysAgo: Long, hour: Int) =
        LocalDateTime.now().minusDays(daysAgo).withHour(hour).withMinute(0).withSecond(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    /** An order as doctor/order/add keeps it: PrescribeOrderBean's fields and PrescribeOrderDetailBean's parts. */
    private fun order(id: Int, status: Int, name: String, created: String, vararg more: Pair<String, Any?>): Map<String, Any?> {
        // User fields are kept both at the top level of the order and nested under user, and the
        // ids derive from id: id 501 gives user_id "7501" and member_id "8501".
        val user = mapOf("user_id" to "7$id", "user_nickname" to name, "user_realname" to name, "user_gender" to "1",
            "user_mobile" to "1360000$id", "user_avatar" to "", "user_birth" to "1990-01-01")
        // Amounts are in fen: 9800 goods, 2000 consult, 500 processing and no postage make 12300,
        // shown as ￥123.00. Pairs in more are added last, so a key given there replaces the
        // default, as order_pay_way does in the progress test. Each full case image URL carries a
        // nanoTime query, so it differs from its thumbnail and from one call to the next.
        return user + mapOf("order_id" to id, "order_number" to "KY$id", "order_status" to status, "create_time" to created,
            "order_goods_amount" to 9800, "order_zh_amount" to 2000, "order_op_amount" to 500, "order_express_amount" to 0,
            "order_amount" to 12300, "order_give" to "2", "order_pay_way" to null, "order_pay_type" to null,
            "user" to user, "member" to mapOf("member_id" to "8$id", "user_id" to "7$id", "member_name" to name, "member_relation" to "本人"),
            "shop" to mapOf("shop_id" to "2", "shop_name" to "康源大药房（五一店）", "location" to "五一大道 168 号"),
            "user_case" to mapOf("case_diagnosis" to "脾胃虚弱", "case_desc" to "食欲不振", "case_history" to "", "case_allergy" to null,
                "case_images" to (1..3).map { mapOf("case_img_thumbnail" to "http://127.0.0.1:8090/static/img/subject-$it.png",
                    "case_img_url" to "http://127.0.0.1:8090/static/img/subject-$it.png?v=${System.nanoTime()}") }),
            "prescriptions" to listOf(mapOf("p_title" to "处方1", "p_handle_type" to "汤剂", "p_handle_subtype" to "代煎",
                "p_num" to "7", "p_day_times" to "2", "p_times_eat" to "150", "p_use_time" to "饭后一小时服用", "p_pei" to "0",
                "medicals" to listOf(mapOf("m_id" to "1", "m_name" to "当归", "m_num" to 10, "m_unit" to "g"),
                    mapOf("m_id" to "2", "m_name" to "黄芪", "m_num" to 15, "m_unit" to "g"))))) + more
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Logs [doctor] in, gives them an order of [status] for [name], and opens its detail by its route. */
    private fun detail(doctor: String, id: Int, status: Int, name: String, created: String): PrescribeOrderDetailActivity {
        // The login comes first, and putOrder then stores the order under that doctor.
        Host.login(doctor)
        Host.backend().api().putOrder(doctor, order(id, status, name, created))
        // The detail screen is reached by route with the id as the string extra orderId, then
        // built from the intent ARouter started.
        ARouter.getInstance().build("/prescribe/activity/order/detail").withString("orderId", "$id").navigation()
        val detail = open(PrescribeOrderDetailActivity::class.java)
        // name_tv shows the patient only once the order has loaded, which is what the wait uses as
        // its signal.
        Host.waitFor("the order") { text(detail, R.id.name_tv) == name }
        return detail
    }

    /** The list of the order list's tab [tab] (0 today, 1 history). */
    private fun orders(list: PrescribeOrderActivity, tab: Int): RecyclerView = list.supportFragmentManager.fragments
        .filterIsInstance<PrescribeOrderFragment>().single { it.requireArguments().getInt("position") == tab }
        .requireView().findViewById(R.id.recycler_view)

    /**
     * Reads the adapter's data rather than its views, so it counts loaded orders even when their
     * rows are not laid out.
     */
    private fun names(rows: RecyclerView) = (rows.adapter as PrescribeOrderAdapter).data.map { it.user_realname }

    /** The shown view under [view] with this text (the order list's tab titles). */
    private fun withText(view: View, text: String): View? = when {
        // Exact text match, searched depth first; the first match in child order wins.
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun orderDetailShowsWhatWasPrescribedAndItsPhotosOpenInThePreview() {
        // Status 0, created today at nine, so the order is unpaid.
        val detail = detail("13800080001", 501, 0, "李四", time(0, 9))
        assertEquals("待支付", text(detail, R.id.order_status_tv))
        // order_pay_type is null in the stored order, and the screen shows 未支付.
        assertEquals("未支付", text(detail, R.id.order_pay_type_tv))
        // order_give "2" is shown as 门店自提.
        assertEquals("门店自提", text(detail, R.id.receiver_type_tv))
        // 9800, 2000, 500 and 12300 fen give these four prices.
        assertEquals(listOf("￥98.00", "￥20.00", "￥5.00", "￥123.00"),
            listOf(R.id.medicine_price_tv, R.id.consult_price_tv, R.id.process_price_tv, R.id.total_price_tv).map { text(detail, it) })
        val prescribed = Host.texts(detail.findViewById(R.id.prescribe_recycler_view))
        // The usage line reflects p_num 7, p_day_times 2 and p_times_eat 150 of the stored
        // prescription.
        assertTrue(prescribed.toString(), prescribed.containsAll(listOf("处方1", "汤剂 | 代煎", "当归10g", "黄芪15g", "共7剂，每天1剂；每剂2次，每次150ml")))
        // no history given: its line is hidden
        assertEquals(View.GONE, detail.findViewById<View>(R.id.past_history_tv).visibility)

        // the second photo opens the preview there, and it swipes to the third
        val photos = detail.findViewById<RecyclerView>(R.id.image_recycler_view)
        // One thumbnail per case image; three were stored.
        Host.waitFor("the photos") { photos.childCount == 3 }
        // Clicking index 1 opens the preview at that index, which the pager's current item checks.
        photos.getChildAt(1).performClick()
        // The preview's intent is taken from the detail screen's own started queue.
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val pager = preview.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(1, pager.currentItem)
        assertEquals(3, pager.adapter!!.count)
        // Setting the item directly moves the pager as a swipe would; the wait then looks for a
        // resumed fragment whose image_info URL names the third image.
        pager.currentItem = 2
        Host.waitFor("the third photo") {
            preview.supportFragmentManager.fragments.filterIsInstance<ImagePreviewFragment>()
                .any { it.isResumed && it.arguments!!.getParcelable<ImageInfo>("image_info")!!.url!!.contains("subject-3.png") }
        }

    }

    @Test
    fun prescribingAgainFromADetailReopensWhatWasPrescribed() {
        // Status 4, created three days ago.
        val detail = detail("13800080006", 503, 4, "赵六", time(3, 9))
        // left_tv and right_tv offer a new prescription and a follow-up one.
        assertEquals(listOf("新开处方", "复诊开方"), listOf(R.id.left_tv, R.id.right_tv).map { text(detail, it) })
        detail.findViewById<View>(R.id.right_tv).performClick()
        val prescribe = open(PrescribeOnlineActivity::class.java)
        // The order's member name, shop name, case_desc and case_diagnosis fill the new screen.
        assertEquals(listOf("赵六", "康源大药房（五一店）", "食欲不振", "脾胃虚弱"),
            listOf(R.id.member_name_tv, R.id.shop_info_tv, R.id.symptom_et, R.id.diagnosis_et).map { text(prescribe, it) })
        val card = Host.texts(prescribe.findViewById(R.id.prescribe_recycler_view))
        // 7 doses, twice a day, 150 ml, after meals
        assertTrue(card.toString(), card.containsAll(listOf("7", "2", "150", "饭后一小时服用")))
    }

    @Test
    fun orderListHasTodayAndHistoryTabsFindsByKeywordAndPages() {
        val doctor = "13800080004"
        Host.login(doctor)
        // Twenty-one finished orders dated 21 down to 1 days ago at nine, with ids 621 down to 601
        // and names ending in their day.
        for (day in 21 downTo 1) Host.backend().api().putOrder(doctor, order(600 + day, 4, "患者$day", time(day.toLong(), 9)))
        // One unpaid order today.
        Host.backend().api().putOrder(doctor, order(650, 0, "李四", time(0, 9)))
        val list = Robolectric.buildActivity(PrescribeOrderActivity::class.java).setup().get()

        // today's tab: the one order of today, unpaid, offered for payment
        val today = orders(list, 0)
        // Today's tab holds only today's order; childCount > 0 also waits for its row to be laid
        // out.
        Host.waitFor("today's orders") { names(today) == listOf("李四") && today.childCount > 0 }
        // KY650 is the number order builds from id 650.
        assertTrue(Host.texts(today.getChildAt(0)).containsAll(listOf("李四", "待支付", "KY650", "去支付")))

        // the history tab: every order, twenty a page, the rest when the list reaches its end
        withText(list.findViewById(R.id.indicator), "历史病历")!!.performClick()
        assertEquals(1, list.findViewById<ViewPager>(R.id.view_pager).currentItem)
        val history = orders(list, 1)
        // The first page holds twenty orders.
        Host.waitFor("the first page") { names(history).size == 20 }
        // Newest first: today's order, then the one from one day ago.
        assertEquals(listOf("李四", "患者1"), names(history).take(2))
        // Scrolling far past the end reaches the list's end, which loads the next page.
        history.scrollBy(0, 100_000)
        // The 22 orders stored here plus the demo patient's finished order already kept make 23.
        Host.waitFor("the second page") { names(history).size == 23 }
        // the last one is the demo patient's finished order, from before
        assertEquals(listOf("患者21", "张晓梅"), names(history).takeLast(2))

        // a keyword searches the tab shown
        list.findViewById<EditText>(R.id.search_et).apply { setText("患者2") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Names are matched by contained text: 患者2, 患者20 and 患者21 contain the keyword, while 患者12
        // does not; only the tab shown is searched, so today's tab keeps its one order.
        Host.waitFor("the search") { names(history) == listOf("患者2", "患者20", "患者21") }
        assertEquals(listOf("李四"), names(today))
    }

    @Test
    fun qrCodePollingStopsWhenLeftAndEndsWhenThePatientPaid() {
        val doctor = "13800080005"
        Host.login(doctor)
        Host.backend().api().putOrder(doctor, order(701, 0, "钱七", time(0, 9)))
        val list = Robolectric.buildActivity(PrescribeOrderActivity::class.java).setup().get()
        val today = orders(list, 0)
        // The row's 去支付 text shows the unpaid order has loaded.
        Host.waitFor("the order") { today.childCount > 0 && Host.texts(today.getChildAt(0)).contains("去支付") }
        // right_layout holds the payment action of the row.
        today.getChildAt(0).findViewById<View>(R.id.right_layout).performClick()
        val pay = open(PrescribeOrderPayActivity::class.java)
        // Chooses the QR code way of paying.
        pay.findViewById<View>(R.id.face_ali_pay_layout).performClick()

        // left before its first poll: it asks no more
        pay.findViewById<View>(R.id.pay_tv).performClick()
        // Kept as a controller so the screen's lifecycle can be driven by hand.
        val left = Robolectric.buildActivity(PrescribeOrderPayQrCodeActivity::class.java, started(PrescribeOrderPayQrCodeActivity::class.java))
        // Destroyed straight after setup, before its first poll.
        left.setup().pause().stop().destroy()
        // Ten seconds of looper time, so any poll still scheduled would have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // No status ever arrived, so polling stopped with the screen.
        assertEquals(null, left.get().viewModel.orderStatusBean.value)

        // polled while unpaid; once the patient paid (a record the backend keeps) the order list opens
        pay.findViewById<View>(R.id.pay_tv).performClick()
        val qr = open(PrescribeOrderPayQrCodeActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // The status bean carries order_status as the string "0" while unpaid.
        Host.waitFor("the status polled") { qr.viewModel.orderStatusBean.value?.order_status == "0" }
        assertFalse(qr.isFinishing)
        // Two pay records exist by now, one for each QR screen opened.
        val records = Host.backend().api().orders(doctor).first()["pay_records"] as List<*>
        // Marks the newest record's trade number paid in the backend.
        Host.backend().api().paid(doctor, (records.last() as Map<*, *>)["out_trade_no"] as String)
        // Three more seconds of looper time let the next poll see the payment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        Host.waitFor("the payment seen") { qr.isFinishing }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        // The payment screen finishes along with the QR screen.
        assertTrue(pay.isFinishing)
        // The app opens the order list by itself, and today's row now shows the review status.
        val after = orders(open(PrescribeOrderActivity::class.java), 0)
        Host.waitFor("the order paid") { after.childCount > 0 && Host.texts(after.getChildAt(0)).contains("待审核") }
        assertTrue(Host.texts(after.getChildAt(0)).contains("查看进度"))
        // Checked on the list read before paid was called, so it passes only if that list shows
        // the payment; only the second QR screen's record is paid.
        assertEquals(listOf(false, true), records.map { (it as Map<*, *>)["paid"] })
    }

    @Test
    fun progressListsTheStepsTheOrderPassed() {
        Host.login("13800080002")
        // Status 3, paid two days ago at ten and shipped yesterday at fifteen, both given through
        // more.
        Host.backend().api().putOrder("13800080002", order(502, 3, "王五", time(2, 9),
            "order_pay_time" to time(2, 10), "order_express_time" to time(1, 15), "order_pay_way" to "wechat"))
        // A bare activity hosts start so that the started intent can be taken from its own queue.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrescribeOrderProcessActivity.start(host, "502")
        val process = Robolectric.buildActivity(PrescribeOrderProcessActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val steps = process.findViewById<RecyclerView>(R.id.recycler_view)
        // Three steps are expected: submitted, paid and shipped.
        Host.waitFor("the steps") { steps.childCount == 3 }
        assertEquals("KY502", text(process, R.id.order_number_tv))
        // The pickup line joins the shop name and its location with a hyphen.
        assertEquals("门店自提：康源大药房（五一店）-五一大道 168 号", text(process, R.id.address_tv))
        // Newest step first.
        assertEquals(listOf("药房已发货", "订单已支付", "订单已提交"), (0 until 3).map { steps.getChildAt(it).findViewById<TextView>(R.id.title_tv).text.toString() })
        // The top step shows the express time exactly as stored.
        assertEquals(time(1, 15), steps.getChildAt(0).findViewById<TextView>(R.id.time_tv).text.toString())
    }

    @Test
    fun photoPrescriptionIsSentAndListedInTheRecord() {
        Host.login("13800080003")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // main_nav2 may be missing until the home layout is inflated, hence the safe call.
        Host.waitFor("the home tab") { main.findViewById<View>(R.id.main_nav2)?.isShown == true }
        // This tab opens the photo prescription screen.
        main.findViewById<View>(R.id.main_nav2).performClick()
        val take = open(PrescribeTakePhotoActivity::class.java)

        // without a photo nothing is sent
        take.findViewById<View>(R.id.save_tv).performClick()
        assertEquals("请上传处方图片", ShadowToast.getTextOfLatestToast())

        // one photo a prescription: the picker is asked for a single image
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "prescription.png").apply {
            outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        take.findViewById<View>(R.id.photo_layout).performClick()
        var pick: Intent? = null
        // Waits for the activity started for result, since receiveResult needs its intent.
        Host.waitFor("the image picker") { shadowOf(take).nextStartedActivityForResult?.intent?.also { pick = it } != null }
        assertFalse(pick!!.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        shadowOf(take).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Reads the private field photoImageUrl by reflection; it becomes non-null once the upload
        // has produced a URL.
        Host.waitFor("the photo upload") { take.javaClass.getDeclaredField("photoImageUrl").apply { isAccessible = true }.get(take) != null }

        take.findViewById<EditText>(R.id.name_et).setText("张三")
        take.findViewById<RadioButton>(R.id.gender_man_rb).isChecked = true
        take.findViewById<EditText>(R.id.age_et).setText("30")
        take.findViewById<EditText>(R.id.phone_et).setText("13600005555")
        take.findViewById<EditText>(R.id.address_et).setText("长沙市五一大道 1 号")
        take.findViewById<View>(R.id.save_tv).performClick()
        // Finishing the screen marks the save as done.
        Host.waitFor("the save") { take.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())

        // After the save the record screen is started.
        val record = open(PrescribeTakePhotoRecordActivity::class.java)
        val list = record.findViewById<RecyclerView>(R.id.recycler_view)
        Host.waitFor("the record") { Host.texts(list).contains("13600005555") }
        // Name, gender and age are shown joined on one line, next to the 待处理 status.
        assertTrue(Host.texts(list).containsAll(listOf("待处理", "张三 男 30岁", "13600005555", "长沙市五一大道 1 号")))

        // the photo opens the preview at it
        list.getChildAt(0).findViewById<View>(R.id.img).performClick()
        // The preview's intent is taken from the record screen's own started queue.
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, shadowOf(record).nextStartedActivity).setup().get()
        // The preview holds the single photo only.
        assertEquals(1, preview.findViewById<ViewPager>(R.id.view_pager).adapter!!.count)
        // The preview's one image URL is the row's photo.
        assertEquals((list.adapter as PrescribeOrderPhotoAdapter).data[0].photo,
            preview.intent.getParcelableArrayListExtra<ImageInfo>("images")!!.single().url)
    }

    @Test
    fun anOrderSentByPostKeepsThePharmacyChosen() {
        val doctor = "13800080007"
        Host.login(doctor)
        val patients = PatientModel().apply { getPatientList(true, "张晓梅") }
        Host.waitFor("the demo patient") { patients.uiState.value?.isSuccess?.size == 1 }
        val patient = patients.uiState.value!!.isSuccess!!.single()
        val address = PatientAddressModel().apply {
            // Adds a postal address for the patient with region codes and names as given; the last
            // argument is null.
            addPatientAddress(patient.user_id, "张晓梅", "13900001111", "440000", "广东省", "440300", "深圳市", "440305", "南山区", "科技园1号", null)
        }
        // Waits for the add request's result to report success.
        Host.waitFor("the patient's address") { address.addResultBean.value?.isSuccess != null }
        Robolectric.buildActivity(PatientDetailActivity::class.java, Intent().putExtra("bean", patient)).setup().get()
            .findViewById<View>(R.id.prescribe_layout).performClick()
        val prescribe = open(PrescribeOnlineActivity::class.java)
        Host.waitFor("the medicine table") { LitePal.findFirst(MedicineBean::class.java) != null }

        // the second pharmacy of 长沙市, then the case and 甘草 6 g, 7 doses
        prescribe.findViewById<View>(R.id.shop_select_layout).performClick()
        val shopRequest = started(ShopListSelectActivity::class.java)
        val shops = Robolectric.buildActivity(ShopListSelectActivity::class.java, shopRequest).setup().get()
        val cities = shops.findViewById<RecyclerView>(R.id.recycler_view)
        Host.waitFor("the pharmacies") { cities.childCount == 2 }
        // Index 1 in the second city group, where pickPharmacy in the other test takes index 0.
        cities.getChildAt(1).findViewById<RecyclerView>(R.id.recycler_view).getChildAt(1).performClick()
        shadowOf(prescribe).receiveResult(shopRequest, shadowOf(shops).resultCode, shadowOf(shops).resultIntent)
        assertEquals("康源大药房（河西店）・长沙市", text(prescribe, R.id.shop_info_tv))
        prescribe.findViewById<EditText>(R.id.symptom_et).setText("食欲不振")
        prescribe.findViewById<EditText>(R.id.diagnosis_et).setText("脾胃虚弱")
        val card = prescribe.findViewById<RecyclerView>(R.id.prescribe_recycler_view).getChildAt(0)
        // Seven doses, twice a day, one bag a time.
        listOf(R.id.tj_total_et1 to "7", R.id.tj_total_et2 to "2", R.id.tj_total_et3 to "1").forEach { (id, n) -> card.findViewById<EditText>(id).setText(n) }
        card.findViewById<View>(R.id.medical_edit_layout).performClick()
        val editRequest = started(MedicineEditActivity::class.java)
        val edit = Robolectric.buildActivity(MedicineEditActivity::class.java, editRequest).setup().get()
        edit.findViewById<EditText>(R.id.medicine_search_et).setText("甘草")
        val found = edit.findViewById<RecyclerView>(R.id.search_recycler_view)
        Host.waitFor("甘草 found") { found.childCount == 1 }
        found.getChildAt(0).performClick()
        val chosen = edit.findViewById<RecyclerView>(R.id.edit_recycler_view)
        Host.waitFor("甘草 chosen") { chosen.childCount == 1 }
        chosen.getChildAt(0).findViewById<EditText>(R.id.num_et).setText("6")
        edit.findViewById<View>(R.id.save_tv).performClick()
        Host.waitFor("the herb in stock") { edit.isFinishing }
        shadowOf(prescribe).receiveResult(editRequest, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        // Saving here opens the submit screen directly, with no check tip in between.
        prescribe.findViewById<View>(R.id.save_tv).performClick()

        // sent by post to the patient's address instead of picked up
        val submit = open(PrescribeOrderSubmitActivity::class.java)
        // express_select_tv switches to post and asks for an address.
        submit.findViewById<View>(R.id.express_select_tv).performClick()
        val addressRequest = started(PatientAddressListActivity::class.java)
        val addresses = Robolectric.buildActivity(PatientAddressListActivity::class.java, addressRequest).setup().get()
        val rows = addresses.findViewById<RecyclerView>(R.id.recycler_view)
        Host.waitFor("the address listed") { rows.childCount > 0 && Host.texts(rows.getChildAt(0)).contains("张晓梅") }
        // Picking the row sets the address screen's result.
        rows.getChildAt(0).performClick()
        shadowOf(submit).receiveResult(addressRequest, shadowOf(addresses).resultCode, shadowOf(addresses).resultIntent)
        // Once an address is set, the postage shown becomes ￥15.00.
        Host.waitFor("the postage") { text(submit, R.id.post_fee_tv) == "￥15.00" }
        submit.findViewById<View>(R.id.pay_tv).performClick()
        open(PrescribeOrderPayActivity::class.java)
        val order = Host.backend().api().orders(doctor).first()
        // order_give is "1" for post, where the stored pickup orders have "2".
        assertEquals("1", order["order_give"])
        // Choosing post keeps the pharmacy picked on the prescription screen.
        assertEquals("康源大药房（河西店）", (order["shop"] as Map<*, *>)["shop_name"])
    }
}
