/*
 * Creates or edits a prescription template made of a name, a two-column grid of chosen medicines
 * and an applicable-disease text. ARouter injects an optional template and medicine list before
 * super.onCreate. When a template is present, its fields fill the form and saving sends an update
 * keyed by its p_id; otherwise a new template is saved. Medicines are edited in
 * MedicineEditActivity under request code 1, and saveState drives the loading dialog and closes
 * the screen with RESULT_OK on success.
 */
package com.alvirix.kangyuan.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.LoadingDialog
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.adapter.PrescribeMedicineAdapter
import com.alvirix.kangyuan.bean.MedicineBean
import com.alvirix.kangyuan.bean.PrescribeTemplateBean
import com.alvirix.kangyuan.databinding.ActivityPrescribeTemplateEditBinding
import com.alvirix.kangyuan.model.MedicineModel
import kotlinx.android.synthetic.main.activity_prescribe_template_edit.*

class PrescribeTemplateEditActivity : BaseVMActivity<MedicineModel, ActivityPrescribeTemplateEditBinding>() {
    // Left uninitialized when no template is passed, and every isInitialized check treats that as
    // creating a new template.
    @Autowired
    lateinit var bean: PrescribeTemplateBean
    // Medicine selection handed to and returned from the medicine editor; initData makes it an
    // empty list if nothing was injected.
    @Autowired
    lateinit var beans: ArrayList<MedicineBean>
    private val adapter: PrescribeMedicineAdapter by lazy {
        PrescribeMedicineAdapter()
    }
    private lateinit var loadingDialog: LoadingDialog

    override fun getLayoutId() = R.layout.activity_prescribe_template_edit
    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initVM() = MedicineModel()

    override fun initView() {
        loadingDialog= LoadingDialog(this)
        recycler_view.layoutManager = GridLayoutManager(this, 2)
        recycler_view.adapter = adapter
        recycler_view.isNestedScrollingEnabled = false
        if (::bean.isInitialized) {
            title_tv.text = "编辑处方模板"
            name_et.setText(bean.p_title)
            // Points beans at the template's medicines so the editor opens with them.
            beans=bean.medical_list as ArrayList<MedicineBean>
            adapter.setList(bean.medical_list)
            content_et.setText(bean.p_tags)
        }
    }

    override fun startObserve(model: MedicineModel) {
        model.saveState.observe(this, Observer {
            // Checked in order (loading, then success, then failure), so a state matching none of
            // them changes nothing.
            when {
                it.isShowLoading -> {
                    loadingDialog.show()
                }
                it.isSuccess != null -> {
                    loadingDialog.dismiss()
                    toast("保存成功")
                    setResult(RESULT_OK)
                    finish()
                }
                it.isFailed != null -> {
                    loadingDialog.dismiss()
                    toast(it.isFailed)
                }
            }
        })
    }

    override fun setListener() {
        super.setListener()
        save_tv.setOnClickListener {
            val name = name_et.text.toString()
            // Checks run name, medicines, then disease text; the first one that fails shows its
            // toast and no request is sent.
            if (name.isEmpty()) {
                toast("请输入处方名称")
                return@setOnClickListener
            }
            if (adapter.data.isEmpty()) {
                toast("请选择药材")
                return@setOnClickListener
            }
            val tag = content_et.text.toString()
            if (tag.isEmpty()) {
                toast("请输入适用疾病")
                return@setOnClickListener
            }
            //保存处方
            if (::bean.isInitialized) {//编辑
                // The adapter's medicines are sent as a single fastjson string.
                viewModel.updatePrescribeTemplate(name, JSON.toJSONString(adapter.data), tag, bean.p_id)
            } else {//新建
                viewModel.savePrescribeTemplate(name, JSON.toJSONString(adapter.data), tag)
            }
        }
        edit_layout.setOnClickListener {
            name_et.clearFocus()
            // Request code 1 must match the check in onActivityResult for the returned list to be
            // applied.
            MedicineEditActivity.start(this, beans, 0, 1, true)
        }
    }

    override fun initData() {
        if (!::beans.isInitialized) {
            beans = arrayListOf()
        } else {
            // With a template, beans already holds its medicines from initView, so this shows the
            // same list again.
            adapter.setList(beans)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1) {
            // A missing or null "beans" extra keeps the previous selection.
            data?.getParcelableArrayListExtra<MedicineBean>("beans")?.let {
                beans = it
                adapter.setList(beans)
            }
        }
    }
}
