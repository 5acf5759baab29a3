/*
 * Lets a doctor pick photos of the front and back of an identity card, shows them, reads card
 * fields from each photo by on-device recognition, and compresses and uploads each photo before
 * submitting everything. initView fills the screen from a DoctorIdCardBean passed in through
 * start. Each pick in selectImage starts two independent paths: analyzeBitmap feeds idCallback,
 * and the Luban upload feeds uploadState, whose observer stores the returned URL in frontImage or
 * backImage. The save button submits only once both URLs are set. A successful authState ends the
 * activity with RESULT_OK for the caller of startActivityForResult.
 */
package com.alvirix.kangyuan.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.forjrking.lubankt.Luban
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCapture
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureConfig
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureFactory
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureResult
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.util.loadImage
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.LoadingDialog
import com.evvara.yola.lib_common.image_picker.WeChatPresenter
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.DoctorIdCardBean
import com.alvirix.kangyuan.databinding.ActivityDoctorIdCardUploadBinding
import com.alvirix.kangyuan.model.DoctorAuthModel
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * @desc 医生身份证上传
 */
class DoctorIdCardUploadActivity :
    BaseVMActivity<DoctorAuthModel, ActivityDoctorIdCardUploadBinding>() {

    /**
     * Created in initView. Both observers show and dismiss it, so it must exist before any upload
     * or auth state arrives.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Image URLs of the two sides, set either from the incoming bean or from upload results. Save
     * refuses to submit while either is null or empty.
     */
    private var frontImage: String? = null
    private var backImage: String? = null
    /**
     * Filled by idCallback. Each successful recognition assigns all five fields, so the side
     * recognized last wins. They stay null if recognition never succeeds and are passed to
     * submitDoctorIdCard as they are.
     */
    private var cardNumber: String? = null
    private var cardValidDate: String? = null
    private var cardExpireDate: String? = null
    private var cardPolice: String? = null
    private var cardAddress: String? = null

    companion object {
        /**
         * The bean may be null and is stored under "bean". After a successful submit the caller
         * gets RESULT_OK for requestCode.
         */
        fun start(activity: Activity, bean: DoctorIdCardBean?, requestCode: Int) {
            val intent = Intent(activity, DoctorIdCardUploadActivity::class.java)
            intent.putExtra("bean", bean)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun initVM() = DoctorAuthModel()

    override fun getLayoutId() = R.layout.activity_doctor_id_card_upload

    override fun initView() {
        loadingDialog = LoadingDialog(this)
        // A null bean, or a card_varified value other than 0, 1 or 2, leaves every field empty, so
        // the user must pick both sides.
        val bean = intent.getParcelableExtra<DoctorIdCardBean>("bean")
        bean?.let {
            // States 0 and 2 preload both URLs, so resubmitting without picking new photos still
            // passes the save checks. State 1 only displays the images and never sets them.
            when (it.card_varified) {
                0 -> {
                    frontImage = bean.card_front_img
                    backImage = bean.card_back_img
                    findViewById<ImageView>(R.id.auth_iv1).loadImage(bean.card_front_img)
                    findViewById<ImageView>(R.id.auth_iv2).loadImage(bean.card_back_img)
                    findViewById<TextView>(R.id.save_tv).text = "重新提交"
                }
                1 -> {
                    //审核通过
                    findViewById<ImageView>(R.id.auth_iv1).loadImage(bean.card_front_img)
                    findViewById<ImageView>(R.id.auth_iv2).loadImage(bean.card_back_img)
                    // INVISIBLE rather than GONE keeps the button's layout space.
                    findViewById<TextView>(R.id.save_tv).visibility = View.INVISIBLE
                    // Disabling the photo layouts stops their click listeners from setListener
                    // from performing clicks, so no new picture can be picked.
                    findViewById<ConstraintLayout>(R.id.auth_photo_layout1).isEnabled = false
                    findViewById<ConstraintLayout>(R.id.auth_photo_layout2).isEnabled = false
                }
                2 -> {
                    //审核未通过
                    frontImage = bean.card_front_img
                    backImage = bean.card_back_img
                    findViewById<ImageView>(R.id.auth_iv1).loadImage(bean.card_front_img)
                    findViewById<ImageView>(R.id.auth_iv2).loadImage(bean.card_back_img)
                    findViewById<TextView>(R.id.notice_tv).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.notice_tv).text =
                        String.format("审核未通过：%s", bean.card_notice)
                    findViewById<TextView>(R.id.save_tv).text = "重新提交"
                }
            }
        }
    }

    override fun startObserve(model: DoctorAuthModel) {
        // The branches are tested in order, so a state with isShowLoading true hides any failure
        // or success it also carries.
        model.uploadState.observe(this, {
            when {
                it.isShowLoading -> {
                    loadingDialog.show()
                }
                it.isFailed != null -> {
                    loadingDialog.dismiss()
                    it.isFailed?.let { it1 -> toast(it1) }
                }
                it.isSuccess != null -> {
                    loadingDialog.dismiss()
                    it.isSuccess?.let { bean ->
                        if (!it.extra.isNullOrEmpty()) {
                            // Compared against the side number that selectImage passes to
                            // uploadImage: 1 stores the front URL, 2 the back URL, and any other
                            // value is ignored.
                            if ((it.extra)?.toInt() == 1) {
                                frontImage = bean.imageUrl
                            } else if ((it.extra)?.toInt() == 2) {
                                backImage = bean.imageUrl
                            }
                        }
                    }
                }
            }
        })
        model.authState.observe(this, {
            when {
                it.isShowLoading -> {
                    loadingDialog.show()
                }
                it.isFailed != null -> {
                    loadingDialog.dismiss()
                    it.isFailed?.let { it1 -> toast(it1) }
                }
                it.isSuccess != null -> {
                    loadingDialog.dismiss()
                    // The result is set before finish so the starting activity receives it.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        })
    }

    override fun setListener() {
        super.setListener()
        findViewById<ConstraintLayout>(R.id.auth_photo_layout1).setOnClickListener {
            selectImage(1)
        }
        findViewById<ConstraintLayout>(R.id.auth_photo_layout2).setOnClickListener {
            selectImage(2)
        }
        findViewById<TextView>(R.id.save_tv).setOnClickListener {
            // The front is checked first, so with both sides missing only the front message shows.
            if (frontImage.isNullOrEmpty()) {
                toast("请上传证件正面照")
                return@setOnClickListener
            }
            if (backImage.isNullOrEmpty()) {
                toast("请上传证件反面照")
                return@setOnClickListener
            }
            // The two checks above guarantee that both URLs are non-null here. The recognized
            // fields may still be null.
            viewModel.submitDoctorIdCard(
                frontImage!!,
                backImage!!,
                cardNumber,
                cardValidDate,
                cardExpireDate,
                cardPolice,
                cardAddress
            )
        }
    }

    /**
     * isFront tells the recognizer which side of the card to expect. Results arrive asynchronously
     * in idCallback, not as a return value.
     */
    private fun analyzeBitmap(bitmap: Bitmap, isFront: Boolean) {
        val icrCaptureConfig = MLCnIcrCaptureConfig.Factory()
            .setFront(isFront)
            .create()
        val icrCapture = MLCnIcrCaptureFactory.getInstance().getIcrCapture(icrCaptureConfig)
        icrCapture.captureImage(bitmap, idCallback)
    }

    private val idCallback = object : MLCnIcrCapture.CallBack {
        override fun onSuccess(idCardResult: MLCnIcrCaptureResult) {
            cardNumber = idCardResult.idNum
            // The validity range is split on "-". For example, "20150601-20350601" gives
            // "20150601" as valid and "20350601" as expire. With no dash, the whole string becomes
            // the valid date and the expire date is null.
            cardValidDate = idCardResult.validDate.split("-")[0]
            cardExpireDate = idCardResult.validDate.split("-").getOrNull(1)
            cardPolice = idCardResult.authority
            cardAddress = idCardResult.address
        }

        override fun onCanceled() {

        }

        override fun onDenied() {

        }

        override fun onFailure(retCode: Int, bitmap: Bitmap) {

        }

    }

    private fun selectImage(type: Int) {
        // Single pick completes on the first choice, and videos are filtered out, so the
        // callback's list holds at most the one image used below.
        ImagePicker.withMulti(WeChatPresenter())
            .showCamera(true)
            .filterMimeTypes(MimeType.ofVideo())
            .setSelectMode(0)
            .setSinglePickWithAutoComplete(true)
            .pick(
                this
            ) { list ->
                if (!list.isNullOrEmpty()) {
                    // Only the first item is read, even if the list held more.
                    val imageUri = list.first().uri
                    val bitmap =
                        contentResolver.openInputStream(imageUri).use { BitmapFactory.decodeStream(it) }
                    // Any type other than 1 is treated as the back side.
                    if (type == 1) {
                        findViewById<ImageView>(R.id.auth_iv1).loadImage(imageUri)
                        analyzeBitmap(bitmap, true)
                    } else {
                        findViewById<ImageView>(R.id.auth_iv2).loadImage(imageUri)
                        analyzeBitmap(bitmap, false)
                    }
                    // Compression and upload run separately from recognition, so either may finish
                    // first. Save submits whatever URLs and fields are present at click time.
                    Luban.with()
                        .load(imageUri)
                        .useDownSample(true)
                        .format(Bitmap.CompressFormat.JPEG) //设置压缩的位图格式
                        .ignoreBy(200) //小于200k的图片不压缩
                        .quality(95)  //图片的压缩质量
                        .compressObserver {
                            // The compressed file is sent as multipart part "image", named after
                            // the current milliseconds, with "shuiying" set to "0". type goes
                            // along so the upload observer knows which side the URL belongs to.
                            onSuccess = {
                                val requestBody =
                                    it.asRequestBody("image/jpeg".toMediaType())
                                val body = MultipartBody.Builder()
                                    .setType(MultipartBody.FORM)
                                    .addFormDataPart(
                                        "image", "${System.currentTimeMillis()}.jpg", requestBody
                                    )
                                    .addFormDataPart("shuiying", "0")
                                    .build()
                                viewModel.uploadImage(body, type)
                            }
                        }.launch()
                }
            }
    }
}
