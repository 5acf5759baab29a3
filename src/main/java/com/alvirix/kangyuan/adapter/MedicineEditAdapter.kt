/*
 * Editable medicine list in which each row shows name, method, unit price, unit and a quantity
 * field. Typing a quantity writes it back to the bean's m_num, refreshes the stock warning and
 * calls the weight-change callback. The watcher and delete listener are attached once per holder
 * in bindViewClickListener and find the current bean by adapterPosition. convert refills the row
 * on every bind, and its setText also fires that watcher.
 */
package com.alvirix.kangyuan.adapter

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.MedicineBean

class MedicineEditAdapter :
    BaseQuickAdapter<MedicineBean, BaseViewHolder>(R.layout.item_medicine_edit) {

    /**
     * While true, quantity edits still update m_num and the stock hint but skip weightChangeBlock.
     * Deletion ignores this flag.
     */
    var lockWeightChangeBlock: Boolean = false
    private var weightChangeBlock: (() -> Unit)? = null

    init {
        addChildClickViewIds(R.id.method_change_view)
    }

    override fun convert(holder: BaseViewHolder, bean: MedicineBean) {
        holder.setText(com.evvara.yola.lib_common.R.id.name_tv, bean.m_name)
            .setText(R.id.method_tv, bean.m_op)
        // m_price is divided by 100, so "350" shows "3.50元/" followed by the unit.
        val price = (bean.m_price?.toFloat() ?: 0f) / 100
        val priceStr = "%.2f元/%s".format(price, bean.m_unit)
        holder.setText(R.id.price_tv, priceStr)
            .setText(R.id.unit_tv, bean.m_unit)
        val numEt = holder.getView<EditText>(R.id.num_et)
        // A null or zero quantity leaves the field empty. Through the watcher, a stored 0 becomes
        // null.
        val num = if (bean.m_num == null || bean.m_num == 0) null else bean.m_num.toString()
        numEt.setText(num)
        // Puts the cursor at the end of the refilled text.
        Selection.setSelection(numEt.text, numEt.text.length)

        setStockVisible(holder, bean.m_stock_num, bean.m_num)
    }

    /**
     * Resets to showing the method label first, because holders are recycled. A stock of "-1"
     * shows "暂无此药". Stock below the quantity shows "库存不足", for example stock "5" with quantity 8.
     * A non-numeric stock string makes toInt throw.
     */
    private fun setStockVisible(holder: BaseViewHolder, stockNum: String?, num: Int?) {
        holder.setVisible(R.id.method_tv, true)
        holder.setVisible(R.id.stock_info_tv, false)

        if (!stockNum.isNullOrEmpty()) {
            if (stockNum.toInt() == -1) {
                holder.setVisible(R.id.method_tv, false)
                holder.setVisible(R.id.stock_info_tv, true)
                holder.setText(R.id.stock_info_tv, "暂无此药")
            } else if (stockNum.toInt() < (num ?: 0)) {
                holder.setVisible(R.id.method_tv, false)
                holder.setVisible(R.id.stock_info_tv, true)
                holder.setText(R.id.stock_info_tv, "库存不足")
            }
        }
    }

    override fun bindViewClickListener(viewHolder: BaseViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)

        val numEt = viewHolder.getView<EditText>(R.id.num_et)
        numEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The position is read at edit time, because the holder may have been rebound to
                // another bean.
                val bean = data[viewHolder.adapterPosition]
                val num = numEt.text.toString()
                bean.m_num = if (num.isEmpty()) {
                    null
                } else {
                    // toInt throws for text that is not a valid Int, such as more digits than Int
                    // can hold.
                    num.toInt()
                }
                setStockVisible(viewHolder, bean.m_stock_num, bean.m_num)

                if (!lockWeightChangeBlock) {
                    weightChangeBlock?.invoke()
                }
            }

        })

        viewHolder.getView<ImageView>(R.id.delete_iv).setOnClickListener {
            val size = data.size
            // Skips NO_POSITION (-1) and stale indexes while the row is being removed.
            if (viewHolder.adapterPosition in 0 until size) {
                removeAt(viewHolder.adapterPosition)
                // Fires after removal even when lockWeightChangeBlock is set.
                weightChangeBlock?.invoke()
            }
        }
    }

    fun setWeightChangeBlock(block: (() -> Unit)?) {
        weightChangeBlock = block
    }

}
