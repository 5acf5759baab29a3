/*
 * Handles child-view clicks inside a prescription row's nested medicine list. A tap on
 * stock_info_iv reads that medicine's m_stock_num and shows a centred TipDialog describing its
 * stock.
 */
package com.alvirix.kangyuan.adapter

import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvorio.lib_base.view.TipDialog
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.MedicineBean
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.databinding.ItemPrescribeBinding

class StockInfoClickListener(
                             val medicineAdapter: PrescribeMedicineAdapter,
                             val adapter: PrescribeAdapter,
                             val item: PrescriptionsBean,
                             val holder: BaseDataBindingHolder<ItemPrescribeBinding>) : OnItemChildClickListener {
    override fun onItemChildClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Clicks on any other child view are ignored.
            if (view.id == R.id.stock_info_iv) {
                val itemData = medicineAdapter.data[position] as MedicineBean
                // A null or empty stock value shows no dialog at all.
                if (itemData.m_stock_num.isNullOrEmpty()) {
                    return
                }
                var stockInfo = ""
                // A stock of -1 gives the 暂无该药材 message. Any other number gives the remaining
                // amount; for example, 5 with unit 克 yields 库存不足,库存剩余5克.
                if (itemData.m_stock_num!!.toInt() == -1) {
                    stockInfo = "暂无该药材"
                } else {
                    stockInfo = "库存不足,库存剩余${itemData.m_stock_num}${itemData.m_unit}"
                }
                // The dialog uses the outer PrescribeAdapter's context and hides its cancel
                // button.
                TipDialog(adapter.context)
                        .setMsgGravity(Gravity.CENTER)
                        .setMsg(stockInfo)
                        .setCancelButtonVisible(false)
                        .show()
            }

    }
}
