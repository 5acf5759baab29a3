/*
 * Shows a paged, searchable list of past prescriptions, where each entry can be expanded or
 * reused. Reuse either hands the entry back to a waiting screen or opens a new prescription
 * prefilled with its medicines. Fragment arguments, read in initData before the first fetch,
 * decide which reuse path applies. The view model's uiState drives the list: it replaces or
 * appends rows and sets the load-more footer. The stored keyword is passed to every fetch, so
 * refreshes, retries and paging stay within the current search.
 */
package com.alvirix.kangyuan.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.alvorio.lib_base.base.BaseVMFragment
import com.alvorio.lib_base.constant.userBean
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.activity.PrescribeOnlineActivity
import com.alvirix.kangyuan.adapter.PrescribeRecordAdapter
import com.alvirix.kangyuan.bean.PrescribeDataBean
import com.alvirix.kangyuan.bean.PrescribeTemplateBean
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.bean.UserCaseBean
import com.alvirix.kangyuan.databinding.FragmentPrescribeRecordBinding
import com.alvirix.kangyuan.model.DoctorMedicalRecordModel
import kotlinx.android.synthetic.main.fragment_prescribe_record.*
import org.greenrobot.eventbus.EventBus

class PrescribeRecordFragment : BaseVMFragment<DoctorMedicalRecordModel, FragmentPrescribeRecordBinding>() {

    private val adapter: PrescribeRecordAdapter by lazy {
        PrescribeRecordAdapter().apply {
            // Automatic load-more is off, so the scroll listener in setListener starts paging
            // itself.
            loadMoreModule.isAutoLoadMore = false
        }
    }
    /**
     * When select is true, an entry is returned to the host instead of opening a new prescription,
     * and position is echoed back in the event.
     */
    private var select: Boolean = false
    private var position: Int = 0
    /**
     * Stays null until search is called.
     */
    private var keyword: String? = null

    override fun initVM(): DoctorMedicalRecordModel {
        return DoctorMedicalRecordModel()
    }

    override fun initView() {
        recycler_view.layoutManager = LinearLayoutManager(requireContext())
        recycler_view.adapter = adapter
    }

    override fun startObserve(model: DoctorMedicalRecordModel) {
        model.uiState.observe(this) {
            // An emission with no page still updates the footer below. For example, a refresh with
            // 10 items replaces the list, and the next page of 10 is appended, giving 20 rows.
            it.isSuccess?.run {
                if (it.isRefresh) adapter.setList(this) else adapter.addData(this)
            }
            when{
                it.isLoadMoreEnd ->adapter.loadMoreModule.loadMoreEnd()
                it.isLoadMoreFail ->adapter.loadMoreModule.loadMoreFail()
                else -> adapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun setListener() {
        super.setListener()
        refresh_layout.setOnRefreshListener {
            // The true argument marks a refresh so the result replaces the list, while retry and
            // load-more append.
            viewModel.getPrescribeHistory(true, keyword)
        }
        status_view.setOnRetryOnClickListener {
            viewModel.getPrescribeHistory(keyword = keyword)
        }
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A false canScrollVertically(1) means the bottom has been reached. The End check
                // stops further requests after the last page, and loadMoreToLoading then starts
                // the load-more listener below.
                if (!recyclerView.canScrollVertically(1) && adapter.loadMoreModule.loadMoreStatus != LoadMoreStatus.End) {
                    adapter.loadMoreModule.loadMoreToLoading()
                }
            }
        })
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.getPrescribeHistory(keyword = keyword)
        }
        adapter.setOnItemChildClickListener { _, v, p ->
            val bean = (adapter.data as List<PrescribeTemplateBean>)[p]
            when (v.id) {
                R.id.more_layout -> {
                    bean.expanded = !bean.expanded
                    // Only the tapped row is redrawn.
                    adapter.notifyItemChanged(p)
                }
                R.id.but_put_behind -> {
                    if (select) {
                        EventBus.getDefault().post(PrescribeOnlineActivity.MedicineTemplateEvent(position, bean))
                        activity?.finish()
                    } else ARouter.getInstance().build("/doctor/activity/prescribe")
                        .withParcelable("data_bean", PrescribeDataBean().apply {
                            // If userBean is null, toString yields the text "null".
                            doctor_id = userBean?.doctor_id.toString()
                            user_case = UserCaseBean()
                            prescriptions = arrayListOf(PrescriptionsBean().apply {
                                isShow = true
                                p_handle_type = "汤剂"
                                p_handle_subtype = "代煎"
                                medical_list = bean.medical_list
                            })

                        }).navigation()
                }

            }
        }
    }

    override fun initData() {
        // Without arguments, select stays false and position stays 0.
        arguments?.apply {
            select = getBoolean("select")
            position = getInt("position")
        }
        viewModel.getPrescribeHistory(keyword = keyword)
    }

    fun search(keyword: String?) {
        // The keyword is stored before the refresh so that later pages use it.
        this.keyword = keyword
        viewModel.getPrescribeHistory(true, keyword)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_prescribe_record
    }

    companion object {
        /**
         * Keeping the flags in arguments lets initData read them again after the fragment is
         * recreated.
         */
        fun newInstance(select: Boolean, position: Int): PrescribeRecordFragment {
            val fragment = PrescribeRecordFragment()
            val bundle = Bundle()
            bundle.putBoolean("select", select)
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }
}
