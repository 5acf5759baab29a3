/*
 * Lets the user edit a list of medicine beans handed over by the caller and sends the edited list
 * back as the activity result. initData reloads each passed bean from the local LitePal store by
 * m_id and keeps the caller's m_num and m_stock_num. It then shows the list reversed in
 * editAdapter and, outside template mode with a shopId, asks MedicineModel for stock numbers. The
 * search box adds stored medicines to the top of the list, and weight edits, the multiply dialog
 * and clearing all refresh the totals through countPrice. Saving requires every weight to be set,
 * then either checks stock through the stockInfoBean observer or calls setDataResult, which
 * restores the caller's order and finishes.
 */
package com.alvirix.kangyuan.activity

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.util.closeSoftKeyboard
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.LoadingDialog
import com.alvorio.lib_base.view.TipDialog
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.adapter.MedicineEditAdapter
import com.alvirix.kangyuan.adapter.MedicineSearchAdapter
import com.alvirix.kangyuan.bean.MedicineBean
import com.alvirix.kangyuan.databinding.ActivityMedicineEditBinding
import com.alvirix.kangyuan.fragment.MedicineMethodSelectFragment
import com.alvirix.kangyuan.model.MedicineModel
import com.alvirix.kangyuan.view.MedicineAdjustDialog

import java.math.BigDecimal

import kotlinx.android.synthetic.main.activity_medicine_edit.*

import org.litepal.LitePal

import kotlin.math.roundToInt

class MedicineEditActivity : BaseVMActivity<MedicineModel, ActivityMedicineEditBinding>() {

    companion object {
        /**
         * Opens the editor for a result. position is only echoed back by setDataResult, and a null
         * shopId disables every stock query in this screen.
         */
        fun start(
            activity: Activity,
            beans: ArrayList<MedicineBean>,
            position: Int,
            requestCode: Int,
            isTemplate: Boolean = false,
            shopId: String? = null
        ) {
            val intent = Intent(activity, MedicineEditActivity::class.java)
            intent.putParcelableArrayListExtra("beans", beans)
            intent.putExtra("position", position)
            intent.putExtra("isTemplate", isTemplate)
            intent.putExtra("shopId", shopId)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private val editAdapter: MedicineEditAdapter by lazy {
        MedicineEditAdapter()
    }
    private val searchAdapter: MedicineSearchAdapter by lazy {
        MedicineSearchAdapter(16)
    }

    /**
     * Set from the intent in initData; returned unchanged with the edited list so the caller can
     * match the result to its entry.
     */
    private var position = 0
    /**
     * Holds the intent's list until initData replaces it with the records read from the store.
     */
    private var beans: ArrayList<MedicineBean>? = null
    private var isTemplate = false
    private var shopId: String? = null

    private lateinit var loadingDialog: LoadingDialog

    override fun initVM(): MedicineModel {
        return MedicineModel()
    }

    override fun initView() {
        loadingDialog = LoadingDialog(this)

        edit_recycler_view.layoutManager = LinearLayoutManager(this)
        edit_recycler_view.adapter = editAdapter

        val layoutManager = ChipsLayoutManager.newBuilder(this)
            .build()
        search_recycler_view.layoutManager = layoutManager
        search_recycler_view.adapter = searchAdapter

        // Passed to searchAdapter as its empty view, so a search with no matches shows a link to
        // the feedback page.
        val emptyView = layoutInflater.inflate(R.layout.layout_custom_medicine_empty, null)
        emptyView.findViewById<ViewGroup>(R.id.feedback_tv).setOnClickListener {
            ARouter.getInstance().build("/medicine/activity/feedback").navigation()
        }
        searchAdapter.setEmptyView(emptyView)
    }

    override fun startObserve(model: MedicineModel) {
        // Drives the loading dialog for stock queries. A success updates m_stock_num on rows whose
        // m_id is in the reply, then either validates a save or only refreshes the rows, depending
        // on the state's extra flag.
        model.stockInfoBean.observe(this, {
            when {
                it.isShowLoading -> {
                    loadingDialog.show()
                }
                it.isFailed != null -> {
                    loadingDialog.dismiss()
                    it.isFailed!!.toast()
                }
                it.isSuccess != null -> {
                    loadingDialog.dismiss()
                    // Indexes the rows by m_id so each returned stock record finds its row
                    // directly; records for ids not in the list are ignored.
                    val map = mutableMapOf<String, MedicineBean>()
                    editAdapter.data.forEach { medicineBean ->
                        map[medicineBean.m_id] = medicineBean
                    }
                    it.isSuccess?.forEach { stockInfoBean ->
                        val medicineBean = map[stockInfoBean.m_id]
                        if (medicineBean != null) {
                            medicineBean.m_stock_num = stockInfoBean.m_stock_num
                        }
                    }
                    // Only a true extra leads to validation. initData passes false, so its query
                    // only refreshes stock numbers.
                    if (it.extra?.toBoolean() == true) {
                        // A row fails when its stock is -1 or below its weight, with a null weight
                        // counted as 0. Example: stock "5" with m_num 8 fails because 5 < 8. A
                        // null or empty stock is not checked, and toInt throws on non-numeric
                        // text.
                        var success = true
                        editAdapter.data.forEach { medicineBean ->
                            val stockNum = medicineBean.m_stock_num
                            if (stockNum != null && stockNum.isNotEmpty()) {
                                val intStockNum = stockNum.toInt()
                                if (intStockNum == -1 || intStockNum < medicineBean.m_num ?: 0) {
                                    success = false
                                }
                            }
                        }
                        if (!success) {
                            editAdapter.notifyDataSetChanged()
                            "部分药材库存不足或缺药".toast()
                        } else {
                            // Every row has enough stock, so the list is returned and the screen
                            // finishes.
                            setDataResult()
                        }
                    } else {
                        editAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
        model.saveState.observe(this, {
            when {
                it.isShowLoading -> {
                    loadingDialog.show()
                }
                it.isFailed != null -> {
                    loadingDialog.dismiss()
                    it.isFailed!!.toast()
                }
                it.isSuccess != null -> {
                    loadingDialog.dismiss()
                    "保存成功".toast()
                }
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_medicine_edit

    override fun setListener() {
        super.setListener()
        // Runs the search on every text change, synchronously against the local store.
        medicine_search_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val searchStr = medicine_search_et.text.toString()
                // An empty query clears the results and hides them; INVISIBLE keeps the list's
                // layout space.
                if (searchStr.isEmpty()) {
                    search_recycler_view.scrollToPosition(0)
                    searchAdapter.setList(null)
                    search_recycler_view.visibility = View.INVISIBLE
                } else {
                    // Substring match on m_fullname, capped at 50 results, for example "%gin%" for
                    // the query "gin".
                    val medicineList =
                        LitePal.where("m_fullname like ?", "%${searchStr}%")
                            .limit(50)
                            .find(MedicineBean::class.java)

                    search_recycler_view.scrollToPosition(0)
                    searchAdapter.setList(medicineList)
                    search_recycler_view.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // A picked medicine that is already in the list is not added again; the existing row is
        // scrolled to and its weight field is focused instead.
        searchAdapter.setOnItemClickListener { _, _, position ->
            val medicine = searchAdapter.data[position]
            // Linear scan by m_id; index stays -1 when the medicine is not yet in the list.
            var index = -1
            for (i in 0 until editAdapter.data.size) {
                val medicineBean = editAdapter.data[i]
                if (medicineBean.m_id == medicine.m_id) {
                    index = i
                    break
                }
            }
            total_num_tv.text = "${editAdapter.data.size}"
            medicine_search_et.text.clear()
            // Focus the weight field once the list has scrolled to the item
            if (index != -1) {
                edit_recycler_view.scrollToPosition(index)
                // The 50 ms delay gives the scroll time to bind the row so getViewByPosition can
                // return its num_et. If the row is not bound yet, the view is null and focus is
                // skipped.
                edit_recycler_view.postDelayed({
                    medicine_search_et.clearFocus()
                    val view = editAdapter.getViewByPosition(index, R.id.num_et)
                    if (view != null && view is EditText) {
                        view.isFocusableInTouchMode = true
                        view.isFocusable = true
                        view.requestFocus()
                        // Moves the cursor to the end before selectAll, so typing replaces the old
                        // weight.
                        Selection.setSelection(view.text as Spannable, view.text.length)
                        view.selectAll()
                    }
                }, 50)
            } else {
                // New picks go to index 0, the top of the reversed display order, which becomes
                // the end of the list once setDataResult reverses it back.
                editAdapter.addData(0, medicine)
                total_num_tv.text = "${editAdapter.data.size}"
                edit_recycler_view.scrollToPosition(0)
                edit_recycler_view.postDelayed({
                    medicine_search_et.clearFocus()
                    val view = editAdapter.getViewByPosition(0, R.id.num_et)
                    if (view != null && view is EditText) {
                        view.isFocusableInTouchMode = true
                        view.isFocusable = true
                        view.requestFocus()
                        view.selectAll()
                    }
                }, 50)
            }
        }
        // Any weight typed into a row recomputes the totals.
        editAdapter.setWeightChangeBlock {
            countPrice()
        }
        editAdapter.setOnItemChildClickListener { _, view, position ->
            val medicineBean = editAdapter.data[position]
            when (view.id) {
                R.id.method_change_view -> {
                    val stockNum = medicineBean.m_stock_num
                    if (stockNum != null && stockNum.isNotEmpty()) {
                        val intStockNum = stockNum.toInt()
                        if (intStockNum == -1 && intStockNum < medicineBean.m_num ?: 0) {
                            return@setOnItemChildClickListener
                        }
                    }
                    // Opens the method picker preset with the row's current m_op; the choice is
                    // written to the bean and only that row is redrawn.
                    MedicineMethodSelectFragment.newInstance(medicineBean.m_op).apply {
                        setListener {
                            medicineBean.m_op = it
                            editAdapter.notifyItemChanged(position)
                        }
                        show(supportFragmentManager, "")
                    }
                }
            }
        }
        save_tv.setOnClickListener {
            // Stops at the first row whose weight is null or 0 and names it in a tip dialog;
            // nothing is saved then.
            for (medicine in editAdapter.data) {
                if (medicine.m_num == 0 || medicine.m_num == null) {
                    TipDialog(this)
                        .setMsg("请输入${medicine.m_name}药材量")
                        .setMsgGravity(Gravity.CENTER)
                        .setCancelButtonVisible(false)
                        .setSureText("我知道了")
                        .show()
                    return@setOnClickListener
                }
            }
            if (!isTemplate && shopId != null) {
                // Joins the ids with commas and no trailing comma, for example "a,b,c", for the
                // stock check that finishes the save in the observer.
                val sb = StringBuilder()
                for ((index, medicineBean) in editAdapter.data.withIndex()) {
                    if (index != 0) {
                        sb.append(",")
                    }
                    sb.append(medicineBean.m_id)
                }
                viewModel.getStockInfo(sb.toString(), shopId!!)
            } else {
                setDataResult()
            }
        }
        multiple_layout.setOnClickListener {
            // total_weight_tv always holds the integer written by countPrice, so 0 means no row
            // has any weight.
            if (total_weight_tv.text.toString().toInt() == 0) {
                "请先选择药材".toast()
                return@setOnClickListener
            }
            currentFocus?.closeSoftKeyboard()
            val weights = mutableListOf<Int>()
            editAdapter.data.forEach {
                val weight = it.m_num
                if (weight != null) {
                    weights.add(weight)
                }
            }
            MedicineAdjustDialog(this)
                .setCurrentWeightList(weights)
                .setDialogListener(object : MedicineAdjustDialog.DialogListener {
                    override fun onSure(multi: Float) {
                        // Builds the factor from the float's string form so the product uses the
                        // decimal as shown. Example: 1.5 × 7 = 10.5, which roundToInt turns into
                        // 11. Rows with a null weight keep it.
                        val multiDouble = BigDecimal(multi.toString())

                        editAdapter.data.forEach {
                            if (it.m_num != null) {
                                it.m_num =
                                    multiDouble.multiply(BigDecimal(it.m_num.toString()))
                                        .toFloat().roundToInt()
                            }
                        }
                        // The lock is raised only around the full rebind, and countPrice runs once
                        // explicitly before it is lowered.
                        editAdapter.lockWeightChangeBlock = true
                        editAdapter.notifyDataSetChanged()
                        countPrice()
                        editAdapter.lockWeightChangeBlock = false
                    }

                    override fun onCancel() {}
                })
                .show()
        }
        template_layout.setOnClickListener {
            if (editAdapter.data.isEmpty()) {
                "请先添加药材".toast()
                return@setOnClickListener
            }
            // In template mode the list goes back as the result in display order, without a
            // position and without the reversal done by setDataResult. Otherwise the template
            // editor is opened with the same list.
            if (isTemplate) {
                val intent = Intent()
                intent.putParcelableArrayListExtra(
                    "beans",
                    editAdapter.data as java.util.ArrayList<out Parcelable?>
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                ARouter.getInstance().build("/prescribe/activity/template/edit")
                    .withParcelableArrayList(
                        "beans",
                        editAdapter.data as java.util.ArrayList<out Parcelable?>
                    )
                    .navigation()
            }
        }
        feedback_layout.setOnClickListener {
            ARouter.getInstance().build("/medicine/activity/feedback").navigation()
        }

        delete_layout.setOnClickListener {
            TipDialog(this)
                .setMsg("确定要清空所有药材吗？")
                .setMsgGravity(Gravity.CENTER)
                .setDialogListener(object : TipDialog.DialogListener {
                    // Empties the list and resets the count and totals to zero.
                    override fun onSure() {
                        editAdapter.setList(null)
                        total_num_tv.text = "${editAdapter.data.size}"
                        countPrice()
                    }

                    override fun onCancel() {

                    }
                })
                .show()
        }
    }

    override fun initData() {
        position = intent.getIntExtra("position", 0)
        beans = intent.getParcelableArrayListExtra("beans")
        isTemplate = intent.getBooleanExtra("isTemplate", false)
        shopId = intent.getStringExtra("shopId")
        // Remembers the caller's weight and stock per m_id and collects the ids as "a,b,", whose
        // trailing comma is cut off before use.
        val sb = StringBuffer()
        val mNumMap = hashMapOf<String, Int?>()
        val mStockNumMap = hashMapOf<String, String?>()
        beans?.forEach {
            mNumMap[it.m_id] = it.m_num
            mStockNumMap[it.m_id] = it.m_stock_num
            sb.append(it.m_id)
            sb.append(",")
        }
        val ids = sb.toString()
        if (ids.isNotEmpty()) {
            val finalIds = ids.substring(0, ids.length - 1)
            // Reads every stored record whose m_id appears in the collected list; these fresh
            // records replace the passed beans.
            val beansFromDb = LitePal.where(
                String.format(
                    "%s in (%s)",
                    MedicineBean::m_id.name,
                    finalIds
                )
            )
                .find(MedicineBean::class.java)

            var resultBeans = mutableListOf<MedicineBean>()
            // Stored records do not carry the caller's weights, so each one takes the weight
            // passed in for its m_id.
            beansFromDb.forEach {
                it.m_num = mNumMap[it.m_id]
            }
            // Keep the order of the passed beans, using the stored records
            beans?.forEach { medicine ->
                for (medicineFromDb in beansFromDb) {
                    if (medicine.m_id == medicineFromDb.m_id) {
                        medicineFromDb.m_stock_num = mStockNumMap[medicineFromDb.m_id]
                        resultBeans.add(medicineFromDb)
                        beansFromDb.remove(medicineFromDb)
                        break
                    }
                }
            }
            // Passed beans with no stored record are left out of the shown list.
            beans = resultBeans as ArrayList<MedicineBean>
        }
        beans?.let {
            // Reverses in place, so a passed [A, B, C] is shown as C, B, A; setDataResult reverses
            // it back.
            it.reverse()
            editAdapter.setList(it)

            total_num_tv.text = "${editAdapter.data.size}"

            countPrice()
        }
        // Loads stock numbers for the initial rows; the false flag makes the observer only refresh
        // the rows.
        if (!isTemplate && shopId != null && ids.isNotEmpty()) {
            val searchId = ids.substring(0, ids.length - 1)
            viewModel.getStockInfo(searchId, shopId!!, false)
        }
    }

    /**
     * Sums weights and price × weight, with a null weight or an empty price counted as 0, and
     * shows the price divided by 100. Example: price "35" and weight 10 give 350, shown as 3.5. A
     * price that is not an integer string makes toInt throw.
     */
    private fun countPrice() {
        var totalWeight = 0
        var totalPrice = 0
        for (medicine in editAdapter.data) {
            val weight = medicine.m_num ?: 0
            totalWeight += weight
            val price = if (medicine.m_price.isNullOrEmpty()) 0 else medicine.m_price!!.toInt()
            totalPrice += price * weight
        }

        total_weight_tv.text = totalWeight.toString()
        total_price_tv.text = (totalPrice.toFloat() / 100).toString()
        total_num_tv.text = "${editAdapter.data.size}"
    }

    private fun setDataResult() {
        val intent = Intent()
        intent.putExtra("position", position)
        // Reverses the adapter's own list in place to undo the reversal from initData, so a shown
        // C, B, A goes back as A, B, C. The screen finishes right after, so the flipped adapter
        // data is not shown again.
        val data = editAdapter.data.apply {
            reverse()
        } as ArrayList<out Parcelable?>
        intent.putParcelableArrayListExtra("beans", data)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
