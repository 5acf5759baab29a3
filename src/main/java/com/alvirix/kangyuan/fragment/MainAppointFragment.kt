/*
 * Shows a doctor's appointments as a horizontal strip of dates above a paged appointment list.
 * initData runs setStatus, which shows a login panel when no user is stored and otherwise asks the
 * view model for the schedule apply status. The applyBeanStatus and applyBeanResult observers then
 * pick either the agreement panel or the appointment content, and getAppointData starts loading
 * the list. List pages come back through uiState, and row actions come back through finishState
 * and patientBean. The date strip grows by ten days at either end, and todayPosition plus the
 * adapter's selected index are shifted whenever days are prepended.
 */
package com.alvirix.kangyuan.fragment

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnUpFetchListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.alvorio.lib_base.base.BaseVMFragment
import com.alvorio.lib_base.constant.WEB_USER_RULE
import com.alvorio.lib_base.constant.userBean
import com.alvorio.lib_base.event.LoginSuccessEvent
import com.alvorio.lib_base.event.LogoutSuccessEvent
import com.alvorio.lib_base.util.getDate_y_M_d
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.util.yyyy_MM_dd_2_date
import com.alvorio.lib_base.view.LoadingDialog
import com.alvorio.lib_base.view.TipDialog
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.adapter.DoctorAppointAdapter
import com.alvirix.kangyuan.adapter.DoctorAppointDateAdapter
import com.alvirix.kangyuan.bean.DoctorAppointBean
import com.alvirix.kangyuan.bean.PrescribeDataBean
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.bean.UserCaseBean
import com.alvirix.kangyuan.databinding.FragmentMainAppointBinding
import com.alvirix.kangyuan.model.DoctorScheduleModel
import kotlinx.android.synthetic.main.fragment_main_appoint.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainAppointFragment : BaseVMFragment<DoctorScheduleModel, FragmentMainAppointBinding>() {


    /**
     * Auto load-more is off, so the next page is requested only by the scroll listener in
     * setListener, which calls loadMoreToLoading once the list reaches its bottom.
     */
    private val adapter by lazy {
        DoctorAppointAdapter().apply {
            loadMoreModule.isAutoLoadMore = false
        }
    }

    /**
     * Its currentPosition marks the selected date; -1 means no date is selected and the list is
     * unfiltered.
     */
    private val dateAdapter by lazy { DoctorAppointDateAdapter() }

    private val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    /**
     * Selected day as a string from getDate_y_M_d, or null for no date filter; every
     * getDoctorAppointList call in this class passes it.
     */
    private var date: String? = null

    /**
     * Index of today in dateAdapter. It starts at 30 and grows when earlier days are prepended, so
     * the all_tv handler can scroll back to today.
     */
    var todayPosition = 0

    override fun initVM(): DoctorScheduleModel {
        return DoctorScheduleModel()
    }

    override fun initView() {
        date_recycler_view.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        date_recycler_view.adapter = dateAdapter
        recycler_view.layoutManager = LinearLayoutManager(context)
        recycler_view.adapter = adapter
        right_tv.isVisible = false
        val mSpannableString = SpannableString(resources.getString(R.string.service_appoint_content))
        // Tapping the span opens the user rules page through the router with greenChannel;
        // updateDrawState paints it in the primary color without an underline.
        val span = object : ClickableSpan() {
            override fun onClick(p0: View) {
                ARouter.getInstance().build("/common/activity/web").withString(
                    "url", WEB_USER_RULE
                ).greenChannel().navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ActivityCompat.getColor(
                    requireContext(), R.color.colorPrimary
                )
                ds.isUnderlineText = false
            }
        }
        // the last 12 characters of the tip link to the user rules page
        mSpannableString.setSpan(
            span, mSpannableString.length - 12, mSpannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        policy_tip_tv.text = mSpannableString
        // Without LinkMovementMethod, touches on the TextView would not reach the ClickableSpan's
        // onClick.
        policy_tip_tv.movementMethod = LinkMovementMethod.getInstance()

        val time = System.currentTimeMillis()

        // Builds 61 dates, one day (86,400,000 ms) apart, from 30 days before now to 30 days
        // after; i = -30 lands at index 0 and i = 0 at index 30, which is why todayPosition is 30.
        for (i in -30..30) {
            val d = (i * 86400000L + time).getDate_y_M_d()
            dataList.add(d)
        }
        dateAdapter.setList(dataList)
        todayPosition = 30
        date_recycler_view.scrollToPosition(todayPosition)
    }

    override fun startObserve(model: DoctorScheduleModel) {
        // A refresh result replaces the list and any other result appends a page. The load-more
        // footer is then set to end, failed or complete.
        model.uiState.observe(this) {
            val data = it.isSuccess
            if (data != null) {
                if (it.isRefresh) {
                    adapter.setList(data)
                } else {
                    adapter.addData(data)
                }
            }
            if (it.isLoadMoreEnd) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                if (it.isLoadMoreFail) {
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
        // Once an appointment is marked finished, the list is reloaded from the first page for the
        // current date so the change shows.
        model.finishState.observe(this) {
            if (it.isShowLoading) {
                loadingDialog.show()
            } else if (it.isSuccess != null) {
                loadingDialog.dismiss()
                viewModel.getDoctorAppointList(true, date)
            } else if (it.isFailed != null) {
                loadingDialog.dismiss()
                toast(it.isFailed)
            }
        }
        // A null result, status 0 or status 2 shows the agreement panel, and the calendar entry is
        // hidden with INVISIBLE so it keeps its space. Status 1 opens the appointments. Any other
        // value leaves every panel hidden, as setStatus left them.
        model.applyBeanStatus.observe(this) {
            if (it == null) {
                content_layout.isVisible = false
                agreement_layout.isVisible = true
                login_layout.isVisible = false
                right_tv.visibility = View.INVISIBLE

            } else {
                when (it.apply_status) {
                    0 -> {
                        content_layout.isVisible = false
                        agreement_layout.isVisible = true
                        login_layout.isVisible = false
                        right_tv.visibility = View.INVISIBLE
                    }
                    1 -> {
                        getAppointData()
                    }
                    2 -> {
                        content_layout.isVisible = false
                        agreement_layout.isVisible = true
                        login_layout.isVisible = false
                        right_tv.visibility = View.INVISIBLE
                    }
                }
            }
        }
        // Answers the agreement button: status 1 opens the appointments, status 0 shows an
        // under-review toast, and any other status shows a suspended-feature toast.
        model.applyBeanResult.observe(this) {
            if (it.isShowLoading) {
                loadingDialog.show()
            } else if (it.isSuccess != null) {
                loadingDialog.dismiss()
                if (it.isSuccess?.apply_status == 1) {
                    getAppointData()
                } else if (it.isSuccess?.apply_status == 0) {
                    toast("审核中")
                } else {
                    toast("该功能已暂停使用")
                }
            } else if (it.isFailed != null) {
                loadingDialog.dismiss()
                toast(it.isFailed)
            }
        }
        // Builds a prescription draft holding one visible prescription with a fixed handling type
        // and subtype. It copies the patient's self-member details into the draft and opens the
        // prescribe screen with the draft and the user id. A null bean is ignored.
        model.patientBean.observe(this) { bean ->
            if (bean != null) {

                val prescriptionsBean = PrescribeDataBean()
                prescriptionsBean.doctor_id = userBean?.doctor_id.toString()
                prescriptionsBean.user_case = UserCaseBean()
                val prescription = PrescriptionsBean()
                prescription.isShow = true
                prescription.p_handle_type = "汤剂"
                prescription.p_handle_subtype = "代煎"
                prescriptionsBean.prescriptions = arrayListOf(prescription)
                prescriptionsBean.user_id = bean.user_id
                prescriptionsBean.user_name = bean.member_self?.user_name
                prescriptionsBean.member_id = bean.member_self?.member_id
                prescriptionsBean.member_name = bean.member_self?.member_name
                prescriptionsBean.member_mobile = bean.member_self?.member_mobile
                prescriptionsBean.member_gender = bean.member_self?.member_gender
                prescriptionsBean.member_marry = bean.member_self?.member_marital_status
                prescriptionsBean.member_relation = bean.member_self?.member_relation
                prescriptionsBean.member_age = bean.member_self?.member_age
                prescriptionsBean.member_month = bean.member_self?.member_month
                ARouter.getInstance().build("/doctor/activity/prescribe").withParcelable(
                    "data_bean", prescriptionsBean
                ).withString("user_id", bean.user_id).navigation()
            }
        }
    }


    /**
     * Shows the content panel and the calendar entry, then requests the list with false as the
     * first argument. Retry and load-more also pass false, while pull-to-refresh, date taps and
     * all_tv pass true.
     */
    private fun getAppointData() {
        content_layout.isVisible = true
        agreement_layout.isVisible = false
        login_layout.isVisible = false
        right_tv.isVisible = true
        viewModel.getDoctorAppointList(false, date)
    }

    override fun initData() {
        setStatus()
    }

    /**
     * When the fragment is shown again, the first page is reloaded only if a user is stored and
     * the content panel is visible, meaning the apply status was 1.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            if (userBean != null && content_layout.isVisible) {
                viewModel.getDoctorAppointList(true, date)
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_main_appoint
    }

    override fun eventBus(): Boolean {
        return true
    }

    override fun setListener() {
        super.setListener()
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) being false means the list sits at its bottom. Once the
                // status is End, no further page is requested.
                if (!recyclerView.canScrollVertically(1) && adapter.loadMoreModule.loadMoreStatus != LoadMoreStatus.End) {
                    adapter.loadMoreModule.loadMoreToLoading()
                }
            }
        })

        // The status_view retry asks again for the apply status; the status_view_list retry below
        // reloads the list.
        status_view.setOnRetryOnClickListener {
            viewModel.getDoctorScheduleApplyStatus()
        }
        status_view_list.setOnRetryOnClickListener {
            viewModel.getDoctorAppointList(false, date)
        }

        refresh_layout.setOnRefreshListener {
            viewModel.getDoctorAppointList(true, date)
        }

        // Clears the date filter and the highlighted day, redraws the strip, and reloads the first
        // page. stopScroll comes first so an ongoing fling cannot carry the strip away from today
        // after it is scrolled back.
        all_tv.setOnClickListener {
            date = null
            dateAdapter.currentPosition = -1
            dateAdapter.notifyDataSetChanged()

            date_recycler_view.stopScroll()
            (date_recycler_view.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                todayPosition, 0
            )
            viewModel.getDoctorAppointList(true, date)
        }


        agreement_tv.setOnClickListener {
            if (!policy_cb.isChecked) {
                toast("请同意服务协议")
                return@setOnClickListener
            }
            viewModel.getDoctorScheduleApply()
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.getDoctorAppointList(false, date)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data as MutableList<DoctorAppointBean>
            val bean = data[position]
        }
        // Prescribe requests patient details, and the answer arrives in the patientBean observer.
        // Receive opens the consult room. Finish asks for confirmation and then calls
        // setDoctorAppointFinish, whose result reaches finishState.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data as MutableList<DoctorAppointBean>
            val bean = data[position]
            when (view.id) {
                R.id.prescribe_tv -> {
                    // 开方
                    viewModel.getPatientDetail(bean.user_id)
                }
                R.id.receive_tv -> {
                    // 接入问诊室
                    ARouter.getInstance().build("/doctor/activity/consult/room").navigation()
                }
                R.id.finish_tv -> {
                    TipDialog(context).setMsg("确定已完成该用户的看诊吗？")
                            .setMsgGravity(Gravity.CENTER)
                            .setDialogListener(object : TipDialog.DialogListener {
                                override fun onSure() {
                                    viewModel.setDoctorAppointFinish(bean.appoint_id)
                                }

                                override fun onCancel() {
                                }
                            }).show()
                }
            }
        }


        // With up-fetch enabled, scrolling to the start of the strip triggers onUpFetch.
        dateAdapter.upFetchModule.isUpFetchEnable = true

        // prepend the 10 days before the first shown date
        dateAdapter.upFetchModule.setOnUpFetchListener(object : OnUpFetchListener {
            override fun onUpFetch() {
                // Held true until the delayed block runs 50 ms later, so the module does not fire
                // again meanwhile.
                dateAdapter.upFetchModule.isUpFetching = true
                recycler_view.postDelayed({
                    dateAdapter.upFetchModule.isUpFetching = false
                    val time = yyyy_MM_dd_2_date(dateAdapter.data.first()).time
                    val data: MutableList<String> = mutableListOf()
                    // Each day is inserted at index 0. For a first date D, the block yields D-10
                    // through D-1 in ascending order, placed before D.
                    for (i in -1 downTo -10) {
                        data.add(0, (i * 86400000L + time).getDate_y_M_d())
                    }
                    dateAdapter.addData(0, data)
                    // Both indices move by 10 so they keep pointing at the same days; a
                    // currentPosition of -1 stays unset.
                    todayPosition += data.size
                    if (dateAdapter.currentPosition >= 0) {
                        dateAdapter.currentPosition += data.size
                    }
                }, 50L)
            }
        })
        // append the 10 days after the last shown date
        dateAdapter.loadMoreModule.setOnLoadMoreListener {
            // Appends D+1 through D+10 after the last date D. loadMoreComplete lets the module
            // fire again for the next ten days.
            val time = yyyy_MM_dd_2_date(dateAdapter.data.last()).time
            val data: MutableList<String> = mutableListOf()
            for (i in 1..10) {
                data.add((i * 86400000L + time).getDate_y_M_d())
            }
            dateAdapter.addData(data)
            dateAdapter.loadMoreModule.loadMoreComplete()
        }
        // Stores the tapped index and its date, reloads the first page for that day, and redraws
        // the strip to move the highlight.
        dateAdapter.setOnItemClickListener { adapter, view, position ->
            dateAdapter.currentPosition = position
            date = dateAdapter.data[position]
            viewModel.getDoctorAppointList(true, date)
            dateAdapter.notifyDataSetChanged()
        }
        right_tv.setOnClickListener {
            ARouter.getInstance().build("/doctor/activity/schedule/calendar").navigation()
        }
        login_layout.setOnClickListener {
            ARouter.getInstance().build("/doctor/activity/login/code").navigation()
        }
    }

    /**
     * Holds the initial 61 dates. As a property initializer it is ready at construction, before
     * initView fills it.
     */
    private val dataList: MutableList<String> = mutableListOf()

    /**
     * 登录成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(event: LoginSuccessEvent) {
        setStatus()

        viewModel.getDoctorAppointList(true, date)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logoutSuccess(event: LogoutSuccessEvent) {
        setStatus()
    }


    /**
     * Hides the content and agreement panels and the calendar entry. A logged-out state shows the
     * login panel, while a logged-in state waits for the apply status observer to choose what to
     * show.
     */
    private fun setStatus() {
        if (userBean == null) {
            content_layout.isVisible = false
            agreement_layout.isVisible = false
            login_layout.isVisible = true
            right_tv.isVisible = false
        } else {
            content_layout.isVisible = false
            agreement_layout.isVisible = false
            login_layout.isVisible = false
            right_tv.isVisible = false

            viewModel.getDoctorScheduleApplyStatus()
        }
    }

}
