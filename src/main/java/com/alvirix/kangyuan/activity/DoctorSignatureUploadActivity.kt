/*
 * Lets a doctor view, redraw and submit a handwritten signature, and returns RESULT_OK to the
 * caller once it is saved. A caller opens it through start, passing any existing image URL and
 * whether the signature may be changed. Submitting runs two steps in order: the drawing is saved
 * as a JPEG and uploaded through uploadImage, then the image URL from that upload's success goes
 * to submitDoctorSignature. Each step reports through its own observed state, showing the shared
 * loading dialog while busy and toasting the failure message.
 */
package com.alvirix.kangyuan.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.util.getBitmapByView
import com.alvorio.lib_base.util.loadImage
import com.alvorio.lib_base.util.saveBitmapToCacheFile
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.LoadingDialog
import com.alvorio.lib_base.view.SignatureView
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.databinding.ActivityDoctorSignatureUploadBinding
import com.alvirix.kangyuan.model.DoctorAuthModel
import java.io.File
import java.io.Serializable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class DoctorSignatureUploadActivity : BaseVMActivity<DoctorAuthModel, ActivityDoctorSignatureUploadBinding>() {
    /**
     * Created in initView and shared by both request stages.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Holds the existing signature URL. A non-empty value means the current signature is kept, and
     * reset clears it so that saving uploads a new drawing.
     */
    var signUrl: String? = null

    companion object {
        fun start(activity: Activity, signUrl: String?, requestCode: Int, editable: Boolean? = false) {
            val intent = Intent(activity, DoctorSignatureUploadActivity::class.java)
            intent.putExtra("url", signUrl)
            // Stored as a Serializable extra and read back with getBooleanExtra, which falls back
            // to false.
            intent.putExtra("editable", editable as Serializable?)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun getLayoutId() = R.layout.activity_doctor_signature_upload

    override fun initVM() = DoctorAuthModel()

    override fun initView() {
        loadingDialog = LoadingDialog(this)

        signUrl = intent.getStringExtra("url")
        val editable = intent.getBooleanExtra("editable", false)

        // With no existing URL, the image view is hidden but keeps its space, and the drawing pad
        // keeps its layout default.
        if (signUrl.isNullOrEmpty()) {
            findViewById<RoundedImageView>(R.id.signature_iv).visibility = View.INVISIBLE
        } else {
            findViewById<RoundedImageView>(R.id.signature_iv).loadImage(signUrl)
            findViewById<RoundedImageView>(R.id.signature_iv).visibility = View.VISIBLE
            // An existing signature always starts out shown over a hidden pad. editable only
            // decides whether the reset and save buttons appear, so the read-only view offers no
            // way to change the signature.
            if (editable) {
                findViewById<TextView>(R.id.reset_tv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.sure_tv).visibility = View.VISIBLE
                findViewById<SignatureView>(R.id.signature_view).visibility = View.INVISIBLE
            } else {
                findViewById<TextView>(R.id.reset_tv).visibility = View.GONE
                findViewById<TextView>(R.id.sure_tv).visibility = View.GONE
                findViewById<SignatureView>(R.id.signature_view).visibility = View.INVISIBLE
            }
        }

    }

    override fun startObserve(model: DoctorAuthModel) {
        model.uploadState.observe(this) { state ->
            if (state.isShowLoading) {
                loadingDialog.show()
            } else if (state.isFailed != null) {
                loadingDialog.dismiss()
                state.isFailed!!.toast()
            } else if (state.isSuccess != null) {
                loadingDialog.dismiss()
                // Upload success starts the second step, so authState, not this observer, decides
                // when the page closes.
                state.isSuccess?.let { viewModel.submitDoctorSignature(it.imageUrl) }
            }
        }
        model.authState.observe(this) { state ->
            if (state.isShowLoading) {
                loadingDialog.show()
            } else if (state.isFailed != null) {
                loadingDialog.dismiss()
                state.isFailed!!.toast()
            } else if (state.isSuccess != null) {
                loadingDialog.dismiss()
                // RESULT_OK is set only after the submit step succeeds. Leaving any other way
                // gives the caller the platform's default cancelled result.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun setListener() {
        super.setListener()

        //重写签名
        findViewById<TextView>(R.id.reset_tv).setOnClickListener {
            // Clearing signUrl is what makes the next save upload the drawing instead of just
            // finishing.
            signUrl = null
            findViewById<SignatureView>(R.id.signature_view).visibility = View.VISIBLE
            findViewById<RoundedImageView>(R.id.signature_iv).visibility = View.INVISIBLE
            findViewById<SignatureView>(R.id.signature_view).reset()
        }

        //保存签名
        findViewById<TextView>(R.id.sure_tv).setOnClickListener {
            // An existing signature was kept, nothing to upload
            if (!signUrl.isNullOrEmpty()) {
                // Finishing here sets no result, so the caller is not told that anything changed.
                finish()
                return@setOnClickListener
            }
            // An empty pad stops the save with a prompt, and nothing is uploaded.
            if (findViewById<SignatureView>(R.id.signature_view).isEmpty()) {
                "请填写您的签名".toast()
                return@setOnClickListener
            }

            val bitmapByView = getBitmapByView(findViewById<SignatureView>(R.id.signature_view))

            saveBitmapToCacheFile(this, "signature", bitmapByView) {
                // Once the save callback runs, the file is read back as signature.jpeg from
                // cacheDir. The image part is named after the current time in milliseconds, and
                // the shuiying field is sent as "0".
                val file = File(cacheDir, "signature.jpeg")
                val body = file.asRequestBody("image/jpeg".toMediaType())
                val requestBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("image", "${System.currentTimeMillis()}.jpg", body)
                    .addFormDataPart("shuiying", "0")
                    .build()
                viewModel.uploadImage(requestBody)
            }
        }

    }


}
