/*
 * A view model that fetches the signed-in user's profile, statistics, wallet income, invite data,
 * room token and patient details from Api.service, and publishes each result through its own
 * LiveData. Profile, statistics and wallet income are first filled from the last LitePal row, then
 * replaced by the server copy, which also overwrites that table. Every request runs through
 * launchOnMain with the network call inside launchOnIO, and the response goes to
 * handlingHttpResponse. The failure lambdas passed here are all empty.
 */
package com.alvirix.kangyuan.model

import androidx.lifecycle.MutableLiveData
import com.alvorio.lib_base.base.BaseViewModel
import com.alvorio.lib_base.constant.userBean
import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvorio.lib_base.net.handlingHttpResponseWithMessage
import com.alvirix.kangyuan.api.Api
import com.alvirix.kangyuan.bean.DoctorInviteBean
import com.alvirix.kangyuan.bean.PatientBean
import com.alvirix.kangyuan.bean.RoomTokenBean
import com.alvirix.kangyuan.bean.UserInfoBean
import com.alvirix.kangyuan.bean.UserStatisticsDataBean
import com.alvirix.kangyuan.bean.WalletIncomeInfo
import com.alvirix.kangyuan.bean.WalletIncomeInfoBean
import org.litepal.LitePal

class UserMineModel : BaseViewModel() {
    val userInfoBean = MutableLiveData<UserInfoBean>()
    val statisticsDataBean = MutableLiveData<UserStatisticsDataBean>()
    val walletIncomeInfo = MutableLiveData<WalletIncomeInfo>()
    val userInviteBean = MutableLiveData<DoctorInviteBean>()
    val doctorInviteBean = MutableLiveData<DoctorInviteBean>()
    val roomTokenBean = MutableLiveData<RoomTokenBean>()
    val patientBean = MutableLiveData<PatientBean>()

    fun getUserInfo() {
        val cacheBean = LitePal
            .findLast(UserInfoBean::class.java)
        // The cached row is posted before the network call so observers get a value at once;
        // setting value directly requires calling this on the main thread.
        if (cacheBean != null) {
            userInfoBean.value = cacheBean
        }
        launchOnMain({
            val serverResponse = launchOnIO {
                Api.service.getUserInfo()
            }
            serverResponse.handlingHttpResponse({
                if (it != null) {
                    userInfoBean.value = it
                    // Copies doctor_status onto the shared userBean, if one exists, so code
                    // reading userBean sees the fresh status.
                    userBean?.run { doctor_status = it.doctor_status }
                    // Clearing the table first means saveOrUpdate always inserts, so findLast
                    // later reads the single newest row.
                    LitePal.deleteAll(UserInfoBean::class.java)
                    it.saveOrUpdate("doctor_id = ?", it.doctor_id.toString())
                }
            }) { }
        }) {}
    }

    fun getUserStatisticsData() {
        val cacheBean = LitePal
            .findLast(UserStatisticsDataBean::class.java)
        if (cacheBean != null) {
            statisticsDataBean.value = cacheBean
        }
        launchOnMain({
            val serverResponse = launchOnIO {
                Api.service.getUserStatisticsData()
            }
            serverResponse.handlingHttpResponse({
                if (it != null) {
                    statisticsDataBean.value = it
                    LitePal.deleteAll(UserStatisticsDataBean::class.java)
                    it.save()
                }
            }) { }
        }) {}
    }

    fun getWalletIncomeInfo() {
        val cacheBean = LitePal
            .findLast(WalletIncomeInfoBean::class.java)
        if (cacheBean != null) {
            // Only the account part is cached, so on load it is wrapped back into a
            // WalletIncomeInfo.
            walletIncomeInfo.value = WalletIncomeInfo(cacheBean)
        }
        launchOnMain({
            val serverResponse = launchOnIO {
                Api.service.getWalletIncomeInfo()
            }
            serverResponse.handlingHttpResponse({
                if (it != null) {
                    walletIncomeInfo.value = it
                    LitePal.deleteAll(WalletIncomeInfoBean::class.java)
                    // If account is null, nothing is saved after the delete, and the next call
                    // finds no cached value.
                    it.account?.save()
                }
            }) { }
        }) {}
    }

    /**
     * User and doctor invites share one bean type but use separate LiveData fields, so each
     * observer can tell which request answered.
     */
    fun shareInviteUser() {
        launchOnMain({
            val serverResponse = launchOnIO {
                Api.service.shareInviteUser()
            }
            serverResponse.handlingHttpResponse({
                if (it != null) {
                    userInviteBean.value = it

                }
            }) { }
        }) {}
    }

    fun shareInviteDoctor() {
        launchOnMain({
            val serverResponse = launchOnIO {
                Api.service.shareInviteDoctor()
            }
            serverResponse.handlingHttpResponse({
                if (it != null) {
                    doctorInviteBean.value = it
                }
            }) { }
        }) {}
    }

    /**
     * The room token is never cached; each call asks the server again.
     */
    fun getRoomToken() {
        launchOnMain({
            val serverResponse = launchOnIO {
                Api.service.getRoomToken()
            }
            serverResponse.handlingHttpResponse({
                if (it != null) {
                    roomTokenBean.value = it
                }
            }) { }
        }) {}
    }

    /**
     * appointId is not sent to the server; it is attached to the returned bean so observers know
     * which appointment it belongs to.
     */
    fun getPatientDetail(userId: String?, appointId: String?) {
        launchOnMain({
            val serverResponse = launchOnIO {
                Api.service.getPatientDetail(userId)
            }
            serverResponse.handlingHttpResponse({
                // Without braces, only the appoint_id assignment depends on the null check;
                // patientBean is set even when the response data is null.
                if (it != null)
                    it.appoint_id = appointId
                patientBean.value = it
            }) { }
        }) {}

    }

    fun addDoctorAppointLog(
        appointId: String? = null,
        logType: String? = null,
        logDesc: String? = null
    ) {
        launchOnMain({
            val serverResponse = launchOnIO {
                Api.service.addDoctorAppointLog(appointId, logType, logDesc)
            }
            // Both data and message are ignored here; the log is sent, and nothing is published.
            serverResponse.handlingHttpResponseWithMessage({ data, message ->

            }) { }
        }) {}
    }
}
