/*
 * Adds or edits a patient member. When an injected bean is present, the form is prefilled and
 * retitled for editing; otherwise it starts blank. Listeners, text watchers and picker results
 * keep nullable working fields in step with the form, and the save button validates them before
 * calling PatientModel.saveOrUpdatePatientMember. A picked avatar is previewed, compressed and
 * uploaded, and the uploadState observer stores the returned URL. The saveState observer drives
 * the loading dialog and, on success, returns RESULT_OK and finishes.
 */
package com.alvirix.kangyuan.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.forjrking.lubankt.Luban
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.util.closeSoftKeyboard
import com.alvorio.lib_base.util.loadImage
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.BottomSelectDialog
import com.alvorio.lib_base.view.LoadingDialog
import com.evvara.yola.lib_common.city_picker.CityPickerActivity
import com.evvara.yola.lib_common.image_picker.WeChatPresenter
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.PatientMemberBean
import com.alvirix.kangyuan.databinding.ActivityPatientRelativesAddBinding
import com.alvirix.kangyuan.model.PatientModel
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import kotlinx.android.synthetic.main.activity_patient_relatives_add.*
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class PatientRelativesAddActivity :
    BaseVMActivity<PatientModel, ActivityPatientRelativesAddBinding>() {

    /**
     * Set only by the ARouter injector when the "bean" extra exists; whether it is initialized
     * decides edit versus add mode in initView.
     */
    lateinit var bean: PatientMemberBean

    /**
     * Injected from "user_id" and may be replaced by the bean's user_id; reading it while unset
     * throws, including in the save handler.
     */
    lateinit var userId: String
    private var avatar: String? = null
    private var name: String? = null
    private var mobile: String? = null
    private var gender: String? = null
    private var marry: String? = "2"
    private var address: String? = null
    /**
     * Stays null in add mode; in edit mode it carries the bean's member_id into the save call.
     */
    private var memberId: String? = null
    private var relationship: String? = null
    private var age: String? = null
    private var month: String? = null
    private lateinit var loadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so bean and userId are assigned before any base-class setup
        // reads them.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initVM(): PatientModel {
        return PatientModel()
    }

    override fun initView() {
        loadingDialog = LoadingDialog(this)
        // Edit mode only; without an injected bean every field keeps its layout default.
        if (this::bean.isInitialized) bean.apply {
            findViewById<TextView>(R.id.title_tv).text = "编辑就诊人"
            if (member_avatar.isNullOrEmpty()) {
                // With no stored avatar the placeholder follows gender: "1" picks the boy image,
                // any other value including null the girl image.
                if (member_gender == "1") {
                    header_iv.loadImage(R.drawable.ic_relation_avatar_boy)
                } else {
                    header_iv.loadImage(R.drawable.ic_relation_avatar_girl)
                }
            } else {
                header_iv.loadImage(bean.member_avatar)
            }
            name_et.setText(member_name)
            phone_et.setText(member_mobile)
            if (member_gender == "1") {
                gender_rg.check(R.id.male_rb)
            } else if (member_gender == "2") {
                gender_rg.check(R.id.female_rb)
            }
            // Age is shown only when non-empty and not equal to zero, so "0" leaves the field
            // blank; text that is not an integer makes parseInt throw.
            if (member_age != null && member_age!!.isNotEmpty()) {
                if (member_age == null || Integer.parseInt(member_age) != 0) {
                    age_et.setText(member_age)
                }
            }
            if (member_month != null && member_month!!.isNotEmpty()) {
                if (member_month == null || Integer.parseInt(member_month) != 0) {
                    month_et.setText(member_month)
                }
            }
            address_tv.text = member_address
            relationship_tv.text = member_relation
            // A self entry hides the relationship row, so its relation cannot be changed here.
            if (member_relation == "本人") {
                findViewById<ConstraintLayout>(R.id.relationship_layout).visibility = View.GONE
            }
            // A non-null user_id in the bean overrides the injected userId.
            user_id?.let {
                userId = it
            }
            // Copying the bean into the working fields lets an unchanged form save its existing
            // values.
            memberId = member_id
            avatar = member_avatar
            name = member_name
            mobile = member_mobile
            gender = member_gender
            if (gender == "1") {
                gender_rg.check(R.id.male_rb)
            } else if (gender == "2") {
                gender_rg.check(R.id.female_rb)
            }
            // A missing marital status keeps the default "2".
            marry = member_marital_status ?: marry
            if (marry == "1") {
                marry_rg.check(R.id.marry_yes_rb)
            } else if (marry == "2") {
                marry_rg.check(R.id.marry_no_rb)
            }
            age = member_age
            month = member_month
            address = member_address
            relationship = member_relation
        }
    }

    override fun startObserve(model: PatientModel) {
        // avatar changes only when an upload completes with a result, so a save sent while
        // uploading carries the previous URL.
        model.uploadState.observe(this) {
            loadingDialog.apply {
                if (it.isShowLoading) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                    it.isSuccess?.let { uploadBean ->
                        avatar = uploadBean.imageUrl
                    }
                }
            }
        }

        // Loading is checked first, then failure, then success; on failure the form stays open for
        // another try.
        model.saveState.observe(this) {
            if (it.isShowLoading) {
                loadingDialog.show()
            } else if (it.isFailed != null) {
                loadingDialog.dismiss()
                toast(it.isFailed!!)
            } else if (it.isSuccess != null) {
                loadingDialog.dismiss()
                toast("已保存")
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_patient_relatives_add

    override fun setListener() {
        super.setListener()
        // Checks run in the order name, mobile, gender, relationship, and the first missing one
        // shows its prompt and aborts; address, age and month may be empty.
        save_tv.setOnClickListener {
            if (name.isNullOrEmpty()) {
                toast("请输入姓名")
                return@setOnClickListener
            }
            if (mobile.isNullOrEmpty()) {
                toast("请填写手机号码")
                return@setOnClickListener
            }
            if (gender == null) {
                toast("请选择性别")
                return@setOnClickListener
            }
            if (relationship.isNullOrEmpty()) {
                toast("请选择与本人关系")
                return@setOnClickListener
            }
            // Age and month are read from their fields at save time, unlike name and mobile, which
            // the text watchers track.
            age = age_et.text.toString()
            month = month_et.text.toString()
            // gender is non-null after the check and marry is never null, so toString passes the
            // stored codes unchanged.
            viewModel.saveOrUpdatePatientMember(memberId, userId, name, avatar, gender.toString(), marry.toString(), age, month, mobile, address, relationship)
        }

        header_layout.setOnClickListener {
            // Opens a circle-cropping picker with a camera option; the cropped image is previewed,
            // compressed to JPEG at quality 95 and uploaded.
            ImagePicker
                .withMulti(WeChatPresenter())//指定presenter
                .cropAsCircle()
                .showCamera(true) //显示拍照按钮
                .cropRectMinMargin(10)
                .crop(
                    this, //指定上下文对象
                    object : OnImagePickCompleteListener {
                        override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                            if (items?.isNotEmpty() == true) {
                                val imageUri = items.first().uri
                                header_iv.loadImage(imageUri)
                                //上传图片到服务器
                                Luban.with()
                                    .load(imageUri)
                                    .useDownSample(true)
                                    .format(Bitmap.CompressFormat.JPEG)
                                    .ignoreBy(200)
                                    .quality(95)
                                    .compressObserver {
                                        // The compressed file becomes a multipart form with an
                                        // "image" part named by the current time in milliseconds
                                        // and a "shuiying" field of "0".
                                        onSuccess = {
                                            val requestBody: RequestBody = it.asRequestBody("image/jpeg".toMediaType())
                                            val requestMultiBody = MultipartBody.Builder()
                                                .setType(MultipartBody.FORM)
                                                .addFormDataPart("image", "${System.currentTimeMillis()}.jpg", requestBody)
                                                .addFormDataPart("shuiying", "0")
                                                .build()
                                            viewModel.uploadImage(requestMultiBody)
                                        }
                                    }.launch()
                            }
                        }
                    }
                )
        }

        phone_et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Keeps mobile equal to the field's text after every edit, so clearing the field
                // makes the save check fail.
                mobile = phone_et.text.toString()
            }
        })

        name_et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                name = name_et.text.toString()
            }
        })

        gender_rg.setOnCheckedChangeListener { _, checkedId ->
            phone_et.closeSoftKeyboard()
            // Any checked id other than male_rb counts as "2"; the phone keyboard is closed as
            // well.
            gender = if (checkedId == R.id.male_rb) "1" else "2"
        }

        // Any id other than marry_yes_rb stores "2".
        marry_rg.setOnCheckedChangeListener { _, checkedId ->
            marry = if (checkedId == R.id.marry_yes_rb) "1" else "2"
        }


        address_layout.setOnClickListener {
            // Request code 1 is the one onActivityResult matches to read the picked region.
            CityPickerActivity.start(this, address_tv.text.toString(), 1)
        }

        relationship_layout.setOnClickListener {
            BottomSelectDialog(this).apply {
                setItems("父母", "子女", "夫妻", "亲属", "朋友", "其他")
                setItemClickBlock { _, activeText ->
                    relationship = activeText
                    // Qualified because inside apply, this refers to the dialog.
                    this@PatientRelativesAddActivity.relationship_tv.text = activeText
                }
            }.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1 is used; other results leave address
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                data?.let {
                    val provinceName = it.getStringExtra("province_name")
                    val cityName = it.getStringExtra("city_name")
                    val districtName = it.getStringExtra("district_name")
                    // Joins the three names with hyphens, e.g. province P, city C, district D
                    // gives "P-C-D"; a missing extra appears as "null".
                    address = String.format("%s-%s-%s", provinceName, cityName, districtName)
                    address_tv.text = address
                }
            }
        }
    }


}
