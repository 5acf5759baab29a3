/*
 * Backs the home and message screens. Each public method starts work through launchOnMain, runs
 * the Api.service call inside launchOnIO, and pushes the result into the LiveData or
 * ObservableField members the views observe. The paged loaders getNewsList and getMessageList
 * share one currentPage counter: it advances after each successful page and resets to 1 on
 * refresh, so interleaving the two lists moves the same page number. statusViewGlobal carries the
 * whole-screen loading, empty, content or error state, while refreshLayout reports pull-to-refresh
 * progress. getUserInfo shows the last cached LitePal record before the network result replaces
 * it.
 */
package com.alvirix.kangyuan.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.base.BaseViewModel
import com.alvorio.lib_base.constant.userBean
import com.alvorio.lib_base.net.handlingExceptions
import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvorio.lib_base.net.handlingHttpResponseWithMessage
import com.alvorio.lib_base.view.MultipleStatusView
import com.alvirix.kangyuan.api.Api
import com.alvirix.kangyuan.bean.MessageBean
import com.alvirix.kangyuan.bean.MessageCountBean
import com.alvirix.kangyuan.bean.MessageSubjectBean
import com.alvirix.kangyuan.bean.NewsBean
import com.alvirix.kangyuan.bean.UserInfoBean
import org.litepal.LitePal

class MainModel : BaseViewModel() {

    //首页的界面状态
    val statusViewGlobal = ObservableField<MultipleStatusView.Status>()

    // 首页，远程请求到的数据
    val uiState = MutableLiveData<BaseUiState<List<NewsBean>>>()
    //下拉刷新指示
    val refreshLayout = ObservableField<Boolean>()

    //首页数据，当前页初始值，下一页的数据需要累加1
    private var currentPage = 1

    //首页的用户信息
    val userInfoBean=MutableLiveData<UserInfoBean>()

    //消息列表，远程请求到的数据
    val messageUiState = MutableLiveData<BaseUiState<List<MessageBean>>>()

    //消息类型，远程请求到的数据
    val messageSubjectBean= MutableLiveData<List<MessageSubjectBean>>()

    //消息数量，远程请求到的数据
    val messageCountBean= MutableLiveData<MessageCountBean>()

    /**
     * 获取首页数据
     * [isRefresh] 是否是下拉刷新操作
     * [perPage]   每页显示数量
     */
    fun getNewsList(isRefresh: Boolean = false, perPage: Int = 15) {
        // The load runs in the first lambda, and the second lambda of launchOnMain receives the
        // thrown value. Non-refresh loads pass that value to handlingExceptions for the screen
        // state, while refreshes only report false to the refresh indicator.
        launchOnMain({
            if (isRefresh) {
                // A refresh restarts from page 1 and clears the indicator to null, so a later true
                // or false marks the end of this refresh.
                currentPage = 1
                refreshLayout.set(null)
            }
            // The full-screen loading state is shown only for a first-page load that is not a
            // refresh.
            if (currentPage == 1 && !isRefresh) {
                statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
            }
            val response = launchOnIO {
                Api.service.getNewsList(currentPage, perPage)
            }
            response.handlingHttpResponse({
                // A success without data leaves currentPage and all states unchanged.
                if (it == null) return@handlingHttpResponse
                if (isRefresh) {
                    refreshLayout.set(true)
                }
                // 当前页不小于总页数时就是最后一页，根据接口返回是判断依据
                val isLastPage = it.page >= it.pagetotal
                uiState.value = BaseUiState(
                    isRefresh = isRefresh,
                    isLoadMoreEnd = isLastPage,
                    isSuccess = it.itemlist
                )

                //第1页数据显示状态处理
                if (currentPage == 1) {
                    if (it.itemlist.isEmpty()) {
                        statusViewGlobal.set(MultipleStatusView.Status.StatusEmpty())
                    } else {
                        statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
                    }
                }
                // Advanced only after a successful page, so a failed load-more requests the same
                // page again on the next call.
                currentPage++
            }, {
                // A refresh failure only reports false to the indicator, a first-page failure
                // shows the error screen, and a later-page failure publishes a state with
                // isLoadMoreFail set.
                if (isRefresh) {
                    refreshLayout.set(false)
                } else {
                    //第1页数据显示状态处理
                    if (currentPage == 1) {
                        statusViewGlobal.set(MultipleStatusView.Status.StatusError(it))
                    } else {
                        uiState.value = BaseUiState(
                            isLoadMoreFail = true
                        )
                    }
                }
            })
        }, {
            if (!isRefresh) {
                handlingExceptions(statusViewGlobal, it)
            } else {
                refreshLayout.set(false)
            }
        })
    }


    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        // The last stored record is published at once, before the request runs; nothing is
        // published when the table is empty.
        val userInfo = LitePal.findLast(UserInfoBean::class.java)
        userInfo?.let {
            userInfoBean.value=it
        }
        launchOnMain({
            val response = launchOnIO {
                Api.service.getUserInfo()
            }
            response.handlingHttpResponse({
                it?.let {
                    // Also copies doctor_status onto the shared userBean when one exists.
                    userBean?.doctor_status = it.doctor_status
                    userInfoBean.value=it
                    // All rows are deleted before saving, so the table then holds only the latest
                    // user, saved with a doctor_id condition.
                    LitePal.deleteAll(UserInfoBean::class.java)
                    it.saveOrUpdate("doctor_id = ?", it.doctor_id.toString())
                }
            }, {

            })
        }, {
        })
    }

    /**
     * 上报设备信息
     */
    fun uploadDeviceInfo(
        deviceSystem: String? = null,
        deviceSystemVersion: String? = null,
        deviceAppVersion: String? = null,
        deviceModel: String? = null,
        deviceBrand: String? = null,
        deviceChannel: String? = null,
        deviceToken: String? = null
    ) {
        // The response data, message, failures and thrown values are all ignored.
        launchOnMain({
            val response = launchOnIO {
                Api.service.uploadDeviceInfo(
                    deviceSystem,
                    deviceSystemVersion,
                    deviceAppVersion,
                    deviceModel,
                    deviceBrand,
                    deviceChannel,
                    deviceToken
                )
            }
            response.handlingHttpResponseWithMessage({ data, msg ->
            }, {

            })
        }, {

        })
    }


    /**
     * 获取消息列表
     * [isRefresh] 是否是下拉刷新操作
     * [lastMsgTime]   上次读取到的时间
     */
    fun getMessageList(isRefresh: Boolean = false, lastMsgTime: String? = null) {
        // Uses the same currentPage as getNewsList, so a refresh here also resets the news paging,
        // and each page loaded here advances it.
        launchOnMain({
            if (isRefresh) {
                currentPage = 1
            }
            if (currentPage == 1 && !isRefresh) {
                statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
            }
            val response = launchOnIO {
                Api.service.getMessageList(
                    currentPage,
                    lastMsgTime
                )
            }
            response.handlingHttpResponse({
                if (it == null) return@handlingHttpResponse
                // 当前页不小于总页数时就是最后一页，根据接口返回是判断依据
                val isLastPage = it.page >= it.pagetotal
                messageUiState.value = BaseUiState(
                    isRefresh = isRefresh,
                    isLoadMoreEnd = isLastPage,
                    isSuccess = it.itemlist
                )
                currentPage++
            }, {
                // Any failure shows the error screen, whatever the page or refresh mode; unlike
                // getNewsList, no isLoadMoreFail state is published.
                statusViewGlobal.set(MultipleStatusView.Status.StatusError(it))
            })
        }, {
            // Thrown values during a refresh are dropped without any state change.
            if (!isRefresh) {
                handlingExceptions(statusViewGlobal, it)
            }
        })
    }


    /**
     * 获取消息类型
     */
    fun getMessageSubject(subjectIds: String? = null) {
        // Failures go to the error screen and thrown values to handlingExceptions, on the same
        // statusViewGlobal the list loaders use.
        launchOnMain({
            val response = launchOnIO {
                Api.service.getMessageSubject(
                    subjectIds
                )
            }
            response.handlingHttpResponse({
                it?.let {
                    messageSubjectBean.value=it
                    statusViewGlobal.set(MultipleStatusView.Status.StatusEmpty())
                }
            }, {
                statusViewGlobal.set(MultipleStatusView.Status.StatusError(it))
            })
        }, {
            handlingExceptions(statusViewGlobal, it)
        })
    }

    /**
     * 获取消息数量
     */
    fun getMessageCount(lastMsgTime: String? = null) {
        // Failures and thrown values leave messageCountBean unchanged.
        launchOnMain({
            val response = launchOnIO {
                Api.service.getMessageCount(lastMsgTime)
            }
            response.handlingHttpResponse({
                // Published as received, including null when the response carries no data.
                messageCountBean.value=it
            }, {

            })
        }, {

        })
    }

}
