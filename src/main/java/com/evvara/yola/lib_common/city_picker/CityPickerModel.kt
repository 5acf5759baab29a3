/*
 * Loads a three-level region list (provinces, then cities by province code, then districts by city
 * code) from ApiCommon and publishes each level through its own LiveData. Each service call runs
 * inside launchOnIO within launchOnMain. The result goes to handlingHttpResponse, whose success
 * lambda sets the matching LiveData value. Only the province load updates statusViewGlobal, so the
 * page status follows that first request alone.
 */
package com.evvara.yola.lib_common.city_picker

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alvorio.lib_base.base.BaseViewModel
import com.alvorio.lib_base.net.handlingExceptions
import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvorio.lib_base.view.MultipleStatusView
import com.evvara.yola.lib_common.api.ApiCommon

class CityPickerModel : BaseViewModel() {

    //省
    val provinceBean = MutableLiveData<ArrayList<ProvinceBean>>()

    //市
    val cityBean = MutableLiveData<ArrayList<CityBean>>()

    //区
    val districtBean = MutableLiveData<ArrayList<DistrictBean>>()

    // 页面状态
    val statusViewGlobal = ObservableField<MultipleStatusView.Status>()

    fun getProvince() {
        launchOnMain({
            // Loading is set before the request starts, so the status view shows it while the IO
            // call is pending.
            statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
            val data = launchOnIO { ApiCommon.service.getProvince() }
            data.handlingHttpResponse({
                provinceBean.value = it
                statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
            }, {
                // The second lambda sets an error status carrying the failure value, replacing the
                // loading state.
                statusViewGlobal.set(MultipleStatusView.Status.StatusError(it))
            })
        }, {
            // The second lambda to launchOnMain passes thrown exceptions to handlingExceptions
            // along with the status field.
            handlingExceptions(statusViewGlobal, it)
        })
    }

    fun getCity(provinceCode: String) {
        launchOnMain({
            // Only a success lambda is given here, so city loads never change statusViewGlobal.
            val data = launchOnIO { ApiCommon.service.getCity(provinceCode) }
            data.handlingHttpResponse({
                cityBean.value = it
            })
        })
    }

    fun getDistrict(cityCode: String) {
        launchOnMain({
            val data = launchOnIO { ApiCommon.service.getDistrict(cityCode) }
            data.handlingHttpResponse({
                districtBean.value = it
            })
        })
    }
}
