/*
 * Shows a paged, searchable patient list only while a userBean is set, and a login prompt
 * otherwise. Taps, visibility changes, login events and the add screen's result all call
 * PatientModel.getPatientList. The model's uiState then reaches startObserve, which replaces or
 * appends rows and settles the adapter's load-more state. Paging is driven by the scroll listener
 * rather than automatically.
 */
package com.alvirix.kangyuan.fragment

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.alvorio.lib_base.base.BaseVMFragment
import com.alvorio.lib_base.constant.userBean
import com.alvorio.lib_base.event.LoginSuccessEvent
import com.alvorio.lib_base.event.LogoutSuccessEvent
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.adapter.PatientAdapter
import com.alvirix.kangyuan.databinding.FragmentMainPatientBinding
import com.alvirix.kangyuan.model.PatientModel
import android.content.Intent
import kotlinx.android.synthetic.main.fragment_main_patient.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainPatientFragment : BaseVMFragment<PatientModel, FragmentMainPatientBinding>() {

    /**
     * Auto load-more is off, so the next page is requested only when the scroll listener in
     * setListener calls loadMoreToLoading.
     */
    private val adapter by lazy {
        PatientAdapter().apply {
            loadMoreModule.isAutoLoadMore = false
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_patient
    }

    public override fun initVM(): PatientModel {
        return PatientModel()
    }

    override fun eventBus(): Boolean {
        return true
    }

    override fun startObserve(model: PatientModel) {
        // isRefresh decides whether the page replaces the list or is appended. The load-more
        // status is updated even when no data arrived, so a failed or final page still settles the
        // footer.
        model.uiState.observe(this, { uiState ->
            uiState.isSuccess?.let { data ->
                if (uiState.isRefresh) {
                    adapter.setList(data)
                } else {
                    adapter.addData(data)
                }
            }
            if (uiState.isLoadMoreEnd) {
                adapter.loadMoreModule.loadMoreEnd()
            } else if (uiState.isLoadMoreFail) {
                adapter.loadMoreModule.loadMoreFail()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        })
    }

    override fun initView() {
        add_tv.visibility = View.GONE
        recycler_view.layoutManager = LinearLayoutManager(context)
        recycler_view.adapter = adapter
        // Runs here so the content and login views match userBean before any data loads.
        setStatus()
    }

    override fun setListener() {
        refresh_layout.setOnRefreshListener {
            viewModel.getPatientList(true)
        }
        status_view.setOnRetryOnClickListener {
            initData()
        }
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list is at its bottom; skipping the End
                // status keeps requests from repeating after the last page.
                if (!recyclerView.canScrollVertically(1)
                    && adapter.loadMoreModule.loadMoreStatus != LoadMoreStatus.End
                ) {
                    adapter.loadMoreModule.loadMoreToLoading()
                }
            }
        })

        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.getPatientList()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            ARouter.getInstance().build("/patient/activity/detail")
                .withParcelable("bean", item).navigation()
        }
        add_tv.setOnClickListener {
            ARouter.getInstance().build("/patient/activity/add")
                .navigation(activity, 0x111)
        }
        patient_et.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.getPatientList(true, patient_et.text.toString())
            }
            true
        }
        patient_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the search box reloads the list from the start with no search text.
                if (patient_et.text.isEmpty()) {
                    viewModel.getPatientList(true)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        login_layout.setOnClickListener {
            ARouter.getInstance().build("/doctor/activity/login/code").navigation()
        }
    }

    /**
     * Does nothing when userBean is null; otherwise shows the add button and requests the list
     * without the refresh flag.
     */
    override fun initData() {
        userBean?.let {
            add_tv.visibility = View.VISIBLE
            viewModel.getPatientList()
        }
    }

    /**
     * Reloads from the start each time the fragment becomes visible again, but only while a
     * userBean is set.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            userBean?.let {
                viewModel.getPatientList(true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 0x111) {
            viewModel.getPatientList(true)
        }
    }

    /**
     * Delivered because eventBus() returns true; MAIN mode lets the handler touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(event: LoginSuccessEvent) {
        add_tv.visibility = View.VISIBLE
        setStatus()
        viewModel.getPatientList(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logoutSuccess(event: LogoutSuccessEvent) {
        // Only the views change on logout; the adapter keeps its rows until the next refresh.
        add_tv.visibility = View.GONE
        setStatus()
    }

    private fun setStatus() {
        // userBean is read on each call, so this must run after userBean changes, as the login and
        // logout handlers do.
        content_layout.visibility = if (userBean == null) View.GONE else View.VISIBLE
        login_layout.visibility = if (userBean == null) View.VISIBLE else View.GONE
    }
}
