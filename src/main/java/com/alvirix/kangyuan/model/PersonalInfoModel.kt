/*
 * Provides LiveData holding the doctor's profile, ID card details and certification details, plus
 * progress states for image upload and profile update, for a screen to observe. Each request runs
 * its network call inside launchOnIO within launchOnMain, and results are posted by setting
 * LiveData values. The profile is mirrored in a local LitePal table. getUserInfo posts the stored
 * copy first, then replaces it with the server copy. updateUserInfo patches the stored copy after
 * a successful update, so the next getUserInfo shows the edit before its request returns.
 */
package com.alvirix.kangyuan.model

import androidx.lifecycle.MutableLiveData
import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.base.BaseViewModel
import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvorio.lib_base.net.handlingHttpResponseWithMessage
import com.evvara.yola.lib_common.api.ApiCommon
import com.evvara.yola.lib_common.bean.UploadImageBean
import com.alvirix.kangyuan.api.Api
import com.alvirix.kangyuan.bean.DoctorAuthBean
import com.alvirix.kangyuan.bean.DoctorIdCardBean
import com.alvirix.kangyuan.bean.UserInfoBean
import okhttp3.MultipartBody
import org.litepal.LitePal

class PersonalInfoModel : BaseViewModel() {

    /**
     * Can change twice per getUserInfo call: once from the local table and once from the server.
     */
    val userInfoBean = MutableLiveData<UserInfoBean>()
    /**
     * Moves from a loading state to one of success, failed or error for each upload.
     */
    val uploadState = MutableLiveData<BaseUiState<UploadImageBean>>()
    val doctorAuthBean = MutableLiveData<DoctorAuthBean>()
    val doctorIdCardBean = MutableLiveData<DoctorIdCardBean>()
    val updateState = MutableLiveData<BaseUiState<String>>()

    /**
     * 获取用户信息
     */
    fun getUserInfo(){
        // The stored copy is shown at once so the screen is filled while the request runs. An
        // empty table posts nothing.
        val bean = LitePal.findLast(UserInfoBean::class.java)
        if (bean != null) {
            userInfoBean.value = bean
        }
        launchOnMain({
            val httpResponse = launchOnIO { Api.service.getUserInfo() }
            // Both failure callbacks are empty, so a failed refresh leaves the cached profile on
            // screen without notice.
            httpResponse.handlingHttpResponse({ bean ->
                if (bean != null) {
                    userInfoBean.value = bean
                    // Clearing the table first leaves at most one row, so findLast in
                    // updateUserInfo always reads this doctor's record.
                    LitePal.deleteAll(UserInfoBean::class.java)
                    bean.saveOrUpdate("doctor_id = ?", bean.doctor_id.toString())
                }
            }, {

            })
        }, {

        })
    }

    /**
     * 修改个人信息
     */
    fun updateUserInfo(map : Map<String,String?>){
        launchOnMain({
            updateState.value = BaseUiState(isShowLoading = true)
            // The cast only changes the static type. Null values in the map are sent to the
            // request unchanged.
            val httpResponse = launchOnIO { Api.service.updateUserInfo(map as Map<String, String>) }
            // The response message becomes the success payload. The returned data itself is
            // ignored.
            httpResponse.handlingHttpResponseWithMessage({ _, message ->
                updateState.value = BaseUiState(isSuccess = message)
                val bean = LitePal.findLast(UserInfoBean::class.java)
                if (bean != null){
                    // Only keys present in the map are copied, so a partial edit leaves the other
                    // stored fields alone. For example, {"doctor_fee": "50"} changes only
                    // doctor_fee. A present key with a null value clears that field.
                    if (map.containsKey("doctor_name")){
                        bean.doctor_name = map["doctor_name"]
                    }
                    if (map.containsKey("doctor_gender")){
                        // Gender arrives as a string and is stored as an Int, so a null value
                        // stores null.
                        bean.doctor_gender = map["doctor_gender"]?.toInt()
                    }
                    if (map.containsKey("doctor_avatar")){
                        bean.doctor_avatar = map["doctor_avatar"]
                    }
                    if (map.containsKey("doctor_birth")){
                        bean.doctor_birth = map["doctor_birth"]
                    }
                    if (map.containsKey("doctor_desc")){
                        bean.doctor_desc = map["doctor_desc"]
                    }
                    if (map.containsKey("doctor_skills")){
                        bean.doctor_skills = map["doctor_skills"]
                    }
                    if (map.containsKey("doctor_fee")){
                        bean.doctor_fee = map["doctor_fee"]
                    }
                    // If no row was stored yet, the local copy is left unchanged until the next
                    // getUserInfo.
                    bean.saveOrUpdate("doctor_id = ?", bean.doctor_id.toString())
                }
            }, {
                updateState.value = BaseUiState(isFailed = it)
            })

        }, {
            // Thrown exceptions are reported as isFailed here, unlike in uploadImage.
            updateState.value = BaseUiState(isFailed = it.message)
        })
    }

    /**
     * 上传图片
     */
    fun uploadImage(body : MultipartBody){
        launchOnMain({
            uploadState.value = BaseUiState(isShowLoading = true)
            val httpResponse = launchOnIO { ApiCommon.service.uploadImage(body) }
            httpResponse.handlingHttpResponse({
                uploadState.value = BaseUiState(isSuccess = it)
            }, {
                uploadState.value = BaseUiState(isFailed = it)
            })
        }, {
            // Thrown exceptions go to isError, while server-reported failures go to isFailed.
            uploadState.value = BaseUiState(isError = it.message)
        })
    }

    /**
     * 获取医生证件信息
     */
    fun getDoctorIdCard(){
        launchOnMain({
            val httpResponse = launchOnIO { Api.service.getDoctorIdCard() }
            httpResponse.handlingHttpResponse({ bean ->
                if (bean != null) {
                    // A null payload is skipped, so observers keep the previous value. Failures
                    // and exceptions are not reported.
                    doctorIdCardBean.value = bean
                }
            }, {

            })
        }, {

        })
    }

    /**
     * 获取医生认证信息
     */
    fun getDoctorAuth(){
        launchOnMain({
            val httpResponse = launchOnIO { Api.service.getDoctorAuth() }
            httpResponse.handlingHttpResponse({ bean ->
                if (bean != null) {
                    // Same handling as getDoctorIdCard: a null payload keeps the previous value,
                    // and errors are silent.
                    doctorAuthBean.value = bean
                }
            }, {

            })
        }, {

        })
    }

}
