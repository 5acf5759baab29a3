/*
 * Shows a doctor's profile and lets each row be edited. On start, initData asks the view model for
 * the user info, the permit review and the id card review, and the LiveData observers fill the
 * rows from the results. Tapping a row opens a dialog, a picker or another activity started with a
 * request code from 1 to 7. onActivityResult then updates the row and either sends a one-field map
 * through updateUserInfo or fetches the data again. The avatar takes a longer path: pick and crop,
 * compress, upload as multipart, and only then does the uploadState observer save the returned URL
 * as doctor_avatar.
 */
package com.alvirix.kangyuan.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.forjrking.lubankt.Luban
import com.makeramen.roundedimageview.RoundedImageView
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.event.UserInfoRefreshEvent
import com.alvorio.lib_base.util.getDate_y_M_d
import com.alvorio.lib_base.util.loadImage
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.util.yyyy_MM_dd_2_date
import com.alvorio.lib_base.view.BottomSelectDialog
import com.alvorio.lib_base.view.LoadingDialog
import com.evvara.yola.lib_common.city_picker.CityPickerActivity
import com.evvara.yola.lib_common.image_picker.WeChatPresenter
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.databinding.ActivityDoctorPersonalInfoBinding
import com.alvirix.kangyuan.model.PersonalInfoModel
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class DoctorPersonalInfoActivity : BaseVMActivity<PersonalInfoModel, ActivityDoctorPersonalInfoBinding>(){
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Shared by every update path. It is cleared and then given exactly one key before each
     * updateUserInfo call, so each request carries only the field that was just edited.
     */
    val map = HashMap<String, String>()
    override fun initVM() = PersonalInfoModel()

    override fun initView() {
        loadingDialog = LoadingDialog(this)
        // The auth and id card rows stay disabled until their beans arrive. The observers
        // re-enable them, so a tap always has a fetched value to pass on.
        findViewById<ConstraintLayout>(R.id.auth_layout).isEnabled = false
        findViewById<ConstraintLayout>(R.id.id_card_layout).isEnabled = false
    }

    override fun startObserve(model: PersonalInfoModel) {
        model.userInfoBean.observe(this, Observer {
           findViewById<TextView>(R.id.account_tv).text = it.doctor_mobile
            findViewById<RoundedImageView>(R.id.header_iv).loadImage(it.doctor_avatar)
            findViewById<TextView>(R.id.name_tv).text = it.doctor_name
            // The code 1 means male and 2 means female; any other value shows unknown. The gender
            // dialog writes the same codes as position+1.
            findViewById<TextView>(R.id.gender_tv).text = when(it.doctor_gender){
                1 -> "男"
                2 -> "女"
                else -> "未知"
            }
            findViewById<TextView>(R.id.birth_tv).text = it.doctor_birth
            findViewById<TextView>(R.id.desc_tv).text = it.doctor_desc
            findViewById<TextView>(R.id.expert_tv).text = it.doctor_skills
            // The address is stored comma-separated (see request code 2) and shown with dashes. A
            // null address leaves the label empty.
            findViewById<TextView>(R.id.address_tv).text =  it.doctor_address?.replace(",","-")
            // This row shows only whether a signature exists, not the signature itself.
            if (it.doctor_sign.isNullOrEmpty()){
                findViewById<TextView>(R.id.signature_tv).text = "未上传"
            }else{
                findViewById<TextView>(R.id.signature_tv).text = "已上传"
            }
        })

        // On failure the message is toasted. On success an UserInfoRefreshEvent is posted, because
        // this screen has already set its own label before sending the request.
        model.updateState.observe(this, Observer {
            if (it.isFailed != null){
                toast(it.isFailed!!)
            }else if (it.isSuccess != null){
                EventBus.getDefault().post(UserInfoRefreshEvent())
            }
        })
        // The loading dialog covers the upload. When loading ends with a result, the returned
        // imageUrl is saved as doctor_avatar through a second request.
        model.uploadState.observe(this, Observer {
            if (it.isShowLoading){
                loadingDialog.show()
            }else{
                loadingDialog.dismiss()
                if (it.isSuccess != null){
                    map.clear()
                    map["doctor_avatar"] = it.isSuccess!!.imageUrl
                    viewModel.updateUserInfo(map)
                }
            }
        })

        model.doctorAuthBean.observe(this, Observer {
            findViewById<ConstraintLayout>(R.id.auth_layout).isEnabled = true
            // The permit_verified code 0 means under review, 1 approved and 2 rejected. Any other
            // value reads as not uploaded.
            findViewById<TextView>(R.id.auth_tv).text = when(it.permit_verified){
                0 -> "审核中"
                1 -> "审核通过"
                2 -> "审核未通过"
                else -> "未上传"
            }
        })

        model.doctorIdCardBean.observe(this, Observer {
            findViewById<ConstraintLayout>(R.id.id_card_layout).isEnabled = true
           // This uses the same status codes as the permit row, read from card_varified.
           findViewById<TextView>(R.id.id_card_tv).text = when(it.card_varified){
                0 -> "审核中"
                1 -> "审核通过"
                2 -> "审核未通过"
                else -> "未上传"
            }
        })
    }

    override fun setListener() {
        super.setListener()
        findViewById<ConstraintLayout>(R.id.header_layout).setOnClickListener {
            // The picker crops to a circle with a 10-unit minimum margin and offers the camera.
            ImagePicker.withMulti(WeChatPresenter())
                .cropAsCircle()
                .showCamera(true)
                .cropRectMinMargin(10)
                .crop(this@DoctorPersonalInfoActivity, OnImagePickCompleteListener { list ->
                    if (!list.isNullOrEmpty()) {
                        // Only the first picked item is used. The preview shows the local uri at
                        // once, before the upload finishes.
                        val url = list.first().uri
                        findViewById<RoundedImageView>(R.id.header_iv).loadImage(url)
                        // The image is compressed to JPEG at quality 95 with downsampling. Luban's
                        // ignoreBy(200) leaves files under 200 KB uncompressed.
                        Luban.with().load(url)
                            .useDownSample(true)
                            .format(Bitmap.CompressFormat.JPEG)
                            .ignoreBy(200)
                            .quality(95).compressObserver {
                                // The compressed file becomes a form part named "image", with a
                                // file name from the current millis, plus the field "shuiying" set
                                // to "0".
                                onSuccess = {
                                    val requestBody = it.asRequestBody("image/jpeg".toMediaType())
                                    val body = MultipartBody.Builder()
                                        .setType(MultipartBody.FORM)
                                        .addFormDataPart("image", "${System.currentTimeMillis()}.jpg", requestBody)
                                        .addFormDataPart("shuiying","0")
                                        .build()
                                    viewModel.uploadImage(body)
                                }
                            }.launch()
                    }
                })
        }
        findViewById<ConstraintLayout>(R.id.name_layout).setOnClickListener {
            // Request code 1. The current name is passed as the starting text.
            DoctorNameInputActivity.start(this@DoctorPersonalInfoActivity,findViewById<TextView>(R.id.name_tv).text.toString(),1)
        }
        findViewById<ConstraintLayout>(R.id.gender_layout).setOnClickListener {
            BottomSelectDialog(this@DoctorPersonalInfoActivity)
                .setShowTitle(false)
                .setItems("男","女")
                .setItemClickBlock { position, text ->
                    findViewById<TextView>(R.id.gender_tv).text = text
                    map.clear()
                    // List position 0 is sent as "1" and position 1 as "2", which matches the
                    // decoding in the userInfoBean observer.
                    map["doctor_gender"] = (position+1).toString()
                    viewModel.updateUserInfo(map)
                }.show()
        }
        findViewById<ConstraintLayout>(R.id.birth_layout).setOnClickListener {
            val calInstance = Calendar.getInstance()
            // A non-empty label is parsed as yyyy-MM-dd to preselect the picker. An empty label
            // leaves today's date selected.
            if (!findViewById<TextView>(R.id.birth_tv).text.isNullOrEmpty()){
                calInstance.time = yyyy_MM_dd_2_date(findViewById<TextView>(R.id.birth_tv).text.toString())
            }
            val startDate = Calendar.getInstance()
            // Selectable dates run from 1949-01-01 up to the current moment, since endDate is left
            // at now.
            startDate.time = yyyy_MM_dd_2_date("1949-01-01")
            val endDate = Calendar.getInstance()
            // The chosen date is formatted with getDate_y_M_d and saved as doctor_birth. The type
            // array shows only the year, month and day wheels.
            TimePickerBuilder(this@DoctorPersonalInfoActivity, OnTimeSelectListener { date, _ ->
                val time = date.time.getDate_y_M_d()
                findViewById<TextView>(R.id.birth_tv).text = time
                map.clear()
                map["doctor_birth"] = time
                viewModel.updateUserInfo(map)
            }).setRangDate(startDate, endDate)
                .setDate(calInstance)
                .setCancelColor(ActivityCompat.getColor(this@DoctorPersonalInfoActivity, R.color.text_color_common_7))
                .setSubmitColor(ActivityCompat.getColor(this@DoctorPersonalInfoActivity, R.color.colorPrimary))
                .setLineSpacingMultiplier(2F)
                .setContentTextSize(18)
                .setSubCalSize(15)
                .setTitleSize(18)
                .setTitleText("生日")
                .setTitleBgColor(Color.WHITE)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .build()
                .show()
        }
        findViewById<ConstraintLayout>(R.id.address_layout).setOnClickListener {
            // Request code 2. The dash-joined address text is passed to the city picker as its
            // starting value.
            CityPickerActivity.start(this@DoctorPersonalInfoActivity,findViewById<TextView>(R.id.address_tv).text.toString(),2)
        }
        findViewById<ConstraintLayout>(R.id.desc_layout).setOnClickListener {
            // Request codes 3 and 4 open the same input screen. Both return the extra "content",
            // so only the request code tells whether it is the description or the skills.
            DoctorTextInputActivity.start(this@DoctorPersonalInfoActivity,"简介","请输入您的简介",findViewById<TextView>(R.id.desc_tv).text.toString(),3)
        }
        findViewById<ConstraintLayout>(R.id.expert_layout).setOnClickListener {
            DoctorTextInputActivity.start(this@DoctorPersonalInfoActivity,"擅长","请输入您的擅长领域",findViewById<TextView>(R.id.expert_tv).text.toString(),4)
        }
        findViewById<ConstraintLayout>(R.id.auth_layout).setOnClickListener {
            // The current bean is passed so the upload screen can show the existing permit state.
            DoctorAuthUploadActivity.start(this@DoctorPersonalInfoActivity,viewModel.doctorAuthBean.value,5)
        }
        findViewById<ConstraintLayout>(R.id.id_card_layout).setOnClickListener {
            DoctorIdCardUploadActivity.start(this@DoctorPersonalInfoActivity,viewModel.doctorIdCardBean.value,6)
        }
        findViewById<ConstraintLayout>(R.id.signature_layout).setOnClickListener {
            // the signature stays read-only until both the permit and the id card are verified
            val isCanEdit = viewModel.doctorAuthBean.value?.permit_verified == 1 && viewModel.doctorIdCardBean.value?.card_varified == 1
            // The last argument is the negation of isCanEdit, so true opens the screen in
            // read-only mode.
            DoctorSignatureUploadActivity.start(this@DoctorPersonalInfoActivity,viewModel.userInfoBean.value?.doctor_sign,7,!isCanEdit)
        }
    }


    override fun initData() {
        // These three requests are independent, and each fills its own observer in any order.
        viewModel.getUserInfo()
        viewModel.getDoctorAuth()
        viewModel.getDoctorIdCard()
    }

    override fun getLayoutId()  = R.layout.activity_doctor_personal_info

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the rows keep their current values.
        if (resultCode == Activity.RESULT_OK) {
            // Each request code matches the row that launched the screen in setListener.
            when(requestCode){
                1->{
                    // For code 1 only the label is updated, and no updateUserInfo call is made
                    // here.
                    val content = data?.getStringExtra("name")
                    if (content != null){
                        findViewById<TextView>(R.id.name_tv).text = content
                    }
                }
                2->{
                    if (data != null) {
                        // The `!!` operators throw if the picker omits any of the three name
                        // extras.
                        val province = data.getStringExtra("province_name")!!
                        val city = data.getStringExtra("city_name")!!
                        val district = data.getStringExtra("district_name")!!
                        // The province, city and district A, B and C show as "A-B-C" but are saved
                        // as "A,B", so the district is not sent.
                        findViewById<TextView>(R.id.address_tv).text = "%s-%s-%s".format(province,city,district)
                        map.clear()
                        map["doctor_address"] = "$province,$city"
                        viewModel.updateUserInfo(map)
                    }
                }
                3->{
                    val content = data?.getStringExtra("content")
                    if (content != null){
                        findViewById<TextView>(R.id.desc_tv).text = content
                        map.clear()
                        map["doctor_desc"] = content
                        viewModel.updateUserInfo(map)
                    }
                }
                4->{
                    val content = data?.getStringExtra("content")
                    if (content != null){
                        findViewById<TextView>(R.id.expert_tv).text = content
                        map.clear()
                        map["doctor_skills"] = content
                        viewModel.updateUserInfo(map)
                    }
                }
                // Codes 5 to 7 fetch fresh data, so the status labels reflect what the server
                // returns rather than local input.
                5->{
                    viewModel.getDoctorAuth()
                }
                6->{
                    viewModel.getDoctorIdCard()
                }
                7->{
                    viewModel.getUserInfo()
                }
            }

        }

    }
}
