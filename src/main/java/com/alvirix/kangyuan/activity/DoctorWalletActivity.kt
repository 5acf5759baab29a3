/*
 * Shows a wallet screen with three balance figures and a paged list of income entries, both loaded
 * through UserWalletModel. initData asks the model for detail entries and the account summary.
 * startObserve turns the model's LiveData into list changes, load-more footer states and formatted
 * amounts. Reaching the list end, pressing retry or coming back from the withdraw screen with an
 * OK result each calls the model again, and the results come back through the same observers.
 */
package com.alvirix.kangyuan.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.adapter.WalletIncomeDetailAdapter
import com.alvirix.kangyuan.bean.WalletIncomeDetailBean
import com.alvirix.kangyuan.bean.WalletIncomeInfo
import com.alvirix.kangyuan.databinding.ActivityDoctorWalletBinding
import com.alvirix.kangyuan.model.UserWalletModel
import kotlinx.android.synthetic.main.activity_doctor_wallet.*

/**
 * @description: 钱包界面
 */
class DoctorWalletActivity:BaseVMActivity<UserWalletModel,ActivityDoctorWalletBinding>() {
    // Created lazily on first use; initView, the observers and the load-more listener all share
    // this one instance.
    private val adapter:WalletIncomeDetailAdapter by lazy { WalletIncomeDetailAdapter() }

    override fun initVM(): UserWalletModel {
        return UserWalletModel()
    }
    override fun getLayoutId(): Int {
       return R.layout.activity_doctor_wallet
    }

    override fun initView() {
        recycler_view.layoutManager=LinearLayoutManager(this)
        recycler_view.adapter=adapter
        recycler_view.isNestedScrollingEnabled=false
    }

    override fun lightMode(): Boolean {
        return false
    }

    override fun startObserve(model: UserWalletModel) {
        // A refreshed result replaces the whole list and any other result is appended. Exactly one
        // footer state is then set on every change, so a pending load-more always stops.
        model.uiState.observe(this,object :Observer<BaseUiState<List<WalletIncomeDetailBean>>> {
            override fun onChanged(t: BaseUiState<List<WalletIncomeDetailBean>>) {
                t.isSuccess?.let {
                    if (t.isRefresh) adapter.setList(it) else {
                        adapter.addData(it)
                    }
                }

                when{
                    t.isLoadMoreEnd -> adapter.loadMoreModule.loadMoreEnd(true)
                    t.isLoadMoreFail -> adapter.loadMoreModule.loadMoreFail()
                    else -> adapter.loadMoreModule.loadMoreComplete()
                }
            }
        })
        model.walletIncomeInfo.observe(this,object :Observer<WalletIncomeInfo> {
            override fun onChanged(t: WalletIncomeInfo) {
                t.account?.let {
                    // Amounts arrive as integer strings in hundredths and are shown with two
                    // decimals, for example "12345" becomes 123.45. A null or empty string shows
                    // 0.00.
                    amount_tv.text=String.format("%.2f",(if (it.total_amount?.isNotEmpty() == true) it.total_amount!!.toInt() else 0)/100f)
                    all_income_tv.text=String.format("%.2f",(if (it.all_amount?.isNotEmpty() == true) it.all_amount!!.toInt() else 0)/100f)
                    allow_income_tv.text=String.format("%.2f",(if (it.allow_amount?.isNotEmpty() == true) it.allow_amount!!.toInt() else 0)/100f)
                }
            }
        })
    }

    override fun setListener() {
        super.setListener()
        status_view.setOnRetryOnClickListener(object :View.OnClickListener {
            override fun onClick(v: View?) {
                initData()
            }
        })
        adapter.loadMoreModule.setOnLoadMoreListener(object :OnLoadMoreListener {
            override fun onLoadMore() {
               // Uses the same no-argument call as initData; this screen passes no page number.
               viewModel.getWalletIncomeDetail()
            }
        })
        withdraw_tv.setOnClickListener(object :View.OnClickListener {
            override fun onClick(v: View?) {
                // Sends allow_amount as the raw string, which may be null. Request code 0 is the
                // code onActivityResult checks for.
                ARouter.getInstance().build("/doctor/activity/wallet/withdraw").withString("allow_amount",viewModel.walletIncomeInfo.value?.account?.allow_amount).navigation(this@DoctorWalletActivity,0)
            }
        })
    }

    override fun initData() {
        viewModel.getWalletIncomeDetail()
        viewModel.getWalletIncomeInfo_2()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 0 triggers a reload; cancelled or other results leave
        // the screen as it is.
        if (resultCode== RESULT_OK && requestCode==0){
            // Unlike the paging and initial calls, this passes true, and the summary is fetched
            // again alongside it.
            viewModel.getWalletIncomeDetail(true)
            viewModel.getWalletIncomeInfo_2()
        }
    }
}
