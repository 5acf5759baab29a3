/*
 * Backs teacher-relation screens: two paged loaders fetch master and student lists, and five
 * one-shot actions agree to, delete, add or set a default relation. Every call runs its request
 * inside launchOnIO from a launchOnMain block, then routes the result through the shared HTTP
 * helpers into observable fields. Both paged loaders share currentPage, uiState, statusViewGlobal
 * and refreshLayout, so results from either list land in the same state. Each action writes a
 * loading state and then a success or failure message into its own LiveData, except that both add
 * calls share addBean.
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
import com.alvirix.kangyuan.api.Api
import com.alvirix.kangyuan.bean.TeacherRelationBean

class TeacherRelationModel : BaseViewModel() {
    /**
     * Whole-page status: page-one results set it to empty, content or error, a non-refresh
     * page-one load sets loading first, and non-refresh exceptions hand it to handlingExceptions.
     */
    val statusViewGlobal: ObservableField<MultipleStatusView.Status> = ObservableField()
    /**
     * Carries each loaded page's items with the isRefresh and isLoadMoreEnd flags, or only
     * isLoadMoreFail when a later page fails.
     */
    val uiState: MutableLiveData<BaseUiState<List<TeacherRelationBean>>> = MutableLiveData()

    //下拉刷新
    val refreshLayout: ObservableField<Boolean> = ObservableField()

    //当前是第几页
    private var currentPage = 1
    /**
     * Each action field goes from loading to either success with the server message or failure.
     */
    val agreementBean: MutableLiveData<BaseUiState<Any>> = MutableLiveData()
    val deleteBean: MutableLiveData<BaseUiState<Any>> = MutableLiveData()
    val addBean: MutableLiveData<BaseUiState<Any>> = MutableLiveData()
    val setBean: MutableLiveData<BaseUiState<Any>> = MutableLiveData()
    /**
     * Loads the next master page, or page 1 when isRefresh is true. currentPage advances only
     * after a successful non-null page, so a failed call asks for the same page next time.
     */
    fun getTeacherRelationMaster(isRefresh: Boolean = false) {
        launchOnMain({
            //刷新逻辑
            if (isRefresh) {
                currentPage = 1
                // null marks a refresh in progress. Success later sets true and any failure sets
                // false; a null page body leaves it null.
                refreshLayout.set(null)
            }
            if (currentPage == 1) {
                //如果是第一页，并且不是刷新逻辑
                if (!isRefresh) {
                    statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
                }
            }

            // Uses currentPage as it stands now; the student loader reads and advances the same
            // counter.
            val bean = launchOnIO { Api.service.getTeacherRelationMaster(currentPage) }
            bean.handlingHttpResponse({ basePageBean ->
                if (basePageBean == null) return@handlingHttpResponse
                if (isRefresh) {
                    refreshLayout.set(true)
                }
                // Example: page 3 with pagetotal 3 gives true, and page 2 of 3 gives false.
                val isLastPage: Boolean = basePageBean.page >= basePageBean.pagetotal
                uiState.value =
                    BaseUiState(
                        isSuccess = basePageBean.itemlist,
                        isRefresh = isRefresh,
                        isLoadMoreEnd = isLastPage
                    )
                // Still page one, which includes a refresh, so the whole-page status moves to
                // empty or content.
                if (currentPage == 1) {
                    if (basePageBean.itemlist.isEmpty()) {
                        statusViewGlobal.set(MultipleStatusView.Status.StatusEmpty())
                    } else {
                        statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
                    }
                }
                // Advances only here, e.g. from 1 to 2 after the first page, so the next
                // non-refresh call requests page 2.
                currentPage++
            },
                { msg ->
                    if (isRefresh) {
                        // A failed refresh leaves the list and whole-page status untouched and
                        // only ends the refresh state.
                        refreshLayout.set(false)
                    } else {
                        // The first page fails to a full error view. A later page only flags
                        // isLoadMoreFail so the list can show a load-more failure.
                        if (currentPage == 1) {
                            statusViewGlobal.set(MultipleStatusView.Status.StatusError(msg))
                        } else {
                            uiState.value = BaseUiState(isLoadMoreFail = true)
                        }
                    }
                })
        }, { e ->
            if (!isRefresh) {
                // Second handler passed to launchOnMain: outside a refresh, e goes to
                // handlingExceptions with the whole-page status whatever page was loading; during
                // a refresh it only ends the refresh. currentPage is not advanced.
                handlingExceptions(statusViewGlobal, e)
            } else {
                refreshLayout.set(false)
            }
        })
    }

    /**
     * Same paging flow as the master loader against the student endpoint, reading and advancing
     * the same currentPage and writing the same fields.
     */
    fun getTeacherRelationStudent(isRefresh: Boolean = false) {
        launchOnMain({
            //刷新逻辑
            if (isRefresh) {
                currentPage = 1
                refreshLayout.set(null)
            }
            if (currentPage == 1) {
                //如果是第一页，并且不是刷新逻辑
                if (!isRefresh) {
                    statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
                }
            }

            val bean = launchOnIO { Api.service.getTeacherRelationStudent(currentPage) }
            bean.handlingHttpResponse({ basePageBean ->
                if (basePageBean == null) return@handlingHttpResponse
                if (isRefresh) {
                    refreshLayout.set(true)
                }
                val isLastPage: Boolean = basePageBean.page >= basePageBean.pagetotal
                uiState.value =
                    BaseUiState(
                        isSuccess = basePageBean.itemlist,
                        isRefresh = isRefresh,
                        isLoadMoreEnd = isLastPage
                    )
                if (currentPage == 1) {
                    if (basePageBean.itemlist.isEmpty()) {
                        statusViewGlobal.set(MultipleStatusView.Status.StatusEmpty())
                    } else {
                        statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
                    }
                }
                currentPage++
            },
                { msg ->
                    if (isRefresh) {
                        refreshLayout.set(false)
                    } else {
                        if (currentPage == 1) {
                            statusViewGlobal.set(MultipleStatusView.Status.StatusError(msg))
                        } else {
                            uiState.value = BaseUiState(isLoadMoreFail = true)
                        }
                    }
                })
        }, { e ->
            if (!isRefresh) {
                handlingExceptions(statusViewGlobal, e)
            } else {
                refreshLayout.set(false)
            }
        })
    }

    /**
     * extra is not sent to the server. It is echoed back in the state's extra with the result.
     */
    fun agreementTeacherRelation(masterId: String, status: String, extra: String) {
        launchOnMain({
            // Posted first, so the success or failure state set below replaces it.
            agreementBean.value = BaseUiState(isShowLoading = true)
            val result = launchOnIO { Api.service.agreementTeacherRelation(masterId, status) }
            // Only the response message is kept and the payload is ignored; extra is attached on
            // success only.
            result.handlingHttpResponseWithMessage({ _, msg ->
                agreementBean.value = BaseUiState(isSuccess = msg, extra = extra)
            }, { msg ->
                agreementBean.value =
                    BaseUiState(isFailed = msg)
            })
        }, { e ->
            agreementBean.value =
                BaseUiState(isFailed = e.message)
        })
    }

    /**
     * Reports through deleteBean as loading, then the server message as success or failure, or
     * e.message when the second handler runs.
     */
    fun deleteTeacherRelation(masterId: String) {
        launchOnMain({
            deleteBean.value = BaseUiState(isShowLoading = true)
            val result = launchOnIO { Api.service.deleteTeacherRelation(masterId) }
            result.handlingHttpResponseWithMessage({ _, msg ->
                deleteBean.value = BaseUiState(isSuccess = msg)
            }, { msg ->
                deleteBean.value =
                    BaseUiState(isFailed = msg)
            })
        }, { e ->
            deleteBean.value =
                BaseUiState(isFailed = e.message)
        })
    }

    /**
     * Posts to addBean, which addTeacherRelationStudent also uses, so a state there does not say
     * which add call produced it.
     */
    fun addTeacherRelationMaster(mobile: String) {
        launchOnMain({
            addBean.value = BaseUiState(isShowLoading = true)
            val result = launchOnIO { Api.service.addTeacherRelationMaster(mobile) }
            result.handlingHttpResponseWithMessage({ _, msg ->
                addBean.value = BaseUiState(isSuccess = msg)
            }, { msg ->
                addBean.value =
                    BaseUiState(isFailed = msg)
            })
        }, { e ->
            addBean.value =
                BaseUiState(isFailed = e.message)
        })
    }

    fun addTeacherRelationStudent(mobile: String) {
        launchOnMain({
            addBean.value = BaseUiState(isShowLoading = true)
            val result = launchOnIO { Api.service.addTeacherRelationStudent(mobile) }
            result.handlingHttpResponseWithMessage({ _, msg ->
                addBean.value = BaseUiState(isSuccess = msg)
            }, { msg ->
                addBean.value =
                    BaseUiState(isFailed = msg)
            })
        }, { e ->
            addBean.value =
                BaseUiState(isFailed = e.message)
        })
    }

    /**
     * States go to setBean in the same loading, then success or failure order as the other
     * actions.
     */
    fun setTeacherRelationDefault(masterId: String) {
        launchOnMain({
            setBean.value = BaseUiState(isShowLoading = true)
            val result = launchOnIO { Api.service.setTeacherRelationDefault(masterId) }
            result.handlingHttpResponseWithMessage({ _, msg ->
                setBean.value = BaseUiState(isSuccess = msg)
            }, { msg ->
                setBean.value =
                    BaseUiState(isFailed = msg)
            })
        }, { e ->
            setBean.value =
                BaseUiState(isFailed = e.message)
        })
    }
}
