/*
 * Shows the details of one medicine. ARouter fills id and name from the launch extras, name
 * becomes the title at once, initData requests the detail by id, and the medicineBean observer
 * fills the rest of the screen. The recommended amount, the limit and the taboo section are hidden
 * when they have no value. The two amounts are also hidden when they parse to zero.
 */
package com.alvirix.kangyuan.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.util.loadImage
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.databinding.ActivityMedicineLibraryDetailBinding
import com.alvirix.kangyuan.model.MedicineModel

@Route(path = "/medicine/activity/library/detail")
class MedicineLibraryDetailActivity :
    BaseVMActivity<MedicineModel, ActivityMedicineLibraryDetailBinding>() {

    @Autowired
    lateinit var id: String

    @Autowired
    lateinit var name: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so id and name are already set when the base
        // activity's setup runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // name is optional and the title stays as in the layout when it is missing. id has no such
        // guard.
        if (this::name.isInitialized) {
            findViewById<TextView>(R.id.title_tv).text = name
        }
    }

    override fun startObserve(model: MedicineModel) {
        model.medicineBean.observe(this) { bean ->
            findViewById<ImageView>(R.id.icon_iv).loadImage(bean.m_img)
            findViewById<TextView>(R.id.name_tv).text = bean.m_name
            findViewById<TextView>(R.id.op_tv).text = bean.m_op
            if (bean.m_default.isNullOrEmpty() || bean.m_default.toDouble() == 0.0) {
                findViewById<TextView>(R.id.recommend_tv).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.recommend_tv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.recommend_tv).text =
                    String.format("推荐%s%s", bean.m_default, bean.m_unit)
            }
            // Follows the same rule as the recommended amount: for example, m_limit "5" with
            // m_unit "g" shows "限制5g", and "0" hides the row.
            if (bean.m_limit.isNullOrEmpty() || bean.m_limit.toDouble() == 0.0) {
                findViewById<TextView>(R.id.limit_tv).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.limit_tv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.limit_tv).text = String.format("限制%s%s", bean.m_limit, bean.m_unit)
            }
            findViewById<TextView>(R.id.function_tv).text = bean.m_desc
            if (bean.m_taboo.isNullOrEmpty()) {
                // Hiding the Group hides every view it references, so the taboo label disappears
                // together with its text.
                findViewById<Group>(R.id.avoid_group).visibility = View.GONE
            } else {
                findViewById<Group>(R.id.avoid_group).visibility = View.VISIBLE
                findViewById<TextView>(R.id.avoid_tv).text = bean.m_taboo
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_medicine_library_detail
    }

    override fun initVM(): MedicineModel {
        return MedicineModel()
    }

    override fun initData() {
        // id is read without an isInitialized check, so opening this screen without an "id" extra
        // throws here.
        viewModel.getMedicineDetail(id)
    }
}
