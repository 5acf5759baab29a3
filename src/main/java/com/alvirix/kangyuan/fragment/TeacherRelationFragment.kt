/*
 * Shows one paged list of teacher/student ties and runs the confirm actions on it. The "type"
 * argument, read in initView, makes load ask the model for either the teacher list or the student
 * list. Each uiState emission replaces or extends the adapter's list and updates the load-more
 * footer. Three action results share one observer that shows a loading dialog and then toasts and
 * reloads. Loading more is triggered by hand from a scroll listener, not by the adapter itself.
 */
package com.alvirix.kangyuan.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.base.BaseVMFragment
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.LoadingDialog
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.adapter.TeacherRelationAdapter
import com.alvirix.kangyuan.databinding.FragmentTeacherRelationBinding
import com.alvirix.kangyuan.model.TeacherRelationModel
import kotlinx.android.synthetic.main.fragment_teacher_relation.*

/**
 * One tab of the teacher/student ties: type 1 lists the doctor's teachers, type 2 the students.
 */
class TeacherRelationFragment : BaseVMFragment<TeacherRelationModel, FragmentTeacherRelationBinding>() {

    // The adapter reads type on first access, which happens in initView after type is set.
    // Touching adapter any earlier would fix it at type 1.
    var type = 1
    val adapter: TeacherRelationAdapter by lazy {
        // Automatic load-more is off because the scroll listener in setListener starts loading
        // itself.
        TeacherRelationAdapter(type).apply { loadMoreModule.isAutoLoadMore = false }
    }
    private lateinit var loadingDialog: LoadingDialog

    companion object {
        // Page index 0 is the teacher tab (type 1), index 1 the student tab (type 2).
        fun newInstance(index: Int): TeacherRelationFragment {
            val fragment = TeacherRelationFragment()
            val args = Bundle()
            // This "type" key must match the one read in initView.
            args.putInt("type", index + 1)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_teacher_relation

    override fun initVM(): TeacherRelationModel = TeacherRelationModel()

    override fun startObserve(model: TeacherRelationModel) {
        model.uiState.observe(this, { uiState ->
            uiState.isSuccess?.let { data ->
                if (uiState.isRefresh) adapter.setList(data) else adapter.addData(data)
            }
            // Each emission, refreshes included, also settles the footer as ended, failed or
            // complete, so a later scroll can ask for the next page.
            if (uiState.isLoadMoreEnd) {
                adapter.loadMoreModule.loadMoreEnd(true)
            } else if (uiState.isLoadMoreFail) {
                adapter.loadMoreModule.loadMoreFail()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        })
        // Every action ends the same way: its message is shown and the list is loaded again.
        val actionObserver = { state: BaseUiState<Any> ->
            if (state.isShowLoading) {
                loadingDialog.show()
            } else if (state.isSuccess != null) {
                loadingDialog.dismiss()
                // The extra message is shown if there is one; otherwise the success value's string
                // is used.
                toast(state.extra ?: state.isSuccess.toString())
                // A refresh load replaces the list, so the row changed by the action shows its new
                // state.
                refreshData()
            } else if (state.isFailed != null) {
                loadingDialog.dismiss()
                toast(state.isFailed)
            }
        }
        model.agreementBean.observe(this, actionObserver)
        model.deleteBean.observe(this, actionObserver)
        model.setBean.observe(this, actionObserver)
    }

    override fun initView() {
        // Must run before the adapter's first access two lines down.
        type = arguments?.getInt("type") ?: 1
        loadingDialog = LoadingDialog(requireContext())
        recycler_view.layoutManager = LinearLayoutManager(context)
        recycler_view.adapter = adapter
    }

    override fun setListener() {
        // Pull-to-refresh reloads from the start and replaces the list.
        refresh_layout.setOnRefreshListener { refreshData() }
        // Retry repeats the first load, which is a non-refresh load.
        status_view.setOnRetryOnClickListener { initData() }
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list is at its bottom. Skipping the End
                // status stops the footer from reloading after the last page.
                if (!recyclerView.canScrollVertically(1)
                    && adapter.loadMoreModule.loadMoreStatus != LoadMoreStatus.End
                ) {
                    // Moves the footer to its loading state; the load-more listener set below then
                    // fetches the next page.
                    adapter.loadMoreModule.loadMoreToLoading()
                }
            }
        })
        adapter.loadMoreModule.setOnLoadMoreListener { load(false) }
        adapter.setOnItemChildClickListener(TeacherRelationListener(this))
    }

    override fun initData() {
        load(false)
    }

    fun refreshData() {
        load(true)
    }

    private fun load(isRefresh: Boolean) {
        // Type 1 asks for the doctor's teachers; any other value asks for students.
        if (type == 1) viewModel.getTeacherRelationMaster(isRefresh) else viewModel.getTeacherRelationStudent(isRefresh)
    }
}
