/*
 * Shows a searchable, paged list of medicines and opens a detail screen for a tapped item or a
 * feedback screen from the empty view. Every load goes through viewModel.getMedicineList with the
 * current keyword, and results come back on model.uiState, where a successful list either replaces
 * or extends the adapter data and the flags set the load-more footer. Paging is driven by the
 * scroll listener rather than the adapter, because automatic load-more is off. Typing in the
 * search box stores the keyword and starts a new search, so later retries and pages use that
 * keyword.
 */
package com.alvirix.kangyuan.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.view.MultipleStatusView
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.adapter.MedicineLibraryAdapter
import com.alvirix.kangyuan.databinding.ActivityMedicineLibraryBinding
import com.alvirix.kangyuan.model.MedicineModel

class MedicineLibraryActivity : BaseVMActivity<MedicineModel, ActivityMedicineLibraryBinding>() {

    private val adapter by lazy {
        MedicineLibraryAdapter().apply {
            // Automatic load-more is off, so reaching the footer alone does not load a page; the
            // bottom-of-list check in setListener triggers it instead.
            loadMoreModule.isAutoLoadMore = false
        }
    }

    /**
     * Stays null until the first edit of the search box. The initial load, retry and load-more
     * calls all pass it, so paging stays within the current search.
     */
    private var keyword: String? = null

    override fun startObserve(model: MedicineModel) {
        // A success list replaces the data when isRefresh is set and is appended otherwise. The
        // footer is then updated on every emission, even when isSuccess is null.
        model.uiState.observe(this) { baseUiState ->
            baseUiState.isSuccess?.let {
                if (baseUiState.isRefresh) {
                    adapter.setList(it)
                } else {
                    adapter.addData(it)
                }
            }
            // End is checked before fail, so if both flags are set the footer shows the end state
            // and no more pages are requested.
            if (baseUiState.isLoadMoreEnd) {
                adapter.loadMoreModule.loadMoreEnd()
            } else if (baseUiState.isLoadMoreFail) {
                adapter.loadMoreModule.loadMoreFail()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        // 为列表空视图添加点击事件
        val emptyView = layoutInflater.inflate(R.layout.layout_custom_medicine_empty, null)
        // Tapping the empty view's error container routes to the feedback screen instead of
        // retrying the load.
        emptyView.findViewById<ViewGroup>(R.id.error_container).setOnClickListener {
            ARouter.getInstance().build("/medicine/activity/feedback").navigation()
        }
        findViewById<MultipleStatusView>(R.id.status_view).setEmptyView(emptyView)
    }

    override fun initData() {
        viewModel.getMedicineList(false, keyword)
    }

    override fun setListener() {
        super.setListener()
        findViewById<MultipleStatusView>(R.id.status_view).setOnRetryOnClickListener {
            viewModel.getMedicineList(false, keyword)
        }
        findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list cannot move further down. Because
                // onScrolled fires on every scroll step, this check can run many times at the
                // bottom.
                if (!recyclerView.canScrollVertically(1)) {
                    // Once the footer is in the End state, this skips the call, so nothing past
                    // the last page is requested. Otherwise loadMoreToLoading puts the footer into
                    // loading, which leads to the load-more listener below.
                    if (adapter.loadMoreModule.loadMoreStatus != LoadMoreStatus.End) {
                        adapter.loadMoreModule.loadMoreToLoading()
                    }
                }
            }
        })
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.getMedicineList(false, keyword)
        }

        adapter.setOnItemClickListener { _, _, position ->
            val medicineBean = adapter.data[position]
            ARouter.getInstance().build("/medicine/activity/library/detail")
                .withString("id", medicineBean.m_id)
                .withString("name", medicineBean.m_name)
                .navigation()
        }

        // 搜索框输入变化：自动搜索
        findViewById<EditText>(R.id.search_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit, including each keystroke and clearing the box. The keyword is
            // read from the view and sent with true, unlike every other call, which passes false.
            override fun afterTextChanged(s: Editable?) {
                keyword = findViewById<EditText>(R.id.search_et).text.toString()
                viewModel.getMedicineList(true, keyword)
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_medicine_library
    }

    override fun initVM(): MedicineModel {
        return MedicineModel()
    }
}
