/*
 * Shows a doctor's prescription history as a list with pull-to-refresh and load-more pages.
 * initData requests the first page. A scroll listener replaces the adapter's automatic load-more
 * and starts the next page request. The model's uiState replaces the list on a refresh, appends to
 * it otherwise, and then sets the load-more footer to end, failed or complete. Tapping an item's
 * more area expands or collapses that row.
 */
package com.alvirix.kangyuan.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.view.MultipleStatusView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.adapter.PrescribeTemplateAdapter
import com.alvirix.kangyuan.databinding.ActivityDoctorMedicalRecordBinding
import com.alvirix.kangyuan.model.DoctorMedicalRecordModel

class DoctorMedicalRecordActivity : BaseVMActivity<DoctorMedicalRecordModel, ActivityDoctorMedicalRecordBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_doctor_medical_record
    }

    override fun initVM(): DoctorMedicalRecordModel {
        return DoctorMedicalRecordModel()
    }

    /**
     * keyword is never assigned in this class, so every request passes null.
     */
    private var keyword: String? = null

    override fun initData() {
        viewModel.getPrescribeHistory(keyword = keyword)
    }

    private val adapter: PrescribeTemplateAdapter by lazy {
        PrescribeTemplateAdapter().apply {
            // Auto load-more is turned off, so the next page is fetched only when the scroll
            // listener below calls loadMoreToLoading.
            loadMoreModule.isAutoLoadMore = false
        }
    }

    override fun initView() {
        with(findViewById<RecyclerView>(R.id.recycler_view)) {
            layoutManager = LinearLayoutManager(this@DoctorMedicalRecordActivity)
            adapter = this@DoctorMedicalRecordActivity.adapter
        }
        findViewById<MultipleStatusView>(R.id.status_view).showEmpty()
    }

    override fun startObserve(model: DoctorMedicalRecordModel) {
        // The data step runs before the footer step, so a page is added even when the same state
        // marks the end or a failure.
        model.uiState.observe(this) { state ->
            state.isSuccess?.let { success ->
                if (state.isRefresh) {
                    adapter.setList(success)
                } else {
                    adapter.addData(success)
                }
            }
            when {
                state.isLoadMoreEnd -> adapter.loadMoreModule.loadMoreEnd()
                state.isLoadMoreFail -> adapter.loadMoreModule.loadMoreFail()
                else -> adapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun setListener() {
        super.setListener()

        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            // Only the refresh call passes true as its first argument. The initial, retry and
            // load-more calls use the default.
            viewModel.getPrescribeHistory(true, keyword)
        }
        findViewById<MultipleStatusView>(R.id.status_view).setOnRetryOnClickListener {
            viewModel.getPrescribeHistory(keyword = keyword)
        }

        findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) being false means the list is at its bottom. The End
                // check stops repeated requests once the last page is reached.
                if (!recyclerView.canScrollVertically(1)) {
                    if (adapter.loadMoreModule.loadMoreStatus != LoadMoreStatus.End) {
                        adapter.loadMoreModule.loadMoreToLoading()
                    }
                }
            }
        })

        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.getPrescribeHistory(keyword = keyword)
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            val bean = adapter.data[position]
            when (view.id) {
                R.id.more_layout -> {
                    // Flipping expanded and redrawing only this position changes the one row, not
                    // the whole list.
                    bean.expanded = !bean.expanded
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }
}
