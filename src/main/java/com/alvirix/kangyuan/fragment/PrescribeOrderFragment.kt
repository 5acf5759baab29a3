/*
 * Shows a paged list of prescription orders with pull-to-refresh, load-more started by scrolling,
 * and keyword search. Every request goes through viewModel.getPrescribeOrderList with the shared
 * keyword, beginDate and endDate fields. The uiState observer then replaces or appends the
 * adapter's data depending on isRefresh and sets the load-more state. The "position" argument set
 * by newInstance decides in initData whether both dates are fixed to the current time. Item taps
 * open the order detail route, while the right-hand button opens payment or order progress
 * depending on the order status.
 */
package com.alvirix.kangyuan.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.base.BaseVMFragment
import com.alvorio.lib_base.util.getDate_y_M_d
import com.alvorio.lib_base.view.MultipleStatusView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.activity.PrescribeOrderPayActivity
import com.alvirix.kangyuan.activity.PrescribeOrderProcessActivity
import com.alvirix.kangyuan.adapter.PrescribeOrderAdapter
import com.alvirix.kangyuan.bean.PrescribeOrderBean
import com.alvirix.kangyuan.databinding.FragmentPrescribeOrderBinding
import com.alvirix.kangyuan.model.PrescribeOrderModel

class PrescribeOrderFragment :
    BaseVMFragment<PrescribeOrderModel, FragmentPrescribeOrderBinding>() {

    /**
     * Automatic load-more is off, so loading starts only when the scroll listener below calls
     * loadMoreToLoading, which fires the onLoadMore listener.
     */
    private val adapter by lazy {
        PrescribeOrderAdapter().apply {
            loadMoreModule.isAutoLoadMore = false
        }
    }
    /**
     * These stay null until set and are passed to every request, so refresh, load-more and search
     * all use the same filter.
     */
    private var beginDate: String? = null
    private var endDate: String? = null
    private var keyword: String? = null

    override fun initVM(): PrescribeOrderModel {
        return PrescribeOrderModel()
    }

    companion object {
        /**
         * Position 0 makes initData set both dates; any other value leaves them null.
         */
        fun newInstance(position: Int) = PrescribeOrderFragment().apply {
            arguments = Bundle().apply { putInt("position", position) }
        }
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PrescribeOrderFragment.adapter
        }
    }

    override fun startObserve(model: PrescribeOrderModel) {
        model.uiState.observe(this, object : Observer<BaseUiState<List<PrescribeOrderBean>>> {
            override fun onChanged(it: BaseUiState<List<PrescribeOrderBean>>) {
                // isSuccess carries the page data; when it is null the list is left unchanged and
                // only the load-more state below is updated.
                it.isSuccess?.let { data ->
                    if (it.isRefresh) {
                        adapter.setList(data)
                    } else {
                        adapter.addData(data)
                    }
                }
                when {
                    it.isLoadMoreEnd -> {
                        adapter.loadMoreModule.loadMoreEnd()
                    }

                    it.isLoadMoreFail -> {
                        adapter.loadMoreModule.loadMoreFail()
                    }

                    else -> {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

            }
        })
    }

    override fun setListener() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    viewModel.getPrescribeOrderList(true, keyword, beginDate, endDate)
                }

            })
        requireView().findViewById<MultipleStatusView>(R.id.status_view)
            .setOnRetryOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Retry re-runs initData, which sets the dates again and requests with
                    // isRefresh false, so the result goes through the append branch of the
                    // observer.
                    initData()
                }
            })
        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) returning false means the list sits at its bottom;
                    // unless the module has already reached End, this starts loading.
                    if (!recyclerView.canScrollVertically(1)) {
                        if (adapter.loadMoreModule.loadMoreStatus != LoadMoreStatus.End) {
                            adapter.loadMoreModule.loadMoreToLoading()
                        }
                    }
                }
            })
        adapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                viewModel.getPrescribeOrderList(false, keyword, beginDate, endDate)
            }

        })
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The outer adapter is used because the callback's parameter has wildcard types;
                // position indexes its data list directly.
                val item = this@PrescribeOrderFragment.adapter.data[position]
                ARouter.getInstance()
                    .build("/prescribe/activity/order/detail")
                    .withString(
                        "orderId",
                        item.order_id
                    ).navigation()
            }
        })
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val item = this@PrescribeOrderFragment.adapter.data[position]
                when (view.id) {
                    R.id.left_layout -> {
                        ARouter.getInstance()
                            .build("/prescribe/activity/order/detail")
                            .withString(
                                "orderId",
                                item.order_id
                            ).navigation()
                    }

                    R.id.right_layout -> {
                        // Status "0" opens the payment screen with the id, amount, number and
                        // false; every other status opens the process screen with only the id.
                        if (item.order_status == "0") {
                            PrescribeOrderPayActivity.start(
                                activity,
                                item.order_id, item.order_amount, item.order_number, false
                            )

                        } else {
                            PrescribeOrderProcessActivity.start(
                                context,
                                item.order_id
                            )
                        }
                    }

                }

            }
        })
    }

    override fun initData() {
        arguments?.let {
            // getInt returns 0 when the key is absent, so a fragment created without newInstance
            // also gets the date range.
            if (it.getInt("position") == 0) {
                beginDate = System.currentTimeMillis().getDate_y_M_d().also { date ->
                    endDate = date
                }
            }
        }
        // The first load passes isRefresh false, so the observer appends the page to the
        // still-empty adapter.
        viewModel.getPrescribeOrderList(
            false, keyword, beginDate, endDate
        )
    }

    /**
     * Stores the keyword for later refresh and load-more calls, then requests with isRefresh true
     * so the results replace the current list.
     */
    fun search(keyword: String?) {
        this.keyword = keyword
        viewModel.getPrescribeOrderList(true, keyword, beginDate, endDate)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_prescribe_order
    }


}
