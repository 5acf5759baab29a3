/*
 * Lets a user view, replace and upload two certificate images. A passed-in bean decides which
 * stored images are preloaded and whether editing is allowed. Each pick is previewed, compressed
 * to JPEG, uploaded as a multipart form, and then the returned image URL is submitted for its
 * slot. Two observers chain these steps: a successful upload triggers the submit, and each
 * successful submit sets its slot's flag. The save button only checks both flags and closes the
 * screen.
 */
package com.alvirix.kangyuan.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.forjrking.lubankt.Luban
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.util.loadImage
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.LoadingDialog
import com.evvara.yola.lib_common.image_picker.WeChatPresenter
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.DoctorAuthBean
import com.alvirix.kangyuan.databinding.ActivityDoctorAuthUploadBinding
import com.alvirix.kangyuan.model.DoctorAuthModel
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class DoctorAuthUploadActivity : BaseVMActivity<DoctorAuthModel, ActivityDoctorAuthUploadBinding>() {

    private lateinit var loadingDialog: LoadingDialog
    /**
     * Starts false even when the bean already shows stored images, so both slots must be uploaded
     * and submitted again in this session before saving works or RESULT_OK is set.
     */
    private var auth1Ok = false
    private var auth2Ok = false

    override fun initVM() = DoctorAuthModel()

    override fun initView() {
        loadingDialog = LoadingDialog(this)
        // The bean is null when the caller passed null to start; then nothing is preloaded and
        // both slots start empty.
        val bean = intent.getParcelableExtra("bean") as DoctorAuthBean?
        bean?.let {
            // show the previously uploaded certificates depending on the review status
            when (it.permit_verified) {
                // With status 0 the stored images are shown, the save button is relabelled, and
                // both photo areas stay clickable for replacement.
                0 -> {
                    findViewById<ImageView>(R.id.auth_iv1).loadImage(it.permit1_img)
                    findViewById<ImageView>(R.id.auth_iv2).loadImage(it.permit2_img)
                    findViewById<TextView>(R.id.save_tv).text="重新提交"
                }
                // With status 1 the save button is hidden and both photo layouts are disabled, so
                // their click listeners do not open the picker.
                1 -> {
                    findViewById<ImageView>(R.id.auth_iv1).loadImage(it.permit1_img)
                    findViewById<ImageView>(R.id.auth_iv2).loadImage(it.permit2_img)
                    findViewById<TextView>(R.id.save_tv).visibility = View.INVISIBLE
                    findViewById<ConstraintLayout>(R.id.auth_photo_layout1).isEnabled = false
                    findViewById<ConstraintLayout>(R.id.auth_photo_layout2).isEnabled = false
                }
                // With status 2 the rejection reason from permit_notice is shown; any status other
                // than 0, 1 or 2 leaves the default layout untouched.
                2 -> {
                    findViewById<ImageView>(R.id.auth_iv1).loadImage(it.permit1_img)
                    findViewById<ImageView>(R.id.auth_iv2).loadImage(it.permit2_img)
                    findViewById<TextView>(R.id.notice_tv).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.notice_tv).text =
                        String.format("审核未通过：%s", it.permit_notice)
                    findViewById<TextView>(R.id.save_tv).text="重新提交"
                }
            }
        }
    }

    override fun startObserve(model: DoctorAuthModel) {
        // Stage one of a slot: the loading state is checked first, then failure, then success, so
        // a resource carrying several of these is handled by the earliest match.
        model.uploadState.observe(this) { resource ->
            when {
                resource.isShowLoading -> {
                    loadingDialog.show()
                }
                resource.isFailed != null -> {
                    loadingDialog.dismiss()
                    toast(resource.isFailed!!)
                }
                resource.isSuccess != null -> {
                    loadingDialog.dismiss()
                    resource.isSuccess?.let {
                        val imageUrl = it.imageUrl
                        // The extra value, parsed as an integer, picks the slot. Value 1 submits
                        // the returned URL with 1 as both first and third argument, value 2 with
                        // 2. Any other value starts no submit.
                        if (!resource.extra.isNullOrEmpty()) {
                            if (resource.extra!!.toInt() == 1) {
                                viewModel.submitDoctorAuth(1, imageUrl,1)
                            } else if (resource.extra!!.toInt() == 2) {
                                viewModel.submitDoctorAuth(2, imageUrl,2)
                            }
                        }
                    }
                }
            }
        }

        // Stage two: a successful submit marks its slot as done.
        model.authState.observe(this) { resource ->
            when {
                resource.isShowLoading -> {
                    loadingDialog.show()
                }
                resource.isFailed != null -> {
                    loadingDialog.dismiss()
                    toast(resource.isFailed!!)
                }
                resource.isSuccess != null -> {
                    loadingDialog.dismiss()
                    // The flags add up over separate observations. After slot 1 and then slot 2
                    // succeed, the second event finds both true and sets RESULT_OK, but the screen
                    // stays open until save is pressed.
                    if (!resource.extra.isNullOrEmpty()) {
                        if (resource.extra!!.toInt() == 1) {
                            auth1Ok = true
                        }
                        if (resource.extra!!.toInt() == 2) {
                            auth2Ok = true
                        }
                        if (auth1Ok&&auth2Ok){
                            setResult(Activity.RESULT_OK)
                        }
                    }
                }
            }
        }
    }

    override fun setListener() {
        super.setListener()
        findViewById<ConstraintLayout>(R.id.auth_photo_layout1).setOnClickListener {
            selectImage(1)
        }
        findViewById<ConstraintLayout>(R.id.auth_photo_layout2).setOnClickListener {
            selectImage(2)
        }
        // Save sends nothing itself. It rejects the press while either slot lacks a successful
        // submit and otherwise only finishes.
        findViewById<TextView>(R.id.save_tv).setOnClickListener {
            if (!auth1Ok){
                toast("请上传执业证书")
                return@setOnClickListener
            }
            if (!auth2Ok){
                toast("请上传资格证书")
                return@setOnClickListener
            }
            finish()
        }
    }

    /**
     * Type 1 targets the first preview. Any other value targets the second one, and the value is
     * forwarded unchanged to uploadImage.
     */
    private fun selectImage(type: Int) {
        ImagePicker.withMulti(WeChatPresenter())
            .showCamera(true)//显示拍照按钮
            .filterMimeTypes(MimeType.ofVideo())//视频类型过滤
            .setSelectMode(0)
            .setSinglePickWithAutoComplete(true)
            .pick(this, OnImagePickCompleteListener { items ->
                if (!items.isNullOrEmpty()) {
                    // Only the first picked item is used.
                    val image = items.first()
                    val imgPath = image.uri;
                    // The preview shows the uncompressed pick at once, before the upload succeeds,
                    // so a failed upload still leaves the new image on screen.
                    findViewById<ImageView>(if (type == 1) R.id.auth_iv1 else R.id.auth_iv2).loadImage(imgPath)
                    // Only a success handler is registered, so if compression does not succeed
                    // nothing is uploaded and the loading dialog is never shown.
                    Luban.with().load(imgPath)
                        .useDownSample(true)
                        // 限制图片压缩格式
                        .format(Bitmap.CompressFormat.JPEG)
                        .ignoreBy(200)//压缩忽略大小
                        .quality(95)
                        .compressObserver { result ->
                            //压缩成功
                            result.setOnSuccess {
                                //准备上传
                                val imgFile = it.asRequestBody("image/jpeg".toMediaType())
                                // The file name is built from the current time in milliseconds, so
                                // repeated uploads get distinct names.
                                val requestBody: MultipartBody? = MultipartBody.Builder()
                                    .setType(MultipartBody.FORM)
                                    .addFormDataPart("image", "${System.currentTimeMillis()}.jpg", imgFile)
                                    .addFormDataPart("shuiying", "0")
                                    .build()
                                viewModel.uploadImage(requestBody!!, type)
                            }
                        }
                        .launch()
                }
            })
    }

    companion object {
        /**
         * The caller receives RESULT_OK only if both slots were submitted before the screen
         * closed.
         */
        fun start(activity: Activity, bean: DoctorAuthBean?, requestCode: Int) {
            val intent = Intent(activity, DoctorAuthUploadActivity::class.java)
            intent.putExtra("bean", bean)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun getLayoutId() = R.layout.activity_doctor_auth_upload

}
