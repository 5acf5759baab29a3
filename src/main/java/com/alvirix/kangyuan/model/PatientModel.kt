/*
 * Backs patient screens by running server requests through launchOnMain and publishing the results
 * into LiveData and ObservableField holders that views observe. Saves, uploads and deletes each
 * push a BaseUiState into their own holder. List loads page through results with currentPage,
 * setting statusViewGlobal on the first page and refreshLayout during a pull-to-refresh. The
 * medical history and member list loads both read and advance the same currentPage. Each public
 * call pairs a request block with an exception handler, which uses isRefresh to choose between the
 * status view and the refresh flag.
 */
package com.alvirix.kangyuan.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.base.BaseViewModel
import com.alvorio.lib_base.net.handlingExceptions
import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvorio.lib_base.net.handlingHttpResponseWithMessage
import com.alvorio.lib_base.view.MultipleStatusView
import com.evvara.yola.lib_common.bean.UploadImageBean
import com.alvirix.kangyuan.api.Api
import com.alvirix.kangyuan.bean.PatientBean
import com.alvirix.kangyuan.bean.PatientMedicalHistoryBean
import com.alvirix.kangyuan.bean.PatientMemberBean
import com.alvirix.kangyuan.bean.PrescribeOrderDetailBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody

class PatientModel : BaseViewModel() {

    /**
     * Receives failures from both saveOrUpdatePatient and saveOrUpdatePatientMember.
     */
    val saveState =
        MutableLiveData<BaseUiState<String>>()

    /** UI 状态 - 上传头像 **/
    val uploadState = MutableLiveData<BaseUiState<UploadImageBean>>()

    /** UI 状态 - 加载患者数据-异常 **/
    val statusViewGlobal = ObservableField<MultipleStatusView.Status>()

    /** UI 状态 - 获取患者信息列表 **/
    val uiState =
        MutableLiveData<BaseUiState<List<PatientBean>>>()

    /** UI 状态 - 控制刷新 **/
    val refreshLayout = ObservableField<Boolean>()

    /** 分页 **/
    var currentPage = 1

    /** UI 状态 - 获取用户病史列表 **/
    val patientHistoryUiState =
        MutableLiveData<BaseUiState<List<PatientMedicalHistoryBean>>>()

    /** UI 状态 - 获取家庭成员列表 **/
    val patientMemberBean =
        MutableLiveData<BaseUiState<List<PatientMemberBean>>>()

    /**
     * Written only by deletePatientMember, with exactly one of isSuccess, isFailed or isError set
     * for each outcome.
     */
    val deleteState =
        MutableLiveData<BaseUiState<String>>()

    val patientBean = MutableLiveData<PatientBean>()

    /**
     * Set only when getPrescribeOrderDetailRequest succeeds; any failure leaves the previous value
     * in place.
     */
    val orderDetailBean = MutableLiveData<PrescribeOrderDetailBean>()

    /** 新增/编辑患者 */
    fun saveOrUpdatePatient(
        nickname: String?,
        realName: String?,
        avatar: String?,
        gender: Int?,
        marital: Int?,
        mobil: String?,
        age: String?,
        remark: String? = null,
        userId: String? = null,
    ) {
        // launchOnMain runs the first lambda, and if that lambda throws it passes the exception to
        // the trailing lambda.
        launchOnMain({
            saveOrUpdatePatientRequest(
                realName,
                avatar,
                gender,
                marital,
                mobil,
                age,
                remark,
                userId,
            )
        }) {
            // Failures are reported through isFailed, not isError, unlike uploadState.
            saveState.value =
                BaseUiState(isFailed = it.message)
        }
    }

    /**
     * 上传头像
     */
    fun uploadImage(body: MultipartBody, tag: Int? = null) {
        launchOnMain({ uploadImageRequest(body, tag) }) {
            // Upload failures carry the message in the isError field.
            uploadState.value = BaseUiState(isError = it.message)
        }
    }

    /**
     * 获取患者列表
     */
    fun getPatientList(
        isRefresh: Boolean = false,
        keyword: String? = null,
    ) {
        launchOnMain({
            getPatientListRequest(
                isRefresh,
                keyword
            )
        }) {
            // On a first load or a load-more, the exception goes to the status view through
            // handlingExceptions; on a pull-to-refresh, refreshLayout is only set to false.
            if (!isRefresh) {
                handlingExceptions(statusViewGlobal, it)
            } else {
                refreshLayout.set(false)
            }
        }
    }

    /**
     * 获取患者详情
     */
    fun getPatientDetail(userId: String?) {
        launchOnMain(
            { getPatientDetailRequest(
                userId,
            ) },
            { getPatientDetailError(it) },
        )
    }

    /**
     * 获取用户的病历数据
     */
    fun getPatientMedicalHistoryList(
        isRefresh: Boolean = false,
        userId: String? = null,
    ) {
        launchOnMain({
            getPatientMedicalHistoryListRequest(
                isRefresh,
                userId,
            )
        }) {
            // The exception is split the same way as in getPatientList: the status view unless
            // this is a refresh, and refreshLayout false if it is.
            if (!isRefresh) {
                handlingExceptions(statusViewGlobal, it)
            } else {
                refreshLayout.set(false)
            }
        }
    }

    /**
     * 获取用户关联家庭成员数据
     */
    fun getPatientMemberList(
        isRefresh: Boolean = false,
        userId: String? = null,
    ) {
        launchOnMain({
            getPatientMemberListRequest(
                isRefresh,
                userId,
            )
        }) {
            if (!isRefresh) {
                handlingExceptions(statusViewGlobal, it)
            } else {
                refreshLayout.set(false)
            }
        }
    }

    /** 新增/编辑用户家庭成员 */
    fun saveOrUpdatePatientMember(
        memberId: String?,
        userId: String?,
        memberName: String?,
        memberAvatar: String?,
        memberGender: String?,
        memberMarital: String?,
        memberAge: String?,
        memberMonth: String?,
        memberMobile: String?,
        memberAddress: String?,
        memberRelation: String?,
    ) {
        launchOnMain({
            saveOrUpdatePatientMemberRequest(
                memberId,
                userId,
                memberName,
                memberAvatar,
                memberGender,
                memberMarital,
                memberAge,
                memberMonth,
                memberMobile,
                memberAddress,
                memberRelation
            )
        }) {
            // Writes to the same saveState as saveOrUpdatePatient, with the failure text in
            // isFailed.
            saveState.value =
                BaseUiState(isFailed = it.message)
        }
    }

    /**
     * 删除用户家庭成员
     */
    fun deletePatientMember(memberId: String?) {
        // The service call runs on Dispatchers.IO, and withContext resumes on the launching
        // coroutine's context, so the deleteState assignments in handlingHttpResponseWithMessage
        // run there rather than on IO.
        launchOnMain({
            withContext(Dispatchers.IO) {
                Api.service.deletePatientMember(memberId)
            }.run {
                // success delivers the message, failure the error text
                handlingHttpResponseWithMessage(
                    { _, msg -> deleteState.value = BaseUiState(isSuccess = msg) },
                    { deleteState.value = BaseUiState(isFailed = it) }
                )
            }
        }) {
            // Thrown exceptions go to the isError field, while server-reported failures above go
            // to isFailed, so observers can tell the two apart.
            deleteState.value = BaseUiState(isError = it.message)
        }
    }

    /**
     * 获取方剂单详情
     */
    fun getPrescribeOrderDetail(orderId: String?) {
        // getPrescribeOrderDetailError() is called here to build the handler, and that handler
        // ignores the exception, so a thrown error reports nothing and leaves orderDetailBean
        // unchanged.
        launchOnMain(
            { getPrescribeOrderDetailRequest(
                orderId,
            ) },
            getPrescribeOrderDetailError(),
        )
    }

    /**
     * Resets paging on refresh and shows loading only for a first non-refresh load. It then
     * fetches on IO and hands the page to onPatientMedicalHistoryLoaded, relying on the
     * currentPage that getPatientMemberListRequest also advances.
     */
    suspend fun getPatientMedicalHistoryListRequest(isRefresh: Boolean, userId: String?) {
            //刷新需要将page重置
            if (isRefresh) {
                currentPage = 1
                // Setting null first matters because ObservableField.set notifies only when the
                // value changes, so a later false after an earlier false still reaches observers.
                refreshLayout.set(null)
            }
            // Example: a plain load at currentPage 1 shows StatusLoading, while a refresh, or a
            // load-more at currentPage 3, skips it.
            if (currentPage == 1 && !isRefresh) {
                statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
            }
            val response =
                launchOnIO { getPatientMedicalHistoryListRequest(userId) }
            response.handlingHttpResponse(
                { pageBean -> onPatientMedicalHistoryLoaded(isRefresh, pageBean) },
                { message ->
                    if (isRefresh) {
                        refreshLayout.set(false)
                    } else {
                        // Outside a refresh, a failure on page 1 puts the server message into
                        // StatusError. On later pages it only flags isLoadMoreFail.
                        if (currentPage == 1) {
                            statusViewGlobal.set(MultipleStatusView.Status.StatusError(message))
                        } else {
                            // 加载更多失败
                            patientHistoryUiState.value = BaseUiState(isLoadMoreFail = true)
                        }
                    }
                }
            )
    }

    /**
     * Follows the same reset, loading and failure flow as the medical history load, but it handles
     * the returned page itself.
     */
    suspend fun getPatientMemberListRequest(isRefresh: Boolean, userId: String?) {
            //刷新需要将page重置
            if (isRefresh) {
                currentPage = 1
                refreshLayout.set(null)
            }
            if (currentPage == 1 && !isRefresh) {
                statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
            }
            // currentPage is read when the IO block runs, so the request asks for the page that
            // the previous success advanced to.
            val response = launchOnIO { Api.service.getPatientMemberList(currentPage, userId) }
            response.handlingHttpResponse(
                { pageBean ->
                    if (pageBean == null) return@handlingHttpResponse
                    // A null body returns here, before any state change and before currentPage++,
                    // so the next load asks for the same page again.
                    if (isRefresh) {
                        refreshLayout.set(true)
                    }
                    // Example: page 3 of pagetotal 3 gives isLoadMoreEnd true, and page 2 of 3
                    // gives false.
                    patientMemberBean.value = BaseUiState(
                        isSuccess = pageBean.itemlist,
                        isRefresh = isRefresh,
                        isLoadMoreEnd = pageBean.page >= pageBean.pagetotal
                    )
                    // Only the first page drives the status view: an empty first page shows
                    // StatusEmpty, and an empty later page leaves the status view as it was.
                    if (currentPage == 1) {
                        if (pageBean.itemlist.isEmpty()) {
                            statusViewGlobal.set(MultipleStatusView.Status.StatusEmpty())
                        } else {
                            statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
                        }
                    }
                    // Advances only after a non-null page, so a success on page 1 makes the next
                    // load-more request page 2.
                    currentPage++
                },
                { message ->
                    if (isRefresh) {
                        refreshLayout.set(false)
                    } else {
                        if (currentPage == 1) {
                            statusViewGlobal.set(MultipleStatusView.Status.StatusError(message))
                        } else {
                            // 加载更多失败
                            patientMemberBean.value = BaseUiState(isLoadMoreFail = true)
                        }
                    }
                }
            )
    }

    /**
     * Fetches the order detail on IO and publishes it on success; the empty failure lambda drops
     * any server-reported failure.
     */
    suspend fun getPrescribeOrderDetailRequest(orderId: String?) {
            val response =
                launchOnIO { Api.service.getPrescribeOrderDetail(orderId) }
            response.handlingHttpResponse(
                { data -> orderDetailBean.value = data },
                { })
    }

    /**
     * Returns a handler that discards the exception, so thrown errors stay as silent as server
     * failures do in getPrescribeOrderDetailRequest.
     */
    private fun getPrescribeOrderDetailError(): suspend CoroutineScope.(Throwable) -> Unit = { }
}
