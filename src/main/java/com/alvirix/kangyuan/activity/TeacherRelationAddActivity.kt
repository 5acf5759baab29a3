/*
 * Screen that adds a teacher or a student relation by phone number. onCreate injects the routed
 * "type" extra, and initView uses it to pick the title and hint. The save button sends the number
 * to the view model's add call for that type. startObserve follows addBean states: it shows the
 * loading dialog, reports failure, or closes the keyboard and finishes with RESULT_OK on success.
 */
package com.alvirix.kangyuan.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.util.closeSoftKeyboard
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.LoadingDialog
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.databinding.ActivityTeacherRelationAddBinding
import com.alvirix.kangyuan.model.TeacherRelationModel

class TeacherRelationAddActivity : BaseVMActivity<TeacherRelationModel, ActivityTeacherRelationAddBinding>() {

    private lateinit var loadingDialog: LoadingDialog
    /**
     * Set by ARouter injection or defaulted in initView; "1" means teacher, and any other value
     * means student.
     */
    lateinit var type: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so type already holds the extra when the base activity's
        // setup starts.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initVM(): TeacherRelationModel {
        return TeacherRelationModel()
    }

    override fun initView() {
        // No "type" extra passed: default to adding a teacher
        if (!::type.isInitialized) {
            type = "1"
        }
        findViewById<TextView>(R.id.title_tv).text =
            if (type == "1") "添加老师" else "添加学生"
        findViewById<EditText>(R.id.phone_et).hint =
            if (type == "1") "请输入老师手机号" else "请输入学生手机号"
        loadingDialog = LoadingDialog(this)
    }

    override fun startObserve(model: TeacherRelationModel) {
        model.addBean.observe(this, object : Observer<BaseUiState<Any>> {
            override fun onChanged(it: BaseUiState<Any>) {
                // A loading state is checked first. Success returns RESULT_OK to the caller and
                // closes the screen. Failure only dismisses the dialog and shows the message, so
                // the user can edit the number and retry.
                if (it.isShowLoading) {
                    loadingDialog.show()
                } else if (it.isSuccess != null) {
                    loadingDialog.dismiss()
                    closeSoftKeyboard(findViewById<EditText>(R.id.phone_et))
                    toast("添加成功")
                    setResult(RESULT_OK)
                    finish()
                } else if (it.isFailed != null) {
                    loadingDialog.dismiss()
                    toast(it.isFailed)
                }
            }
        })
    }

    override fun setListener() {
        super.setListener()
        findViewById<TextView>(R.id.save_tv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val phoneNumber = findViewById<EditText>(R.id.phone_et).text.toString()
                // Only an empty field is rejected here; any other text is sent unchanged.
                if (phoneNumber.isEmpty()) {
                    toast("请输入手机号")
                    return
                }
                // Uses the same test as initView, so the request sent always matches the label
                // shown.
                if (type == "1") {
                    viewModel.addTeacherRelationMaster(phoneNumber)
                } else {
                    viewModel.addTeacherRelationStudent(phoneNumber)
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teacher_relation_add
    }

}
