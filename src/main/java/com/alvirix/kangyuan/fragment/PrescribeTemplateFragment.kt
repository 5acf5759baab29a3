/*
 * Shows a paged list of prescription templates in a RecyclerView, with data from
 * PrescribeTemplateModel drawn by PrescribeTemplateAdapter. The arguments set by newInstance give
 * type, select and position. initData sends the first request. startObserve applies list pages and
 * delete results to the adapter. setListener wires refresh, retry, loading at the bottom of the
 * list, row actions and the add button. The keyword stored by search is passed to every later
 * refresh, retry and load-more call, so each page comes from the same query. itemPosition is
 * shared by the row click handler and the delete observer, which removes that row when the delete
 * succeeds.
 */
package com.alvirix.kangyuan.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.base.BaseVMFragment
import com.alvorio.lib_base.constant.userBean
import com.alvorio.lib_base.util.dp2px
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.LoadingDialog
import com.alvorio.lib_base.view.MultipleStatusView
import com.alvorio.lib_base.view.TipDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.activity.PrescribeOnlineActivity
import com.alvirix.kangyuan.adapter.PrescribeTemplateAdapter
import com.alvirix.kangyuan.bean.PrescribeDataBean
import com.alvirix.kangyuan.bean.PrescribeTemplateBean
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.bean.UserCaseBean
import com.alvirix.kangyuan.databinding.FragmentPrescribeTemplateBinding
import com.alvirix.kangyuan.model.PrescribeTemplateModel

import org.greenrobot.eventbus.EventBus

class PrescribeTemplateFragment : BaseVMFragment<PrescribeTemplateModel, FragmentPrescribeTemplateBinding>() {
    /**
     * Index of the most recently clicked row. The delete observer removes this index, so it must
     * still point at the row being deleted when the result arrives.
     */
    var itemPosition = 0
    private var type = 0
    /**
     * When true, using a template posts it back through EventBus and finishes the activity instead
     * of opening a new prescription.
     */
    var select = false
    /**
     * Not used for display here; it is only passed on in the event posted in select mode.
     */
    var position = 0
    /**
     * Automatic load-more is off, so the scroll listener in setListener starts each page request
     * itself.
     */
    private val adapter: PrescribeTemplateAdapter by lazy {
        PrescribeTemplateAdapter().apply {
            loadMoreModule.isAutoLoadMore = false
        }
    }
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Null until search is called. After that, refresh, retry and load-more all reuse it.
     */
    private var keyword: String? = null

    override fun initVM(): PrescribeTemplateModel = PrescribeTemplateModel()

    override fun getLayoutId(): Int {
        return R.layout.fragment_prescribe_template
    }

    override fun initView() {
        loadingDialog = LoadingDialog(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        // The change animation is given zero duration, so toggling a row's expansion with
        // notifyItemChanged redraws it without a fade.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        (requireView().findViewById<RecyclerView>(R.id.recycler_view).itemAnimator as SimpleItemAnimator).changeDuration =
            0
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Only the last item gets a 15dp bottom offset. With 10 items, only position 9
                // matches. With no adapter, itemCount is 0, and no position equals -1.
                val position: Int = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                val itemCount = parent.adapter?.itemCount ?: 0
                if (position == itemCount - 1) {
                    outRect.bottom = dp2px(context, 15f).toInt()
                }
            }
        })
    }

    override fun initData() {
        arguments?.let {
            // Keys that are missing read as 0 or false.
            type = it.getInt("type")
            select = arguments!!.getBoolean("select")
            position = arguments!!.getInt("position")
            // Only type 0 shows the delete buttons and the add button. Every other type hides the
            // add button.
            if (type == 0) {
                adapter.showDelete = true
                requireView().findViewById<FrameLayout>(R.id.add_layout).visibility = View.VISIBLE
            } else {
                requireView().findViewById<FrameLayout>(R.id.add_layout).visibility = View.GONE
            }
        }

        // The first load uses the model's default parameters and no keyword. It runs even without
        // arguments, in which case type stays 0.
        viewModel.getPrescribeTemplate(type)
    }

    override fun startObserve(model: PrescribeTemplateModel) {
        model.uiState.observe(this, object : Observer<BaseUiState<List<PrescribeTemplateBean>>> {
            override fun onChanged(uiState: BaseUiState<List<PrescribeTemplateBean>>) {
                // A refresh result replaces the whole list, while any other result is appended as
                // the next page.
                uiState.isSuccess?.let {
                    if (uiState.isRefresh) {
                        adapter.setList(it)
                    } else {
                        adapter.addData(it)
                    }
                }
                // The load-more status is updated on every emission. Once it becomes End, the
                // scroll listener stops asking for more pages.
                if (uiState.isLoadMoreEnd) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                } else if (uiState.isLoadMoreFail) {
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        })
        model.deleteState.observe(this, object : Observer<BaseUiState<String>> {
            override fun onChanged(data: BaseUiState<String>) {
                // The loading state is checked first. Failure, and then success, are handled only
                // when the state is not loading.
                if (data.isShowLoading) {
                    loadingDialog.show()
                } else if (data.isFailed != null) {
                    loadingDialog.dismiss()
                    toast(data.isFailed!!)
                } else if (data.isSuccess != null) {
                    loadingDialog.dismiss()
                    // Removes the row recorded at click time. If that was the last row, the empty
                    // state is shown.
                    adapter.removeAt(itemPosition)
                    if (adapter.data.isEmpty()) {
                        requireView().findViewById<MultipleStatusView>(R.id.status_view).showEmpty()
                    }
                }

            }
        })
    }

    override fun setListener() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    // Both pull-to-refresh and retry reload from the first page with the current
                    // keyword.
                    viewModel.getPrescribeTemplate(type, isRefresh = true, keyword = keyword)
                }

            })
        requireView().findViewById<MultipleStatusView>(R.id.status_view).setOnRetryOnClickListener {
            viewModel.getPrescribeTemplate(type, isRefresh = true, keyword = keyword)
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // When the list cannot scroll further down and the status is not End, it is
                // switched to loading, which requests the next page through the listener below.
                if (!recyclerView.canScrollVertically(1)
                    && adapter.loadMoreModule.loadMoreStatus != LoadMoreStatus.End
                ) {
                    // 滚动到底
                    adapter.loadMoreModule.loadMoreToLoading()
                }
            }
        })
        adapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // No isRefresh here, so the observer appends the result.
                viewModel.getPrescribeTemplate(type, keyword = keyword)
            }

        })

        adapter.setOnItemChildClickListener { _, view, pos ->
            val bean = adapter.data[pos] as PrescribeTemplateBean
            // Recorded before the view id is checked, for use by the delete result.
            itemPosition = pos
            when (view.id) {
                R.id.more_layout -> {
                    // The expansion flag is stored on the bean, so it survives when the row is
                    // rebound.
                    bean.expanded = !bean.expanded
                    adapter.notifyItemChanged(pos)
                }
                R.id.delete_tv -> {
                    TipDialog(context)
                        .setMsg("确定要删除该模板吗？")
                        .setMsgGravity(Gravity.CENTER)
                        .setDialogListener(object : TipDialog.DialogListener {
                            override fun onSure() {
                                // Assumes the template has a p_id; a null p_id throws.
                                viewModel.deletePrescribeTemplate(bean.p_id!!)
                            }

                            override fun onCancel() {

                            }
                        })
                        .show()
                }
                R.id.edit_tv -> {
                    // Opens the editor with this template, started with request code 1.
                    ARouter.getInstance().build("/prescribe/activity/template/edit")
                        .withParcelable("bean", bean).navigation(activity, 1)
                }
                R.id.use_layout -> {
                    if (select) {
                        EventBus.getDefault().post(PrescribeOnlineActivity.MedicineTemplateEvent(position, bean))
                        activity?.finish()
                    } else {
                        // Outside select mode, this builds a new prescription. The doctor id comes
                        // from userBean; toString gives "null" when it is missing. The case is
                        // empty. There is one visible prescription with fixed handling type and
                        // subtype, holding the template's medicine list.
                        val dataBean = PrescribeDataBean()
                        dataBean.doctor_id = userBean?.doctor_id.toString()
                        dataBean.user_case = UserCaseBean()
                        val prescriptionsBean = PrescriptionsBean()
                        prescriptionsBean.isShow = true
                        prescriptionsBean.p_handle_type = "汤剂"
                        prescriptionsBean.p_handle_subtype = "代煎"
                        prescriptionsBean.medical_list = bean.medical_list
                        dataBean.prescriptions = arrayListOf(prescriptionsBean)
                        ARouter.getInstance().build("/doctor/activity/prescribe")
                            .withParcelable("data_bean", dataBean).navigation()
                    }

                }
            }
        }
        requireView().findViewById<FrameLayout>(R.id.add_layout).setOnClickListener {
            // Opens the same editor with no bean, to create a new template, also with request code
            // 1.
            ARouter.getInstance().build("/prescribe/activity/template/edit").navigation(activity, 1)
        }
    }

    companion object {
        /**
         * Puts type, select and position in the arguments that initData reads.
         */
        fun newInstance(type: Int, select: Boolean, position: Int): PrescribeTemplateFragment {
            val fragment = PrescribeTemplateFragment()
            val args = Bundle()
            args.putInt("type", type)
            args.putBoolean("select", select)
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    fun search(keyword: String?) {
        // Stores the keyword for later paging, then reloads from the first page.
        this.keyword = keyword
        viewModel.getPrescribeTemplate(type, isRefresh = true, keyword = keyword)
    }
}
