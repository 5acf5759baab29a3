/*
 * Collects a medicine name and an optional description, then sends them to MedicineModel as
 * out-of-stock feedback. The activity reacts to feedbackState. While the request is pending it
 * shows a loading dialog. On success it closes the keyboard and shows a one-button dialog whose
 * confirm finishes the activity. On failure it dismisses loading and toasts the message.
 */
package com.alvirix.kangyuan.activity

import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.util.closeSoftKeyboard
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.LoadingDialog
import com.alvorio.lib_base.view.TipDialog
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.databinding.ActivityMedicineFeedbackBinding
import com.alvirix.kangyuan.model.MedicineModel

/**
 * desc   药材缺货反馈
 */
class MedicineFeedbackActivity : BaseVMActivity<MedicineModel, ActivityMedicineFeedbackBinding>() {

    /**
     * This is created in initView and used by the observer, so initView must run before any state
     * arrives.
     */
    private lateinit var loadingDialog: LoadingDialog

    override fun initVM(): MedicineModel {
        return MedicineModel()
    }

    override fun initView() {
        loadingDialog = LoadingDialog(this)
    }

    override fun startObserve(model: MedicineModel) {
        model.feedbackState.observe(this, Observer {
            // The loading flag is checked first, then success, then failure, and a state with none
            // of these set changes nothing.
            if (it.isShowLoading) {
                loadingDialog.show()
            } else if (it.isSuccess != null) {
                loadingDialog.dismiss()
                closeSoftKeyboard(findViewById<EditText>(R.id.content_et))
                // The cancel button is hidden, so onSure, which closes the screen, is the only way
                // out of the dialog.
                TipDialog(this).setMsg("已收到您的反馈")
                    .setMsgGravity(Gravity.CENTER)
                    .setCancelButtonVisible(false)
                    .setDialogListener(object : TipDialog.DialogListener {
                        override fun onSure() {
                            this@MedicineFeedbackActivity.finish()
                        }

                        // Left empty because the cancel button is never shown.
                        override fun onCancel() {
                        }

                    })
                    .show()
            } else if (it.isFailed != null) {
                loadingDialog.dismiss()
                // The failure value itself is shown as the toast text.
                toast(it.isFailed)
            }
        })
    }

    override fun setListener() {
        super.setListener()
        findViewById<TextView>(R.id.save_tv).setOnClickListener(View.OnClickListener {
            val name = findViewById<EditText>(R.id.name_et).text.toString()
            // Only the name is required, and the content may be sent empty.
            if (name.isEmpty()) {
                toast("请输入药材名称")
                return@OnClickListener
            }
            val content = findViewById<EditText>(R.id.content_et).text.toString()
            // The first argument is a fixed feedback type label, followed by the content and then
            // the name.
            viewModel.medicineFeedback("缺药反馈", content, name)
        })
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_medicine_feedback
    }

}
