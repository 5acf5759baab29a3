/*
 * Lists patients with paging and a search field. Tapping a patient opens the relatives list in
 * select mode through ARouter, and this screen stays open. The add-patient route is started with
 * request code 1, and a RESULT_OK reloads the list in refresh mode. Every text change in the
 * search field sends a refresh query with the current text. A touch that starts outside the field
 * hides the soft keyboard.
 */
package com.alvirix.kangyuan.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.util.closeSoftKeyboard
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.adapter.PatientAdapter
import com.alvirix.kangyuan.bean.PatientBean
import com.alvirix.kangyuan.databinding.ActivityPatientSelectBinding
import com.alvirix.kangyuan.model.PatientModel
import kotlinx.android.synthetic.main.activity_patient_select.*

class PatientSelectActivity : BaseVMActivity<PatientModel, ActivityPatientSelectBinding>() {

    // Auto load-more is turned off, so the next page is only requested when the scroll listener
    // below puts the footer into loading.
    private val adapter: PatientAdapter by lazy {
        val adapter = PatientAdapter()
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter
    }

    override fun initVM(): PatientModel {
        return PatientModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_patient_select
    }

    override fun initView() {
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = adapter

    }

    override fun startObserve(model: PatientModel) {
        model.uiState.observe(this, object : Observer<BaseUiState<List<PatientBean>>> {
            override fun onChanged(state: BaseUiState<List<PatientBean>>) {
                when {
                    state.isSuccess != null -> {
                       // A refresh replaces the rows; any other result is appended to the current
                       // list.
                       if (state.isRefresh)
                            adapter.setList(state.isSuccess)
                        else
                            adapter.addData(state.isSuccess!!)
                    }
                }

                when {
                    // The footer state is updated on every emission: End stops paging, Fail allows
                    // a retry, anything else completes the current load.
                    state.isLoadMoreEnd -> adapter.loadMoreModule.loadMoreEnd()
                    state.isLoadMoreFail -> adapter.loadMoreModule.loadMoreFail()
                    else -> adapter.loadMoreModule.loadMoreComplete()
                }
            }

        })
    }

    override fun setListener() {
        super.setListener()
        patient_add_layout.setOnClickListener {
            // navigation with an activity and a request code starts the route for a result;
            // onActivityResult checks for code 1.
            ARouter.getInstance().build("/patient/activity/add")
                .navigation(this, 1)
        }
        status_view.setOnRetryOnClickListener {
            // Retry repeats the first request with the view model's default arguments.
            initData()
        }

        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // At the bottom of the list, unless paging has ended, the footer is forced into
            // loading, which calls onLoadMore.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1)
                    && adapter.loadMoreModule.loadMoreStatus != LoadMoreStatus.End
                )
                    adapter.loadMoreModule.loadMoreToLoading()
            }
        })
        adapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Requests the next page with the view model's default arguments.
                viewModel.getPatientList()
            }
        })

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bean = this@PatientSelectActivity.adapter.data[position] as PatientBean
                // Passes the patient's id and nickname, with select set to true, to the relatives
                // screen.
                ARouter.getInstance().build("/patient/activity/relatives/list")
                    .withString("user_id", bean.user_id)
                    .withString("user_name", bean.user_nickname)
                    .withBoolean("select", true)
                    .navigation()
            }

        })
        patient_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val key = patient_et.text.toString()
                // Runs after each edit, typing or deleting, and queries the full current text in
                // refresh mode, so the list is replaced each time.
                viewModel.getPatientList(true, key)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


        })

    }

    override fun initData() {
        viewModel.getPatientList()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only a successful return from the add route, code 1, reloads the list.
            resultCode == RESULT_OK && requestCode == 1 -> viewModel.getPatientList(true)
        }
    }

    // Hides the soft keyboard when a touch starts outside the search field
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so one tap triggers at most one hide. The event always goes
        // on to super, so it is never consumed here.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!isTouchIn(patient_et, ev)) {
                    // Falls back to the search field when nothing has focus.
                    closeSoftKeyboard(currentFocus ?: patient_et)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // The field's window position is compared with the event's coordinates. The inequalities are
    // strict, so edges count as outside: a field at left 40, top 200, 300 wide and 80 tall
    // contains y 250 but not y 280.
    private fun isTouchIn(v: View, event: MotionEvent): Boolean {
        val location = intArrayOf(0, 0)
        v.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val bottom = top + v.height
        val right = left + v.width
        return event.x > left && event.x < right && event.y > top && event.y < bottom

    }
}
