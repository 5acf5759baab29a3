/*
 * Holds the observable state behind a doctor's schedule pages: apply status, time settings,
 * appointment counts, calendar, appointment list and detail, and patient data. Each public method
 * starts its work through launchOnMain and hands it to a helper function or to a task or loader
 * object built with this model. The error block decides how a failure is shown: through
 * handlingExceptions with a status field for page loads, as a BaseUiState carrying only isFailed
 * for actions, or as a toast for detail lookups.
 */
package com.alvirix.kangyuan.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.base.BaseViewModel
import com.alvorio.lib_base.net.handlingExceptions
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.MultipleStatusView
import com.alvirix.kangyuan.bean.DoctorAppointBean
import com.alvirix.kangyuan.bean.DoctorAppointCountBean
import com.alvirix.kangyuan.bean.DoctorAppointDetailBean
import com.alvirix.kangyuan.bean.DoctorScheduleApplyBean
import com.alvirix.kangyuan.bean.DoctorScheduleCalendarBean
import com.alvirix.kangyuan.bean.DoctorScheduleSettingBean
import com.alvirix.kangyuan.bean.PatientBean

class DoctorScheduleModel : BaseViewModel() {

    /**
     * statusViewGlobal receives failures from the apply-status, setting and count loads, and from
     * calendar loads only when showLoading is true; statusViewList receives only appointment-list
     * failures.
     */
    val statusViewGlobal = ObservableField<MultipleStatusView.Status>()
    val statusViewList = ObservableField<MultipleStatusView.Status>()

    //入驻状态
    val applyBeanStatus = MutableLiveData<DoctorScheduleApplyBean>()

    //入驻申请
    val applyBeanResult = MutableLiveData<BaseUiState<DoctorScheduleApplyBean>>()

    //时间设置
    val settingBean = MutableLiveData<DoctorScheduleSettingBean>()

    //统计数
    val countBean = MutableLiveData<DoctorAppointCountBean>()

    //更新时间设置
    val scheduleSettingBean = MutableLiveData<BaseUiState<String>>()

    //日历数据
    val calendarBean = MutableLiveData<DoctorScheduleCalendarBean?>()

    //设置休息时间
    val setState = MutableLiveData<BaseUiState<String>?>()

    //完成预约
    val finishState = MutableLiveData<BaseUiState<String>>()

    //预约详情
    val detailBean = MutableLiveData<DoctorAppointDetailBean>()

    //预约列表
    val uiState = MutableLiveData<BaseUiState<List<DoctorAppointBean>?>>()

    //刷新操作标识
    val refreshLayout = ObservableField<Boolean>()

    var currentPage = 1

    val patientBean = MutableLiveData<PatientBean>()

    fun getDoctorScheduleApplyStatus() {
        launchOnMain({
            fetchDoctorScheduleApplyStatus()
        }, error = {
            handlingExceptions(statusViewGlobal, it)
        })
    }

    fun getDoctorScheduleApply() {
        launchOnMain({
            // A failure is written to applyBeanResult as a BaseUiState whose isFailed holds the
            // error message.
            fetchDoctorScheduleApply()
        }, error = {
            applyBeanResult.value = BaseUiState(
                isFailed = it.message
            )
        })
    }

    /**
     * 获取时间设置
     */
    fun getDoctorScheduleSetting() {
        launchOnMain({
            loadDoctorScheduleSetting()
        }, error = {
            handlingExceptions(statusViewGlobal, it)
        })
    }

    /**
     * date defaults to null and is passed as-is to AppointCountBeanLoader, together with this
     * model.
     */
    fun getDoctorAppointCountBean(date: String? = null) {
        launchOnMain({
            AppointCountBeanLoader(this@DoctorScheduleModel, date).load()
        }, error = {
            handlingExceptions(statusViewGlobal, it)
        })
    }

    /**
     * The six values all default to null and go unchanged, in this order, to
     * DoctorScheduleSettingTask; a failure lands in scheduleSettingBean with its message.
     */
    fun setDoctorScheduleSetting(
        amStartTime: String? = null,
        amEndTime: String? = null,
        pmStartTime: String? = null,
        pmEndTime: String? = null,
        timeInterval: String? = null,
        totalNum: String? = null
    ) {
        launchOnMain({
            DoctorScheduleSettingTask(
                this@DoctorScheduleModel, amStartTime, amEndTime, pmStartTime, pmEndTime, timeInterval, totalNum

            ).execute()
        }, error = {
            scheduleSettingBean.value = BaseUiState(
                isFailed = it.message
            )
        })
    }

    fun getDoctorScheduleCalendar(
        beginDate: String? = null,
        endDate: String? = null,
        showLoading: Boolean = false
    ) {
        // When showLoading is false, a failure is ignored: no status field or LiveData is set.
        launchOnMain({
            loadDoctorScheduleCalendar(showLoading, beginDate, endDate)
        }, error = {
            if (showLoading) handlingExceptions(statusViewGlobal, it)
        })
    }

    fun setDoctorScheduleDateInfo(date: String? = null, type: String? = null) {
        launchOnMain({
            // date and type are passed unchanged to DoctorScheduleDateInfoTask; a failure sets
            // setState to a BaseUiState carrying only the error message.
            DoctorScheduleDateInfoTask(this@DoctorScheduleModel, date, type).execute()
        }, error = {
            setState.value = BaseUiState(
                isFailed = it.message
            )
        })
    }

    fun setDoctorAppointFinish(appointId: String? = null) {
        launchOnMain({
            // A failure sets finishState to a BaseUiState with isFailed holding the error message.
            DoctorAppointFinishTask(this@DoctorScheduleModel, appointId).execute()
        }, error = {
            finishState.value = BaseUiState(
                isFailed = it.message
            )
        })
    }

    /**
     * 获取预约患者的详情信息
     */
    fun getDoctorAppointDetail(appointId: String? = null) {
        // A failed detail load is shown as a toast; the page keeps its content.
        launchOnMain({
            AppointDetailLoader(this@DoctorScheduleModel, appointId).load()
        }, error = {
            it.message.toast()
        })
    }

    fun getDoctorAppointList(isRefresh: Boolean = false, date: String? = null) {
        // A failed refresh only sets refreshLayout to false and leaves statusViewList untouched; a
        // non-refresh load reports its failure through statusViewList instead.
        launchOnMain({
            fetchDoctorAppointList(isRefresh, date)
        }, error = {
            if (!isRefresh) handlingExceptions(statusViewList, it) else refreshLayout.set(false)
        })
    }

    fun getPatientDetail(userId: String?) {
        // A failure is shown as a toast as well.
        launchOnMain({
            loadPatientDetail(userId)
        }, error = {
            it.message.toast()
        })
    }
}
