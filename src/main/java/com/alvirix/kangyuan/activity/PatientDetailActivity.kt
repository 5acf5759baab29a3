/*
 * Shows one patient's profile header and a paged list of that patient's medical-history entries,
 * all fed by PatientModel. Data can start from the injected bean. initData then asks the model for
 * the patient detail and the history list. The model answers through two LiveData streams:
 * patientBean replaces bean and redraws the header, and patientHistoryUiState replaces or appends
 * list rows and sets the load-more footer. setPatientInfo is the only place userId is set, and
 * every later request sends that id. Taps on the header, relatives, prescribe and list rows open
 * other screens through ARouter; returning from the edit screen with RESULT_OK reloads the detail.
 */
package com.alvirix.kangyuan.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.constant.userBean
import com.alvorio.lib_base.util.getAgeByBirth
import com.alvorio.lib_base.util.loadImage
import com.alvorio.lib_base.util.yyyy_MM_dd_2_date
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.adapter.PatientMedicalHistoryAdapter
import com.alvirix.kangyuan.bean.PatientBean
import com.alvirix.kangyuan.bean.PatientMedicalHistoryBean
import com.alvirix.kangyuan.bean.PrescribeDataBean
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.bean.UserCaseBean
import com.alvirix.kangyuan.databinding.ActivityPatientDetailBinding
import com.alvirix.kangyuan.model.PatientModel
import kotlinx.android.synthetic.main.activity_patient_detail.*

class PatientDetailActivity : BaseVMActivity<PatientModel, ActivityPatientDetailBinding>() {

    // Filled from the intent extra "bean" by the ARouter syringe
    lateinit var bean: PatientBean

    // Created on first access and kept for the activity's life, so the RecyclerView, the load-more
    // module and the click listener all use the same instance.
    private val adapter by lazy { PatientMedicalHistoryAdapter() }

    // Patient id sent with every detail, history and prescribe request; it stays null until
    // setPatientInfo copies it from a bean.
    private var userId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_patient_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the base class's onCreate, so the extra is already in bean for
        // anything that runs inside it.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initVM(): PatientModel = PatientModel()

    override fun initView() {
        // bean is set only if the launch intent carried "bean"; without this check, reading it
        // would throw, and the header stays empty until the model's patientBean arrives.
        if (this::bean.isInitialized) {
            setPatientInfo(bean)
        }
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = adapter
        recycler_view.isNestedScrollingEnabled = false
    }

    override fun startObserve(model: PatientModel) {
        model.patientHistoryUiState.observe(this, object : Observer<BaseUiState<List<PatientMedicalHistoryBean>>> {
            override fun onChanged(uiState: BaseUiState<List<PatientMedicalHistoryBean>>) {
                // A state with data either replaces all rows on refresh or appends them after the
                // existing ones; a state with isSuccess null changes no rows but still updates the
                // footer below.
                uiState.isSuccess?.let {
                    if (uiState.isRefresh) {
                        adapter.setList(it)
                    } else {
                        adapter.addData(it)
                    }
                }

                // Exactly one footer outcome is applied per state: end takes priority over fail,
                // and anything else counts as a completed page, which allows further loads.
                if (uiState.isLoadMoreEnd) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else if (uiState.isLoadMoreFail) {
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

        })

        model.patientBean.observe(this, object : Observer<PatientBean> {
            override fun onChanged(patientBean: PatientBean?) {
                // A null detail is ignored; otherwise it replaces bean so the click handlers below
                // work on the latest data, and setPatientInfo redraws the header and updates
                // userId.
                patientBean?.apply {
                    this@PatientDetailActivity.bean = this
                    setPatientInfo(this)
                }
            }

        })

    }

    override fun setListener() {
        super.setListener()

        refresh_layout.setOnRefreshListener(object : OnRefreshListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh reloads the header and passes true as the first argument, unlike
                // the load-more path, which leaves it at its default.
                viewModel.getPatientDetail(userId)
                viewModel.getPatientMedicalHistoryList(true, userId)
            }

        })

        status_view.setOnRetryOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Retry reruns the same two requests as the initial load.
                initData()
            }

        })

        // Start loading the next page once the list can no longer scroll down
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list is at its bottom; when the footer
                // is already End no new load starts, otherwise the footer is switched to loading,
                // which leads to the load-more listener below.
                if (!recyclerView.canScrollVertically(1) && adapter.loadMoreModule.loadMoreStatus != LoadMoreStatus.End) {
                    adapter.loadMoreModule.loadMoreToLoading()
                }
            }

        })
        adapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {

            override fun onLoadMore() {
                // The named argument leaves the first parameter at its default instead of the true
                // passed on refresh.
                viewModel.getPatientMedicalHistoryList(userId = userId)
            }

        })

        adapter.setOnItemClickListener(object : OnItemClickListener {

            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The lambda parameter named adapter hides the field, so rows are read from this
                // activity's adapter; the cast assumes every row is a PatientMedicalHistoryBean.
                var item = this@PatientDetailActivity.adapter.data[position] as PatientMedicalHistoryBean
                ARouter.getInstance()
                    .build("/prescribe/activity/order/detail")
                    .withString("orderId", item.order_id)
                    .navigation()
            }

        })
        header_layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (this@PatientDetailActivity::bean.isInitialized) {
                    // Started for a result with request code 1; onActivityResult reloads the
                    // detail when that screen returns RESULT_OK.
                    ARouter.getInstance()
                        .build("/patient/activity/add")
                        .withParcelable("bean", bean)
                        .navigation(this@PatientDetailActivity, 1)
                }
            }

        })

        patient_member_layout.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                if (this@PatientDetailActivity::bean.isInitialized) {
                    // Passes this patient's user_id and nickname with select set to false.
                    ARouter.getInstance()
                        .build("/patient/activity/relatives/list")
                        .withString("user_id", bean.user_id)
                        .withString("user_name", bean.user_nickname)
                        .withBoolean("select", false)
                        .navigation()
                }
            }

        })

        prescribe_layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // A fresh draft is built on each tap. It takes the doctor id from userBean, an
                // empty case and one prescription with isShow on and its handling type and subtype
                // preset.
                val prescribe = PrescribeDataBean()
                prescribe.doctor_id = userBean?.doctor_id.toString()
                prescribe.user_case = UserCaseBean()
                prescribe.prescriptions = arrayListOf<PrescriptionsBean>().apply {
                    add(PrescriptionsBean().apply {
                        isShow = true
                        p_handle_type = "汤剂"
                        p_handle_subtype = "代煎"
                    })
                }

                // Patient and member fields are filled only when bean exists and has a
                // member_self; otherwise the draft carries only the doctor and prescription parts.
                if (this@PatientDetailActivity::bean.isInitialized && bean.member_self != null) {
                    prescribe.user_id = bean.user_id
                    prescribe.user_name = bean.user_nickname

                    prescribe.member_id = bean.member_self?.member_id
                    prescribe.member_name = bean.member_self?.member_name
                    prescribe.member_mobile = bean.member_self?.member_mobile
                    prescribe.member_gender = bean.member_self?.member_gender
                    prescribe.member_marry = bean.member_self?.member_marital_status
                    prescribe.member_relation = bean.member_self?.member_relation
                    prescribe.member_age = bean.member_self?.member_age
                    prescribe.member_month = bean.member_self?.member_month
                }

                ARouter.getInstance()
                    .build("/doctor/activity/prescribe")
                    .withParcelable("data_bean", prescribe)
                    .withString("user_id", userId)
                    .navigation()
            }

        })

    }

    override fun initData() {
        // Both requests use userId as it stands now, which is null if no bean has been shown yet.
        viewModel.getPatientDetail(userId)
        viewModel.getPatientMedicalHistoryList(userId = userId)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Code 1 matches the edit navigation from header_layout; only the detail is fetched
            // again, and the history list is left as it is.
            if (requestCode == 1) {
                viewModel.getPatientDetail(userId)
            }
        }
    }

    private fun setPatientInfo(bean: PatientBean){

        // Each header update also sets userId, so later requests follow the patient shown most
        // recently.
        userId = bean.user_id

        if (bean.user_avatar.isNullOrEmpty()) {
            // Without an avatar, gender 1 gets the boy placeholder, and any other value, including
            // 2 or unknown, gets the girl one.
            when (bean.user_gender) {
                1 -> {
                    header_iv.loadImage(R.drawable.ic_relation_avatar_boy)
                }
                else -> {
                    header_iv.loadImage(R.drawable.ic_relation_avatar_girl)
                }
            }
        } else {
            header_iv.loadImage(bean.user_avatar)
        }

        name_tv.text = bean.user_nickname

        // Unlike the avatar, the gender icon shows only for 1 or 2; for any other value it is
        // hidden but keeps its space.
        if (bean.user_gender.toString() == "1") {
            gender_iv.visibility = View.VISIBLE
            gender_iv.setImageResource(R.drawable.ic_gender_boy)
        } else if (bean.user_gender.toString() == "2") {
            gender_iv.visibility = View.VISIBLE
            gender_iv.setImageResource(R.drawable.ic_gender_girl)
        } else {
            gender_iv.visibility = View.INVISIBLE
        }

        if (!bean.user_birth.isNullOrEmpty()) {
            // A birth date takes priority and is parsed into an age; only without it is the raw
            // user_age string shown.
            info_tv.text = String.format("年龄：%d岁", getAgeByBirth(yyyy_MM_dd_2_date(bean.user_birth)))
        } else if (!bean.user_age.isNullOrEmpty()) {
            info_tv.text = String.format("年龄：%s岁", bean.user_age)
        } else {
            info_tv.text = ""
        }
        // Marital status is added after whatever age text was set, with two spaces between. With
        // no age, the text becomes "  已婚", starting with those spaces, so it is not empty and the
        // view below stays visible.
        if (bean.user_marital_status == 1) {
            info_tv.text = String.format("%s  %s", info_tv.text, "已婚")
        } else if (bean.user_marital_status == 2) {
            info_tv.text = String.format("%s  %s", info_tv.text, "未婚")
        }

        // GONE when no text was written, else VISIBLE.
        if (info_tv.text.isNullOrEmpty()) {
            info_tv.visibility = View.GONE
        } else {
            info_tv.visibility = View.VISIBLE
        }

        if (bean.user_mobile.isNullOrEmpty()) {
            // INVISIBLE keeps the view's layout space, and any earlier text stays in it, hidden.
            phone_tv.visibility = View.INVISIBLE
        } else {
            phone_tv.visibility = View.VISIBLE
            phone_tv.text = String.format("电话：%s", bean.user_mobile)
        }
    }

}
