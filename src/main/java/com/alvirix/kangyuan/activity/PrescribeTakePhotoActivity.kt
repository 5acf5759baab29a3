/*
 * Lets the user photograph or pick one prescription image, uploads it, then saves a prescription
 * order that combines the uploaded image URL with the patient fields typed into the form. The
 * preview, compression and upload chain run from the photo_layout click, and the upload result
 * arrives through uploadState and is stored in photoImageUrl. The save button reads that field and
 * calls addOrderWithPhoto, whose result arrives through orderPhotoState and, on success, opens the
 * prescription order route and closes this screen. Both observers share loadingDialog.
 */
package com.alvirix.kangyuan.activity

import android.graphics.Bitmap
import android.widget.RadioButton
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.forjrking.lubankt.Luban
import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.util.loadImage
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.LoadingDialog
import com.evvara.yola.lib_common.bean.UploadImageBean
import com.evvara.yola.lib_common.image_picker.WeChatPresenter
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.databinding.ActivityPrescribeTakePhotoBinding
import com.alvirix.kangyuan.model.PrescribeModel
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import kotlinx.android.synthetic.main.activity_prescribe_take_photo.*
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 拍照开处方
 */
class PrescribeTakePhotoActivity : BaseVMActivity<PrescribeModel, ActivityPrescribeTakePhotoBinding>() {
    override fun initVM(): PrescribeModel {
        return PrescribeModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_prescribe_take_photo
    }

    /**
     * Created in initView and used by both observers, so it must exist before either LiveData
     * delivers a state.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Holds the server URL of the last successful upload. It stays null until an upload for the
     * current photo succeeds, and the save check tests exactly this.
     */
    private var photoImageUrl: String? = null

    override fun initView() {
        loadingDialog = LoadingDialog(this)
    }

    override fun startObserve(model: PrescribeModel) {
        model.uploadState.observe(this, object : Observer<BaseUiState<UploadImageBean>> {
            override fun onChanged(state: BaseUiState<UploadImageBean>) {
                // A loading state shows the dialog and ignores the other fields, and a failure
                // wins over success when both are set.
                if (state.isShowLoading) {
                    loadingDialog.show()
                } else if (state.isFailed != null) {
                    loadingDialog.dismiss()
                    toast(state.isFailed!!)
                } else state.isSuccess?.let {
                    loadingDialog.dismiss()
                    // Only this line sets the URL that save needs, so a failed upload leaves
                    // photoImageUrl null even though the preview already shows the new image.
                    photoImageUrl = it.imageUrl
                }
            }

        })
        model.orderPhotoState.observe(this, object : Observer<BaseUiState<String>> {
            override fun onChanged(state: BaseUiState<String>) {
                if (state.isShowLoading) {
                    loadingDialog.show()
                } else if (state.isFailed != null) {
                    loadingDialog.dismiss()
                    toast(state.isFailed!!)
                } else state.isSuccess?.let {
                    loadingDialog.dismiss()
                    toast("保存成功")
                    //跳转到处方订单
                    ARouter.getInstance().build("/doctor/activity/prescribe/order/photo").navigation()
                    finish()
                }
            }

        })
    }

    override fun setListener() {
        super.setListener()
        record_tv.setOnClickListener {
            //处方记录
            ARouter.getInstance().build("/doctor/activity/prescribe/order/photo").navigation()
        }
        // Picks at most one image, with the camera offered and videos filtered out. With
        // auto-complete on, a single tap ends the picker.
        photo_layout.setOnClickListener {
            //开处方
            ImagePicker.withMulti(WeChatPresenter())
                .showCamera(true)
                .filterMimeTypes(MimeType.ofVideo())
                .setSelectMode(0)
                .setMaxCount(1)
                .setSinglePickWithAutoComplete(true)
                .pick(this, object : OnImagePickCompleteListener {
                    override fun onImagePickComplete(list: ArrayList<ImageItem>?) {
                        list?.let {
                            if (list.isNotEmpty()) {
                                val uri = list.first().uri
                                // The old URL is cleared first so save stays blocked until this
                                // photo's own upload succeeds. Otherwise the order could carry the
                                // previous image.
                                photoImageUrl = null
                                photo_iv.loadImage(uri)
                                // Luban compresses to JPEG at quality 95 with downsampling and
                                // leaves files under 200 KB uncompressed. Only the success
                                // callback is handled, so a failed compression uploads nothing and
                                // photoImageUrl stays null.
                                Luban.with().load(uri)
                                    .useDownSample(true)
                                    .format(Bitmap.CompressFormat.JPEG)
                                    .ignoreBy(200)
                                    .quality(95)
                                    .compressObserver {
                                        setOnSuccess { file ->
                                            val fileBody = file.asRequestBody("image/jpeg".toMediaType())
                                            // The multipart form carries the compressed file in
                                            // the "image" part, named with the current millisecond
                                            // timestamp, plus a "shuiying" field set to "0".
                                            val requestBody = MultipartBody.Builder()
                                                .setType(MultipartBody.FORM)
                                                .addFormDataPart(
                                                    "image", "${System.currentTimeMillis()}.jpg",
                                                    fileBody
                                                )
                                                .addFormDataPart("shuiying", "0")
                                                .build()
                                            viewModel.uploadImage(requestBody, 0, true)
                                        }
                                    }
                                    .launch()
                                //上传图片
                            }
                        }
                    }
                })
        }
        save_tv.setOnClickListener {
            // isNullOrEmpty also rejects an empty URL returned by a successful upload.
            if (photoImageUrl.isNullOrEmpty()) {
                toast("请上传处方图片")
                return@setOnClickListener
            }
            val name = name_et.text.toString()
            // Gender is sent as "1" or "2" from the two radio buttons, or null when neither is
            // checked. Name, age, phone and address go through as typed, even if empty.
            val gender = if (findViewById<RadioButton>(R.id.gender_man_rb).isChecked) {
                "1"
            } else if (findViewById<RadioButton>(R.id.gender_woman_rb).isChecked) {
                "2"
            } else {
                null
            }
            val age = age_et.text.toString()
            val phone = phone_et.text.toString()
            val address = address_et.text.toString()
            viewModel.addOrderWithPhoto(photoImageUrl, name, gender, age, phone, address)
            //保存
        }
    }
}
