/*
 * Lists photo records fetched through PrescribeOrderModel and pages through them. initData,
 * pull-to-refresh and load-more each call getPrescribeOrderPhotoList, and each result arrives
 * through photoUiState. Its observer either replaces or appends the adapter's rows and then sets
 * the load-more footer state. Because auto load-more is off, the scroll listener starts loading
 * once the list reaches its bottom. Tapping an item's image opens a full-screen preview.
 */
package com.alvirix.kangyuan.activity

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.components.imagepreview.ImageInfo
import com.alvorio.lib_base.components.imagepreview.ImagePreviewActivity
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.adapter.PrescribeOrderPhotoAdapter
import com.alvirix.kangyuan.databinding.ActivityPrescribeTakePhotoRecordBinding
import com.alvirix.kangyuan.model.PrescribeOrderModel
import androidx.lifecycle.Observer
import kotlinx.android.synthetic.main.activity_prescribe_take_photo_record.*

class PrescribeTakePhotoRecordActivity :
    BaseVMActivity<PrescribeOrderModel, ActivityPrescribeTakePhotoRecordBinding>() {

    // Created on first use, so initView and setListener share one instance; with auto load-more
    // off, paging starts only from the scroll listener below.
    private val adapter by lazy { PrescribeOrderPhotoAdapter().apply { loadMoreModule.isAutoLoadMore = false } }
    private var keyword: String? = null

    override fun initVM(): PrescribeOrderModel = PrescribeOrderModel()

    override fun initView() {
        recycler_view.layoutManager = LinearLayoutManager(recycler_view.context)
        recycler_view.adapter = adapter
    }

    override fun startObserve(model: PrescribeOrderModel) {
        // Each emission sets the rows first and the footer second; a null isSuccess leaves the
        // rows unchanged but still updates the footer.
        model.photoUiState.observe(this, Observer { uiState ->
            uiState.isSuccess?.also {
                if (uiState.isRefresh) adapter.setList(it)
                else adapter.addData(it)
            }
            when {
                // End wins over failure; when neither flag is set the footer returns to idle, so
                // the next bottom scroll can load again.
                uiState.isLoadMoreEnd -> adapter.loadMoreModule.loadMoreEnd()
                uiState.isLoadMoreFail -> adapter.loadMoreModule.loadMoreFail()
                else -> adapter.loadMoreModule.loadMoreComplete()
            }
        })
    }

    override fun setListener() {
        super.setListener()
        refresh_layout.setOnRefreshListener {
            // The true flag marks a refresh, so the resulting state reaches the observer with
            // isRefresh set and replaces the list.
            viewModel.getPrescribeOrderPhotoList(true, keyword)
        }
        status_view.setOnRetryOnClickListener {
            initData()
        }

        // Auto load-more is disabled, so trigger it once the list can no longer scroll down
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1) && adapter.loadMoreModule.loadMoreStatus != LoadMoreStatus.End) {
                    adapter.loadMoreModule.loadMoreToLoading()
                }
            }
        })

        adapter.loadMoreModule.setOnLoadMoreListener {
            // No refresh flag is passed here, so the results are appended to the existing rows.
            viewModel.getPrescribeOrderPhotoList(keyword = keyword)
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            val data = adapter.data[position]
            when (view.id) {
                R.id.img -> {
                    val imageInfo = ArrayList<ImageInfo>()
                    val localVisibleRect = Rect()
                    // The thumbnail's on-screen bounds go into the ImageInfo, so the preview can
                    // start from where the image sits.
                    view.getGlobalVisibleRect(localVisibleRect)
                    imageInfo.add(
                        ImageInfo(
                            data.photo,
                            url = data.photo,
                            bounds = localVisibleRect
                        )
                    )
                    // The list holds a single image, so the preview opens at index 0.
                    ImagePreviewActivity.start(this, imageInfo, 0)
                }
            }
        }
    }

    override fun initData() {
        viewModel.getPrescribeOrderPhotoList()
    }

    override fun getLayoutId(): Int = R.layout.activity_prescribe_take_photo_record
}
