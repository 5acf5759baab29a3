/*
 * Form for adding or editing a patient's address, opened for a result through start. initData
 * reads user_id and an optional bean; a bean fills the fields and region values for editing.
 * initData also requests the patient detail, which prefills name and phone only when adding. The
 * region comes from CityPickerActivity under request code 1, and onActivityResult stores its six
 * values. Saving checks four fields, sends everything to the model, and addResultBean drives the
 * dialog, toasts and the RESULT_OK finish.
 */
package com.alvirix.kangyuan.activity

import android.app.Activity
import android.content.Intent
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.util.closeSoftKeyboard
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.LoadingDialog
import com.evvara.yola.lib_common.city_picker.CityPickerActivity
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.PatientAddressBean
import com.alvirix.kangyuan.databinding.ActivityPatientAddressAddBinding
import com.alvirix.kangyuan.model.PatientAddressModel
import kotlinx.android.synthetic.main.activity_patient_address_add.*

class PatientAddressAddActivity : BaseVMActivity<PatientAddressModel, ActivityPatientAddressAddBinding>() {

    // Read from the intent in initData and sent to both getPatientDetail and addPatientAddress.
    private var userId: String? = null
    // These six region values start from bean when editing, are replaced by each picker result and
    // go out with every save.
    private var provinceName: String? = null
    private var provinceCode: String? = null
    private var cityName: String? = null
    private var cityCode: String? = null
    private var districtName: String? = null
    private var districtCode: String? = null
    // Non-null means edit mode; its user_address_id is sent with the save, and null is sent when
    // adding.
    private var bean: PatientAddressBean? = null
    // Created in initView; any use before that throws because of lateinit.
    private lateinit var loadingDialog: LoadingDialog


    companion object {
        /**
         * bean defaults to null for add mode; the caller sees RESULT_OK under requestCode only
         * after a successful save.
         */
        fun start(activity: Activity, userId: String?, bean: PatientAddressBean? = null, requestCode: Int) {
            val intent = Intent(activity, PatientAddressAddActivity::class.java)
            intent.putExtra("user_id", userId)
            intent.putExtra("bean", bean)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun initVM(): PatientAddressModel = PatientAddressModel()

    override fun initView() {
        loadingDialog = LoadingDialog(this)
    }

    override fun startObserve(model: PatientAddressModel) {
        model.addResultBean.observe(this) {
            // Checked in order of loading, failure, then success; a state with none of these set
            // changes nothing.
            if (it.isShowLoading) {
                loadingDialog.show()
            } else if (it.isFailed != null) {
                loadingDialog.dismiss()
                // isFailed holds the message text shown to the user.
                toast(it.isFailed!!)
            } else if (it.isSuccess != null) {
                loadingDialog.dismiss()
                toast("保存成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        // This result arrives after initData, so it fills the name and phone only when no bean was
        // given and member_self is present.
        model.patientBean.observe(this) {
            if (bean == null) it?.member_self?.apply {
                name_et.setText(member_name)
                phone_et.setText(member_mobile)
            }
        }

    }

    override fun setListener() {
        super.setListener()
        address_layout.setOnClickListener {
            // Request code 1 here is the one onActivityResult matches; the current text lets the
            // picker start from it.
            CityPickerActivity.start(this, address_tv.text.toString(), 1)
        }

        save_tv.setOnClickListener {
            val name = name_et.text.toString()
            val phone = phone_et.text.toString()
            val address = address_tv.text.toString()
            val detailAddress = detail_address_et.text.toString()
            // Checks run in field order and stop at the first empty field, so each tap shows at
            // most one toast.
            if (name.isEmpty()) {
                toast("请输入姓名")
                return@setOnClickListener
            }
            if (phone.isEmpty()) {
                toast("请输入手机号")
                return@setOnClickListener
            }
            if (address.isEmpty()) {
                toast("请选择地址")
                return@setOnClickListener
            }
            if (detailAddress.isEmpty()) {
                toast("请输入详细地址")
                return@setOnClickListener
            }

            detail_address_et.closeSoftKeyboard()
            // Region codes and names come from bean, and the picker replaces them.
            viewModel.addPatientAddress(userId, name, phone, provinceCode, provinceName, cityCode, cityName, districtCode, districtName, detailAddress, bean?.user_address_id)
        }
    }

    override fun initData() {
        userId = intent.getStringExtra("user_id")
        bean = intent.getParcelableExtra<PatientAddressBean>("bean")
        bean?.apply {
            title_tv.text = "编辑用户地址"
            name_et.setText(reciver_name)
            phone_et.setText(reciver_mobile)
            address_tv.text = String.format("%s-%s-%s", province_name, city_name, district_name)
            detail_address_et.setText(address_detail)
            provinceName = province_name
            provinceCode = province_code
            cityName = city_name
            cityCode = city_code
            districtName = district_name
            districtCode = district_code
        }
        // Called in both modes; the patientBean observer ignores the result when a bean was given.
        viewModel.getPatientDetail(userId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if (data != null) {
                    // All six keys must be present in the picker result, or the !! on the missing
                    // one throws.
                    provinceName = data.getStringExtra("province_name")!!
                    provinceCode = data.getStringExtra("province_code")!!
                    cityName = data.getStringExtra("city_name")!!
                    cityCode = data.getStringExtra("city_code")!!
                    districtName = data.getStringExtra("district_name")!!
                    districtCode = data.getStringExtra("district_code")!!
                    // Uses the same province-city-district format as initData, so a save and a
                    // reopen show matching text.
                    address_tv.text = String.format("%s-%s-%s", provinceName, cityName, districtName)
                }
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_patient_address_add

}
