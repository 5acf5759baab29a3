/*
 * Shows a list of shops from PatientAddressModel and returns the tapped one to the caller as a
 * result. initData requests the first page, and shopBeanUiState drives the adapter: refresh states
 * replace the list, others append, and the load-more flags set the footer state. Paging is started
 * by hand: a scroll listener switches the footer to loading at the bottom, which fires the
 * load-more listener and calls getShopList(false), the same call the retry button makes.
 */
package com.alvirix.kangyuan.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.util.dp2px
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.adapter.ShopSelectAdapter
import com.alvirix.kangyuan.bean.ShopBean
import com.alvirix.kangyuan.databinding.ActivityPrescribeOrderShopSelectBinding
import com.alvirix.kangyuan.model.PatientAddressModel
import kotlinx.android.synthetic.main.activity_prescribe_order_shop_select.*

class PrescribeOrderShopSelectActivity : BaseVMActivity<PatientAddressModel, ActivityPrescribeOrderShopSelectBinding>() {
    override fun initVM(): PatientAddressModel {
        return PatientAddressModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_prescribe_order_shop_select
    }

    // Auto load-more is off, so the next page is requested only when the scroll listener in
    // setListener puts the module into the loading state.
    private val adapter by lazy {
        ShopSelectAdapter().apply {
            loadMoreModule.isAutoLoadMore = false
        }
    }

    override fun initView() {
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = adapter
        recycler_view.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                val itemPosition = layoutParams.viewLayoutPosition
                // With no adapter attached the count is 0, so the check below compares against -1,
                // which no position matches.
                val itemCount = parent.adapter?.itemCount ?: 0
                // extra bottom spacing below the last item
                if (itemPosition == itemCount - 1) {
                    outRect.bottom = dp2px(this@PrescribeOrderShopSelectActivity, 15f).toInt()
                }
            }
        })
    }

    override fun startObserve(model: PatientAddressModel) {
        model.shopBeanUiState.observe(this, object : Observer<BaseUiState<List<ShopBean>>> {
            override fun onChanged(state: BaseUiState<List<ShopBean>>) {
                state.isSuccess?.let {
                    // When isSuccess is null the list is left unchanged and only the footer state
                    // below is updated.
                    if (state.isRefresh) {
                        adapter.setList(it)
                    } else {
                        adapter.addData(it)
                    }
                }
                if (state.isLoadMoreEnd) {
                    // true hides the end footer instead of showing a no-more-data view. Exactly
                    // one of the three calls runs for each state, so every emission settles the
                    // footer.
                    adapter.loadMoreModule.loadMoreEnd(true)
                } else if (state.isLoadMoreFail) {
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        })
    }

    override fun initData() {
        viewModel.getShopList()
    }

    override fun setListener() {
        super.setListener()
        status_view.setOnRetryOnClickListener {
            viewModel.getShopList(false)
        }
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list cannot move further down.
                // onScrolled also runs after layout, so a page that fits on screen starts loading
                // at once. Skipping the End status stops repeated requests after the last page.
                if (!recyclerView.canScrollVertically(1) && adapter.loadMoreModule.loadMoreStatus != LoadMoreStatus.End) {
                    adapter.loadMoreModule.loadMoreToLoading()
                }
            }
        })
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.getShopList(false)
        }
        // The tapped ShopBean goes back under the extra key "bean" with RESULT_OK, and the
        // activity closes.
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position] as ShopBean
            val intent = Intent()
            intent.putExtra("bean", bean)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
