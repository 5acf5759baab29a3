/*
 * Shows a paged list of doctor appointment entries from DoctorScheduleModel in a RecyclerView.
 * initData makes the first request. Each uiState emission either replaces or extends the adapter's
 * list and then sets the load-more footer. Automatic load-more is off, so a scroll listener starts
 * loading when the bottom is reached. Pull-to-refresh passes true to getDoctorAppointList, while
 * the first load, retry and load-more pass false.
 */
package com.alvirix.kangyuan.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.adapter.DoctorAppointAdapter
import com.alvirix.kangyuan.databinding.ActivityDoctorAppointBinding
import com.alvirix.kangyuan.model.DoctorScheduleModel
import kotlinx.android.synthetic.main.activity_doctor_appoint.*

class DoctorAppointActivity : BaseVMActivity<DoctorScheduleModel, ActivityDoctorAppointBinding>() {

    private val adapter: DoctorAppointAdapter by lazy {
        DoctorAppointAdapter().apply {
            // With auto load-more off, the scroll listener is what starts paging.
            loadMoreModule.isAutoLoadMore = false
        }
    }

    override fun initVM() = DoctorScheduleModel()

    override fun initView() {
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = adapter
    }

    override fun startObserve(model: DoctorScheduleModel) {
        model.uiState.observe(this, Observer {
            // A null isSuccess leaves the list untouched, but the footer below is still updated.
            it.isSuccess?.let { items ->
                if (it.isRefresh) {
                    adapter.setList(items)
                } else {
                    adapter.addData(items)
                }
            }
            when {
                // End is checked before failure, and any state that is neither completes the
                // footer.
                it.isLoadMoreEnd -> adapter.loadMoreModule.loadMoreEnd()
                it.isLoadMoreFail -> adapter.loadMoreModule.loadMoreFail()
                else -> adapter.loadMoreModule.loadMoreComplete()
            }
        })
    }

    override fun setListener() {
        super.setListener()
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) returns false at the bottom, and skipping End stops a
                // finished list from reloading.
                if (!recyclerView.canScrollVertically(1) &&
                    !(adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End)
                ) {
                    adapter.loadMoreModule.loadMoreToLoading()
                }
            }
        })
        status_view.setOnRetryOnClickListener {
            // Retry repeats the same request that initData makes.
            viewModel.getDoctorAppointList(false, null)
        }
        refresh_layout.setOnRefreshListener { viewModel.getDoctorAppointList(true, null) }
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.getDoctorAppointList(false, null) }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
        }
    }

    override fun initData() {
        viewModel.getDoctorAppointList(false, null)
    }

    override fun getLayoutId(): Int = R.layout.activity_doctor_appoint
}
