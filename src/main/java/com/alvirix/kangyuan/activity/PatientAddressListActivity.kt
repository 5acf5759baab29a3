/*
 * Shows a patient's addresses in a paged list and hands the tapped address back to the caller as
 * the "bean" extra with RESULT_OK. Pages come from the view model's uiState, which fills the
 * adapter and moves its load-more footer. Deleting an address needs a confirmation dialog first;
 * deleteState then drives the loading dialog and removes the row saved in position. The add screen
 * opens with request code 1 and the edit screen with code 2, and a RESULT_OK from either reloads
 * the list in refresh mode.
 */
package com.alvirix.kangyuan.activity

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.LoadingDialog
import com.alvorio.lib_base.view.TipDialog
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.adapter.PatientAddressAdapter
import com.alvirix.kangyuan.bean.PatientAddressBean
import com.alvirix.kangyuan.databinding.ActivityPatientAddressListBinding
import com.alvirix.kangyuan.model.PatientAddressModel
import kotlinx.android.synthetic.main.activity_patient_address_list.*

/**
 * 患者地址列表界面
 */
class PatientAddressListActivity :
    BaseVMActivity<PatientAddressModel, ActivityPatientAddressListBinding>() {

    companion object {

        /**
         * The caller gets the chosen address in its onActivityResult under requestCode. userId may
         * be null and is stored as the "user_id" extra without a check.
         */
        fun start(activity: Activity, userId: String?, requestCode: Int) {
            val intent = Intent(activity, PatientAddressListActivity::class.java)
            intent.putExtra("user_id", userId)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private val adapter: PatientAddressAdapter by lazy { PatientAddressAdapter() }
    // Created in initView; the deleteState observer calls show and dismiss on it, so initView must
    // run before any delete state is emitted.
    private lateinit var loadingDialog: LoadingDialog
    private var userId: String? = null
    // Row whose delete was last requested; removed once the delete succeeds
    private var position: Int = 0


    override fun initVM(): PatientAddressModel {
        return PatientAddressModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_patient_address_list
    }

    override fun initView() {
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = adapter
        loadingDialog = LoadingDialog(this)

    }

    override fun startObserve(model: PatientAddressModel) {
        model.uiState.observe(this, object : Observer<BaseUiState<List<PatientAddressBean>>> {
            override fun onChanged(state: BaseUiState<List<PatientAddressBean>>) {
                // isSuccess holds the page just loaded. In refresh mode it replaces the adapter's
                // rows; otherwise it is appended, so a 10-row list plus a 10-row page gives 20
                // rows.
                state.isSuccess?.apply {
                    if (state.isRefresh)
                        adapter.setList(this)
                    else
                        adapter.addData(this)
                }

                when {
                    // Runs on every emission, with or without data, so the footer always leaves
                    // the loading state: End stops further paging, Fail allows a retry, anything
                    // else marks the page complete.
                    state.isLoadMoreEnd -> adapter.loadMoreModule.loadMoreEnd()
                    state.isLoadMoreFail -> adapter.loadMoreModule.loadMoreFail()
                    else -> adapter.loadMoreModule.loadMoreComplete()
                }

            }

        })

        model.deleteState.observe(this, object : Observer<BaseUiState<String>> {
            override fun onChanged(state: BaseUiState<String>) {
                when {
                    // The branches are checked in order, so a loading state wins over any failure
                    // or success in the same emission.
                    state.isShowLoading -> loadingDialog.show()
                    state.isFailed != null -> {
                        loadingDialog.dismiss()
                        toast(state.isFailed!!)
                    }
                    state.isSuccess != null -> {
                        loadingDialog.dismiss()
                        // Uses the index saved by the last child click, then shows the empty view
                        // once the final row is gone.
                        adapter.removeAt(position)
                        if (adapter.data.isEmpty())
                            status_view.showEmpty()
                    }
                }
            }

        })
    }

    override fun setListener() {
        super.setListener()
        // Retry makes the same append-mode request as load-more.
        status_view.setOnRetryOnClickListener {
            viewModel.getPatientAddressList(false, userId)
        }
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // canScrollVertically(1) is false once the list can't move further down. Unless paging
            // has already ended, the footer is then put into loading, which calls onLoadMore.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1)
                    && adapter.loadMoreModule.loadMoreStatus != LoadMoreStatus.End
                )
                    adapter.loadMoreModule.loadMoreToLoading()
            }
        })

        adapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                viewModel.getPatientAddressList(false, userId)
            }
        })
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The listener's own adapter parameter is generic, so the row is read from the
                // activity's typed adapter and cast.
                val bean = this@PatientAddressListActivity.adapter.data[position] as PatientAddressBean
                val intent = Intent()
                intent.putExtra("bean", bean)
                setResult(RESULT_OK, intent)
                finish()
            }

        })

        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                p: Int
            ) {
                // Saved so the deleteState observer knows which row to remove after a successful
                // delete.
                position = p
                val bean = this@PatientAddressListActivity.adapter.data[p] as PatientAddressBean
                when (view.id) {
                    R.id.layout_delete -> {
                        TipDialog(this@PatientAddressListActivity)
                            .setMsgGravity(Gravity.CENTER)
                            .setMsg("确认删除该地址吗？")
                            .setDialogListener(object : TipDialog.DialogListener {
                                override fun onCancel() {

                                }

                                override fun onSure() {
                                    // The delete request is sent only on confirmation; cancelling
                                    // does nothing.
                                    viewModel.deletePatientAddress(bean.user_address_id)
                                }

                            })
                            .show()

                    }
                    // Code 2 marks an edit, and code 1 on add_tv marks an add; onActivityResult
                    // reloads after either.
                    R.id.layout_edit -> PatientAddressAddActivity.start(
                        this@PatientAddressListActivity,
                        userId,
                        bean,
                        2
                    )
                }
            }

        })
        add_tv.setOnClickListener {
            PatientAddressAddActivity.start(this@PatientAddressListActivity, userId, null, 1)
        }
    }

    override fun initData() {
        // The id is read here before the first request, and every later request reuses it.
        userId = intent.getStringExtra("user_id")
        viewModel.getPatientAddressList(false, userId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes reload in refresh mode, so the adapter's rows are replaced rather than
        // appended. Other codes and cancelled results are ignored.
        when {
            resultCode == RESULT_OK && requestCode == 1 -> viewModel.getPatientAddressList(
                true,
                userId
            )
            resultCode == RESULT_OK && requestCode == 2 -> viewModel.getPatientAddressList(
                true,
                userId
            )
        }
    }


}
