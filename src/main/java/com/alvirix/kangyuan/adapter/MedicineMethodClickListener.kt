/*
 * Lets the user choose a usage-time phrase from a fixed list of six in a BottomSelectDialog
 * without a title. The chosen text is shown in medicineMethodTv and stored as p_use_time on the
 * row bean.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvorio.lib_base.view.BottomSelectDialog
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.databinding.ItemPrescribeBinding

class MedicineMethodClickListener(val binding: ItemPrescribeBinding, val adapter: PrescribeAdapter,val holder: BaseDataBindingHolder<ItemPrescribeBinding>) : View.OnClickListener {
    override fun onClick(v: View) {
        //点击使用时间
        val bean = adapter.data[holder.adapterPosition] as PrescriptionsBean
        BottomSelectDialog(adapter.context)
                .setShowTitle(false)
                .setItems("饭前一小时服用","饭后一小时服用","睡前一小时","空腹服用","晨起服用","详见备注")
                .setItemClickBlock { index, item ->
                    binding.medicineMethodTv.text = item
                    // The phrase itself is stored, not its index, so the bean holds exactly the
                    // text displayed.
                    bean.p_use_time = item
                }.show()
    }
}
