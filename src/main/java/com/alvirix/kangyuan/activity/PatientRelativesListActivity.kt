/*
 * Shows a user's patients in a paged list, either to manage them or, when `select` is set, to pick
 * one for a prescription. Route extras are injected first. `initView` sets the mode, and
 * `initData` asks `PatientModel` for the list. `startObserve` feeds each result into the adapter
 * and its load-more module. Taps lead to one of three places: the add/edit screen (request code 1,
 * refreshed on return), a new prescription built from the patient row, or a follow-up prescription
 * built from an order detail that the model fetches and this screen observes.
 */
package com.alvirix.kangyuan.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.constant.userBean
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.adapter.PatientRelativesAdapter
import com.alvirix.kangyuan.bean.PatientMemberBean
import com.alvirix.kangyuan.bean.PrescribeDataBean
import com.alvirix.kangyuan.bean.PrescribeOrderDetailBean
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.bean.UserCaseBean
import com.alvirix.kangyuan.databinding.ActivityPatientRelativesListBinding
import com.alvirix.kangyuan.model.PatientModel
import kotlinx.android.synthetic.main.activity_patient_relatives_list.*
import org.greenrobot.eventbus.EventBus

/**
 * 就诊人管理
 */
class PatientRelativesListActivity :
    BaseVMActivity<PatientModel, ActivityPatientRelativesListBinding>() {
    /**
     * Picker mode: shows the save button, titles the screen for choosing, and lets only one row be
     * checked at a time.
     */
    @JvmField
    @Autowired
    var select: Boolean = false
    /**
     * Read without an `isInitialized` guard by `initData`, load-more and `onActivityResult`, so
     * the route must supply `user_id`.
     */
    @Autowired(name = "user_id")
    lateinit var userId: String
    /**
     * Optional extra. Every use checks `isInitialized` first, and when it is missing the patient
     * bean's own `user_name` is kept.
     */
    @Autowired(name = "user_name")
    lateinit var username: String
    private val adapter: PatientRelativesAdapter by lazy { PatientRelativesAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before `super.onCreate` so that `select`, `userId` and `username` are
        // already assigned when the superclass's `onCreate` runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_patient_relatives_list
    }

    override fun initVM(): PatientModel {
        return PatientModel()
    }

    override fun initView() {
        recycler_view.layoutManager = LinearLayoutManager(this)
        // The adapter gets the same flag so its rows can render the picker state.
        adapter.select = select
        recycler_view.adapter = adapter
        if (select) {
            title_tv.text = "选择就诊人"
            save_tv.visibility = View.VISIBLE
        } else {
            title_tv.text = "就诊人管理"
            save_tv.visibility = View.GONE
        }
    }

    override fun startObserve(model: PatientModel) {
        // A successful page replaces the list on refresh and is appended otherwise. Load-more
        // state is settled even when `isSuccess` is null.
        model.patientMemberBean.observe(this) {
            //数据为 List<PatientMemberBean>
            it.isSuccess?.let { list ->
                if (it.isRefresh) {
                    adapter.setList(list)
                } else {
                    adapter.addData(list)
                }
            }
            // End takes priority over fail. Any other result, including a failed page without the
            // fail flag, marks loading complete.
            if (it.isLoadMoreEnd) {
                adapter.loadMoreModule.loadMoreEnd()
            } else if (it.isLoadMoreFail) {
                adapter.loadMoreModule.loadMoreFail()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
        // Fed by `getPrescribeOrderDetail` from the old-prescription button. A null detail opens
        // nothing.
        model.orderDetailBean.observe(this) {
            it?.let {
                oldPrescribe(it)
            }
        }
    }

    override fun setListener() {
        super.setListener()
        //就诊人管理：添加就诊人
        patient_add_layout.setOnClickListener {
            ARouter.getInstance()
                .build("/patient/activity/relatives/add")
                .withString("user_id", userId)
                .navigation(this, 1)
        }
        // Acts on the first checked row only. If no row is checked, the button does nothing.
        save_tv.setOnClickListener {
            for (bean in adapter.data) {
                if (bean.checked) {
                    if (::userId.isInitialized) {
                        bean.user_id = userId
                    }
                    if (::username.isInitialized) {
                        bean.user_name = username
                    }
                    // The chosen member goes out on EventBus as `PrescribeOnlineActivity`'s event
                    // type, and then the prescribe route is opened once.
                    EventBus.getDefault().post(PrescribeOnlineActivity.PatientMemberSelectEvent(bean))
                    ARouter.getInstance()
                        .build("/doctor/activity/prescribe")
                        .navigation()
                    break
                }
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val bean: PatientMemberBean = adapter.data[position]
            when (view.id) {
                R.id.edit_iv, R.id.edit_tv -> {
                    ARouter.getInstance()
                        .build("/patient/activity/relatives/add")
                        .withParcelable("bean", bean)
                        .navigation(this, 1)
                }
                R.id.new_prescribe_tv -> {
                    newPrescribe(bean)
                }
                R.id.old_prescribe_tv -> {
                    // A follow-up visit is loaded only when `is_fuzhen` is "1" and an order id
                    // exists. Anything else falls back to a blank new prescription.
                    if (bean.is_fuzhen == "1" && !bean.order_id.isNullOrEmpty()) {
                        viewModel.getPrescribeOrderDetail(bean.order_id)
                    } else {
                        newPrescribe(bean)
                    }
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val bean: PatientMemberBean = adapter.data[position]
            // Single selection: all rows are cleared and then the tapped one is checked.
            // `notifyDataSetChanged` redraws every row so the old check disappears.
            if (select) {
                for (item in adapter.data) {
                    item.checked = false
                }
                bean.checked = true
                adapter.notifyDataSetChanged()
            } else {
                ARouter.getInstance()
                    .build("/patient/activity/relatives/add")
                    .withParcelable("bean", bean)
                    .navigation(this, 1)
            }
        }
        status_view.setOnRetryOnClickListener {
            initData()
        }
        // Direction 1 means downward. When the list can no longer scroll down and paging has not
        // ended, the load-more module is switched to loading.
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1) && adapter.loadMoreModule.loadMoreStatus != LoadMoreStatus.End) {
                    adapter.loadMoreModule.loadMoreToLoading()
                }
            }
        })
        // Requests the next page with the first parameter left at its default. `onActivityResult`
        // passes true there instead.
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.getPatientMemberList(userId = userId)
        }
    }

    override fun initData() {
        viewModel.getPatientMemberList(userId = userId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the add/edit screen (request code 1) reloads the list.
        // Cancels and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                viewModel.getPatientMemberList(true, userId)
            }

        }
    }

    /**
     * Writes `username` into the passed row bean itself. It then builds a prescription with an
     * empty case and exactly one prescription that uses the default handle type and subtype.
     */
    private fun newPrescribe(b: PatientMemberBean) {
        if (::username.isInitialized) {
            b.user_name = username
        }
        val bean = PrescribeDataBean().apply {
            doctor_id = userBean?.doctor_id.toString()
            user_case = UserCaseBean()
            prescriptions = arrayListOf(PrescriptionsBean().apply {
                isShow = true
                p_handle_type = "汤剂"
                p_handle_subtype = "代煎"
            })
            user_id = b.user_id
            user_name = b.user_name
            member_id = b.member_id
            member_name = b.member_name
            member_mobile = b.member_mobile
            member_gender = b.member_gender
            member_marry = b.member_marital_status
            member_relation = b.member_relation
            member_age = b.member_age
            member_month = b.member_month
        }
        // The patient's `user_id` is sent both inside `data_bean` and as a separate extra.
        ARouter.getInstance()
            .build("/doctor/activity/prescribe")
            .withParcelable("data_bean", bean)
            .withString("user_id", b.user_id)
            .navigation()
    }

    /**
     * Rebuilds a full prescription draft from a previous order: member, shop, case, images and
     * every prescription, marked as a follow-up with `is_fuzhen` "1".
     */
    private fun oldPrescribe(detail: PrescribeOrderDetailBean) {
        val bean = PrescribeDataBean().apply {
            doctor_id = userBean?.doctor_id.toString()
            // The user id comes from the order's member, while the name comes from the order's
            // user nickname.
            user_id = detail.member?.user_id
            user_name = detail.user?.user_nickname
            member_id = detail.member?.member_id
            member_name = detail.member?.member_name
            member_mobile = detail.member?.member_mobile
            member_gender = detail.member?.member_gender
            member_marry = detail.member?.member_marital_status
            member_relation = detail.member?.member_relation
            member_age = detail.member?.member_age
            member_month = detail.member?.member_month
            is_fuzhen = "1"
            // The amount is set only when the order has one. Otherwise the bean's default is kept.
            detail.order?.order_zh_amount?.let { order_zh_amount = it.toString() }
            // A missing order gives 0 for both secret and visit days.
            order_secret = detail.order?.order_secret ?: 0
            order_visit_days = detail.order?.order_visit_days ?: 0
            shop_id = detail.shop?.shop_id
            shop_name = detail.shop?.shop_name
            shop_city = detail.shop?.city
            user_case = UserCaseBean().apply {
                case_allergy = detail.user_case?.case_allergy
                case_desc = detail.user_case?.case_desc
                case_diagnosis = detail.user_case?.case_diagnosis
                case_history = detail.user_case?.case_history
                // Only non-empty image URLs are kept. For example, three case images with one
                // blank URL give a list of two.
                val imgs = arrayListOf<String>()
                detail.user_case?.case_images?.forEach {
                    val url = it.case_img_url
                    if (!url.isNullOrEmpty()) {
                        imgs.add(url)
                    }
                }
                case_local_images = imgs
            }
            // One `PrescriptionsBean` is added per detail prescription in order. No prescriptions
            // in the detail gives an empty list.
            prescriptions = arrayListOf<PrescriptionsBean>().apply {
                detail.prescriptions?.forEach {
                    val p = PrescriptionsBean().apply {
                        p_title_name = it.p_title
                        p_handle_type = it.p_handle_type
                        p_handle_subtype = it.p_handle_subtype
                        p_type = it.p_type
                        p_num = it.p_num
                        p_day_times = it.p_day_times
                        p_times_eat = it.p_times_eat
                        p_taboo = it.p_taboo
                        p_use_time = it.p_use_time
                        p_pei = it.p_pei?.toInt()
                        p_remark = it.p_remark
                        // `toMutableList` creates a new list, so edits on the prescribe screen do
                        // not reach the detail's medicals list.
                        medical_list = it.medicals?.toMutableList()//mutable
                    }
                    this.add(p)
                }
            }
        }
        // As with new prescriptions, the member's user id is passed both inside the bean and as a
        // separate extra.
        ARouter.getInstance()
            .build("/doctor/activity/prescribe")
            .withParcelable("data_bean", bean)
            .withString("user_id", detail.member?.user_id)
            .navigation()
    }

}
