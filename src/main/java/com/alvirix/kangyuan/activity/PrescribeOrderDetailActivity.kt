/*
 * Shows the details of one prescription order: the patient, the family member, delivery, case
 * history, case photos, the prescription list, prices and payment. ARouter fills orderId, and
 * initData asks the view model to load that order. startObserve then fills every view each time
 * orderDetailBean emits a value. setListener fades the title bar as the page scrolls. It also
 * wires two buttons that build a PrescribeDataBean from the latest orderDetailBean value and open
 * the prescribe screen, so both buttons do nothing until a detail has loaded.
 */
package com.alvirix.kangyuan.activity

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.makeramen.roundedimageview.RoundedImageView
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.components.imagepreview.ImageInfo
import com.alvorio.lib_base.components.imagepreview.ImagePreviewActivity
import com.alvorio.lib_base.constant.userBean
import com.alvorio.lib_base.util.StatusBarUtil
import com.alvorio.lib_base.util.dp2px
import com.alvorio.lib_base.util.loadImage
import com.alvorio.lib_base.view.DisperseAlignTextView
import com.alvorio.lib_base.view.expandabletextview.ExpandableTextView
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.adapter.PrescribeOrderDetailAdapter
import com.alvirix.kangyuan.adapter.SingleListImageAdapter
import com.alvirix.kangyuan.bean.PrescribeDataBean
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.bean.UserCaseBean
import com.alvirix.kangyuan.databinding.ActivityPrescribeOrderBinding
import com.alvirix.kangyuan.model.PrescribeOrderModel

class PrescribeOrderDetailActivity : BaseVMActivity<PrescribeOrderModel, ActivityPrescribeOrderBinding>() {

    /**
     * ARouter fills this from the "orderId" extra during inject; as a lateinit, reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Autowired(name = "orderId")
    lateinit var orderId: String

    /**
     * One adapter instance serves the prescription list; startObserve replaces its contents on
     * each emission instead of creating a new adapter.
     */
    private val adapter by lazy { PrescribeOrderDetailAdapter() }
    /**
     * Five dp converted to pixels. It serves both as the gap to the right of each image cell and
     * as the gap added when the preview rects are shifted between cells.
     */
    private val space by lazy { dp2px(this, 5f).toInt() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so orderId is already assigned when any base-class
        // setup started from super.onCreate reads it.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initVM(): PrescribeOrderModel {
        return PrescribeOrderModel()
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.image_recycler_view).apply {
            // Four columns, matching the four-thumbnail cap applied when the case images are
            // bound.
            layoutManager = GridLayoutManager(this@PrescribeOrderDetailActivity, 4)
            // Nested scrolling is turned off so the grid moves with the outer NestedScrollView
            // rather than scrolling by itself.
            isNestedScrollingEnabled = false
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Only the right edge gets an offset, so every cell, the fourth included, is
                    // followed by the same gap.
                    outRect.right = space
                }
            })
        }

        findViewById<RecyclerView>(R.id.prescribe_recycler_view).apply {
            layoutManager = LinearLayoutManager(this@PrescribeOrderDetailActivity)
            adapter = this@PrescribeOrderDetailActivity.adapter
            isNestedScrollingEnabled = false
        }
    }

    override fun startObserve(model: PrescribeOrderModel) {
        // Every emission rewrites the views. Views this block does not touch keep whatever an
        // earlier emission or the layout gave them.
        model.orderDetailBean.observe(this, {
            val user = it.user
            // An avatar that is null or empty falls back to a drawable picked by gender. Gender
            // "1" selects the boy image, and any other value, null included, selects the girl
            // image.
            if (user?.user_avatar.isNullOrEmpty()) {
                if (user?.user_gender == "1") {
                    findViewById<RoundedImageView>(R.id.header_iv).loadImage(R.drawable.ic_relation_avatar_boy)
                } else {
                    findViewById<RoundedImageView>(R.id.header_iv).loadImage(R.drawable.ic_relation_avatar_girl)
                }
            } else {
                findViewById<RoundedImageView>(R.id.header_iv).loadImage(user?.user_avatar)
            }

            findViewById<TextView>(R.id.name_tv).text = user?.user_nickname
            if (user?.user_gender == "1") {
                findViewById<ImageView>(R.id.gender_iv).loadImage(R.drawable.ic_gender_boy)
            } else {
                findViewById<ImageView>(R.id.gender_iv).loadImage(R.drawable.ic_gender_girl)
            }

            val order = it.order
            // toString turns a null status into the text "null", which lands in the else branch,
            // so the status view is set to null text.
            val order_status = when (order?.order_status.toString()) {
                "1" -> "待审核"
                "2" -> "待发货"
                "3" -> "待收货"
                "4" -> "已完成"
                "9" -> "已取消"
                "0" -> "待支付"
                else -> null
            }

            findViewById<TextView>(R.id.member_tv).text = it.member?.member_name
            findViewById<TextView>(R.id.relation_tv).text = it.member?.member_relation
            // Only the exact relation "本人" gets the self-styled background; every other relation,
            // null included, gets the general one.
            if (it.member?.member_relation == "本人") {
                findViewById<TextView>(R.id.relation_tv).setBackgroundResource(R.drawable.shape_patient_relatives_self)
            } else {
                findViewById<TextView>(R.id.relation_tv).setBackgroundResource(R.drawable.shape_patient_relatives)
            }
            // Only give types "1" (mail) and "2" (shop pickup) write the three receiver views; any
            // other value leaves them unchanged.
            if (order?.order_give == "1") {
                findViewById<TextView>(R.id.receiver_type_tv).text = "邮寄"
                findViewById<TextView>(R.id.receiver_tag_tv).text = "收货地址"
                // Produces text like "name-mobile address", so a missing part shows as "null".
                findViewById<TextView>(R.id.receiver_tv).text = String.format(
                    "%s-%s %s",
                    order.receiver_name,
                    order.receiver_mobile,
                    order.receiver_address
                )
            } else if (order?.order_give == "2") {
                findViewById<TextView>(R.id.receiver_type_tv).text = "门店自提"
                findViewById<TextView>(R.id.receiver_tag_tv).text = "自提门店"
                findViewById<TextView>(R.id.receiver_tv).text = String.format(
                    "%s",
                    it.shop?.shop_name
                )
            }
            findViewById<TextView>(R.id.order_status_tv).text = order_status
            findViewById<TextView>(R.id.phone_tv).text = user?.user_mobile
            findViewById<ExpandableTextView>(R.id.diagnosis_tv).setContent(it.user_case?.case_diagnosis)
            findViewById<ExpandableTextView>(R.id.symptom_tv).setContent(it.user_case?.case_desc)
            // The let is called without ?., so the block also runs for a null history, and
            // isNullOrEmpty hides both the label and the text.
            it.user_case?.case_history.let { history ->
                if (history.isNullOrEmpty()) {
                    findViewById<DisperseAlignTextView>(R.id.past_history_tag_tv).visibility = View.GONE
                    findViewById<ExpandableTextView>(R.id.past_history_tv).visibility = View.GONE
                } else {
                    findViewById<ExpandableTextView>(R.id.past_history_tv).setContent(it.user_case?.case_history)
                }
            }
            it.user_case?.case_allergy.let { allergy ->
                if (allergy.isNullOrEmpty()) {
                    findViewById<DisperseAlignTextView>(R.id.allergy_history_tag_tv).visibility = View.GONE
                    findViewById<ExpandableTextView>(R.id.allergy_history_tv).visibility = View.GONE
                } else {
                    findViewById<ExpandableTextView>(R.id.allergy_history_tv).setContent(it.user_case?.case_allergy)
                }
            }

            val caseImages = it.user_case?.case_images
            // With no images, the label and the grid are hidden and no adapter is attached.
            if (caseImages.isNullOrEmpty()) {
                findViewById<DisperseAlignTextView>(R.id.symptom_image_tv).visibility = View.GONE
                findViewById<RecyclerView>(R.id.image_recycler_view).visibility = View.GONE
            } else {
                findViewById<RecyclerView>(R.id.image_recycler_view).let { recyclerView ->
                    val singleListImageAdapter = SingleListImageAdapter()

                    // The preview list is built from every case image, not only the four shown.
                    // The clicked view's on-screen rect is shifted to estimate where each image's
                    // cell sits.
                    singleListImageAdapter.setOnItemClickListener { _, view, position ->
                        val imageInfoList = arrayListOf<ImageInfo>()
                        it.user_case?.case_images?.forEachIndexed { index, _ ->
                            val cView = view
                            val rect = Rect()
                            cView.getGlobalVisibleRect(rect)

                            // Only the first four images are shown, later ones share the last cell's position
                            val location = if (index < 4) {
                                index - position
                            } else {
                                3 - position
                            }

                            // The rect is moved by (width + space) per cell while keeping its size
                            // and vertical position, so a negative location moves it to the left.
                            rect.set(
                                rect.left + (rect.width() + space) * location,
                                rect.top,
                                rect.right + (rect.width() + space) * location,
                                rect.bottom
                            )

                            imageInfoList.add(
                                ImageInfo(
                                    it.user_case!!.case_images!![index].case_img_thumbnail,
                                    it.user_case!!.case_images!![index].case_img_url,
                                    rect
                                )
                            )
                        }
                        // The preview opens at the tapped position within imageInfoList.
                        ImagePreviewActivity.start(this, imageInfoList, position)
                    }

                    // realCount receives the full image count, while the list handed to setList
                    // holds at most four thumbnails.
                    singleListImageAdapter.realCount = caseImages.size
                    var caseImagesList = if (caseImages.size > 4) caseImages.subList(0, 4) else caseImages
                    val imageList = arrayListOf<String>()
                    // Images without a thumbnail URL are skipped, so imageList can hold fewer
                    // entries than caseImagesList.
                    caseImagesList.forEach { bean ->
                        bean.case_img_thumbnail?.let { url -> imageList.add(url) }
                    }
                    singleListImageAdapter.setList(imageList)
                    recyclerView.adapter = singleListImageAdapter
                }
            }

            adapter.setList(it.prescriptions)

            findViewById<TextView>(R.id.time_tv).text = order?.create_time

            // Amounts are divided by 100 and shown with two decimals. For example, 12345 shows as
            // ￥123.45, and a missing amount shows as ￥0.00.
            findViewById<TextView>(R.id.medicine_price_tv).text =
                String.format("￥%.2f", (order?.order_goods_amount ?: 0) / 100.0f)
            findViewById<TextView>(R.id.consult_price_tv).text =
                String.format("￥%.2f", (order?.order_zh_amount ?: 0) / 100.0f)
            findViewById<TextView>(R.id.process_price_tv).text =
                String.format("￥%.2f", (order?.order_op_amount ?: 0) / 100.0f)
            findViewById<TextView>(R.id.total_price_tv).text =
                String.format("￥%.2f", (order?.order_amount ?: 0) / 100.0f)

            findViewById<TextView>(R.id.order_number_tv).text = order?.order_number
            findViewById<TextView>(R.id.order_time_tv).text = order?.create_time

            val finalOrderStatus = order?.order_status.toString()
            // Only statuses "1" to "4" count as paid. Any other status, including "0", "9" and
            // null, shows "未支付" and returns early, so the payment method is not shown.
            if (finalOrderStatus != "2" &&
                finalOrderStatus != "3" &&
                finalOrderStatus != "4" &&
                finalOrderStatus != "1"
            ) {
                findViewById<TextView>(R.id.order_pay_type_tv).text = "未支付"
                return@observe
            }

            // Any unrecognised or null pay way shows as "其他".
            val payWay = when (order?.order_pay_way) {
                "alipay" -> "支付宝"
                "wechat" -> "微信"
                "offline" -> "线下"
                else -> "其他"
            }

            // An unrecognised pay type maps to an empty string, which the check below uses to show
            // the pay way alone.
            val payType = when (order?.order_pay_type) {
                "h5" -> "网页支付"
                "js" -> "公众号支付"
                "qrcode" -> "当面付"
                "app" -> "医生代付"
                else -> ""
            }

            // For example, "alipay" with "h5" shows "支付宝 - 网页支付", while "wechat" with an unknown
            // type shows "微信".
            if (payType.isEmpty()) {
                findViewById<TextView>(R.id.order_pay_type_tv).text = String.format("%s", payWay)
            } else {
                findViewById<TextView>(R.id.order_pay_type_tv).text = String.format("%s - %s", payWay, payType)
            }
        })
    }

    override fun initData() {
        // The result is not returned here; it arrives through orderDetailBean, which startObserve
        // renders.
        viewModel.getPrescribeOrderDetail(orderId)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_prescribe_order_detail
    }

    override fun lightMode(): Boolean {
        return false
    }

    override fun setListener() {
        super.setListener()

        // Scroll distance, in pixels, over which the title bar goes from transparent to fully
        // white.
        val maxHeight = dp2px(this, 100f)
        val evaluator = ArgbEvaluator()
        // Target color for the back icon and title once the bar turns white; both start from white
        // over the transparent bar.
        val toColor = ActivityCompat.getColor(this, R.color.text_color_common_3)

        findViewById<NestedScrollView>(R.id.scroll_view).setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // Fade the title bar from transparent to white over the first maxHeight of scrolling
                var fraction = scrollY * 1.0f / maxHeight
                // The clamps keep fraction within 0 to 1, so the evaluator never interpolates past
                // either end color.
                fraction = fraction.coerceAtLeast(0f)
                fraction = fraction.coerceAtMost(1f)

                // Once the scroll reaches maxHeight, the colors are set directly and the status
                // bar switches to light mode; returning skips the interpolation.
                if (fraction >= 1) {
                    findViewById<ConstraintLayout>(R.id.title_layout).setBackgroundColor(Color.WHITE)
                    StatusBarUtil.setLightMode(this@PrescribeOrderDetailActivity)
                    findViewById<ImageView>(R.id.back_btn).setColorFilter(toColor)
                    findViewById<TextView>(R.id.title_tv).setTextColor(toColor)
                    return
                } else {
                    // Example: scrolled halfway through maxHeight, fraction is 0.5, so the bar is
                    // about half-opaque white and the icon and title are halfway between white and
                    // toColor.
                    val value = evaluator.evaluate(fraction, Color.TRANSPARENT, Color.WHITE) as Int
                    findViewById<ConstraintLayout>(R.id.title_layout).setBackgroundColor(value)
                    val textColor = evaluator.evaluate(fraction, Color.WHITE, toColor) as Int
                    findViewById<ImageView>(R.id.back_btn).setColorFilter(textColor)
                    findViewById<TextView>(R.id.title_tv).setTextColor(textColor)
                    // The status bar stays dark while the bar is not yet fully white.
                    StatusBarUtil.setDarkMode(this@PrescribeOrderDetailActivity)
                }
            }
        })

        // Opens the prescribe screen for a new prescription for the same member. The case is
        // empty, and there is a single prescription that starts expanded with preset handle type
        // and subtype.
        findViewById<TextView>(R.id.left_tv).setOnClickListener {
            // The value is null until the first detail emission, so clicks made before loading
            // finishes are ignored.
            val prescribeDataBean = viewModel.orderDetailBean.value

            if (prescribeDataBean == null) {
                return@setOnClickListener
            }

            val bean = PrescribeDataBean()
            // toString on a null doctor id gives the text "null", not a null value.
            bean.doctor_id = userBean?.doctor_id.toString()
            bean.user_id = prescribeDataBean.member?.user_id
            bean.user_name = prescribeDataBean.user?.user_nickname
            bean.member_id = prescribeDataBean.member?.member_id
            bean.member_name = prescribeDataBean.member?.member_name
            bean.member_mobile = prescribeDataBean.member?.member_mobile
            bean.member_gender = prescribeDataBean.member?.member_gender
            bean.member_marry = prescribeDataBean.member?.member_marital_status
            bean.member_relation = prescribeDataBean.member?.member_relation
            bean.member_age = prescribeDataBean.member?.member_age
            bean.member_month = prescribeDataBean.member?.member_month
            bean.user_case = UserCaseBean()
            val prescriptionsBean = PrescriptionsBean()
            prescriptionsBean.isShow = true
            prescriptionsBean.p_handle_type = "汤剂"
            prescriptionsBean.p_handle_subtype = "代煎"
            bean.prescriptions = arrayListOf(prescriptionsBean)

            // The bean goes as the parcelable "data_bean" and the member's user id as the
            // "user_id" string; the right button uses the same route and keys.
            val build = ARouter.getInstance().build("/doctor/activity/prescribe")
                .withParcelable(
                    "data_bean",
                    bean
                )
            build.withString("user_id", prescribeDataBean.member?.user_id)
                .navigation()
        }

        // Opens the prescribe screen marked as a follow-up ("is_fuzhen" is "1"), prefilled with
        // the order's consult fee, secrecy flag, visit days, shop, case and prescriptions.
        findViewById<TextView>(R.id.right_tv).setOnClickListener {
            val prescribeDataBean = viewModel.orderDetailBean.value

            if (prescribeDataBean == null) {
                return@setOnClickListener
            }

            val bean = PrescribeDataBean()
            bean.doctor_id = userBean?.doctor_id.toString()
            bean.user_id = prescribeDataBean.member?.user_id
            bean.user_name = prescribeDataBean.user?.user_nickname
            bean.member_id = prescribeDataBean.member?.member_id
            bean.member_name = prescribeDataBean.member?.member_name
            bean.member_mobile = prescribeDataBean.member?.member_mobile
            bean.member_gender = prescribeDataBean.member?.member_gender
            bean.member_marry = prescribeDataBean.member?.member_marital_status
            bean.member_relation = prescribeDataBean.member?.member_relation
            bean.member_age = prescribeDataBean.member?.member_age
            bean.member_month = prescribeDataBean.member?.member_month
            bean.is_fuzhen = "1"
            // The consult amount is copied as text only when present; otherwise the bean keeps its
            // default.
            prescribeDataBean.order?.order_zh_amount?.let { bean.order_zh_amount = it.toString() }
            // A missing order or field falls back to 0 for both the secrecy flag and the visit
            // days.
            bean.order_secret = prescribeDataBean.order?.order_secret ?: 0
            bean.order_visit_days = prescribeDataBean.order?.order_visit_days ?: 0
            bean.shop_id = prescribeDataBean.shop?.shop_id
            bean.shop_name = prescribeDataBean.shop?.shop_name
            bean.shop_city = prescribeDataBean.shop?.city

            val userCaseBean = UserCaseBean()
            userCaseBean.case_allergy = prescribeDataBean.user_case?.case_allergy
            userCaseBean.case_desc = prescribeDataBean.user_case?.case_desc
            userCaseBean.case_diagnosis = prescribeDataBean.user_case?.case_diagnosis
            userCaseBean.case_history = prescribeDataBean.user_case?.case_history

            // Full image URLs, not thumbnails, are carried into case_local_images, and entries
            // with a null or empty URL are left out.
            val imageList = arrayListOf<String>()
            prescribeDataBean.user_case?.case_images?.forEach {
                if (!it.case_img_url.isNullOrEmpty()) {
                    imageList.add(it.case_img_url)
                }
            }

            userCaseBean.case_local_images = imageList
            bean.user_case = userCaseBean

            val prescriptionList = arrayListOf<PrescriptionsBean>()

            // Each loaded prescription is copied field by field into a fresh PrescriptionsBean;
            // the source's p_title goes into p_title_name.
            prescribeDataBean.prescriptions?.forEach {
                val prescriptionsBean = PrescriptionsBean()
                prescriptionsBean.p_title_name = it.p_title
                prescriptionsBean.p_handle_type = it.p_handle_type
                prescriptionsBean.p_handle_subtype = it.p_handle_subtype
                prescriptionsBean.p_type = it.p_type
                prescriptionsBean.p_num = it.p_num
                prescriptionsBean.p_day_times = it.p_day_times
                prescriptionsBean.p_times_eat = it.p_times_eat
                prescriptionsBean.p_taboo = it.p_taboo
                prescriptionsBean.p_use_time = it.p_use_time
                prescriptionsBean.p_pei = it.p_pei?.toInt()
                prescriptionsBean.p_remark = it.p_remark
                // toMutableList makes a new list, so edits on the prescribe screen do not change
                // this order's medicals list.
                prescriptionsBean.medical_list = it.medicals?.toMutableList()
                prescriptionList.add(prescriptionsBean)
            }

            bean.prescriptions = prescriptionList

            val build = ARouter.getInstance().build("/doctor/activity/prescribe")
                .withParcelable(
                    "data_bean",
                    bean
                )
            build.withString("user_id", prescribeDataBean.member?.user_id)
                .navigation()
        }
    }
}
