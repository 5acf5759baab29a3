/*
 * Handles a tap on the dosageRbJn parent button. It sets type 胶囊 with default subtype 开方胶囊 and
 * p_num 1, and reloads the config fields from the bean. It then selects the first child option,
 * hands the binding to adapter.jn and finally invokes tjNumChangeBlock.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.databinding.ItemPrescribeBinding

class DosageJnClickListener(val binding: ItemPrescribeBinding, val adapter: PrescribeAdapter,val holder: BaseDataBindingHolder<ItemPrescribeBinding>) : View.OnClickListener {
    override fun onClick(v: View) {
        //点击"胶囊"
        val bean = adapter.data[holder.adapterPosition] as PrescriptionsBean
        if (binding.dosageRbJn.isChecked) {
            bean.p_handle_type = "胶囊"
            bean.p_handle_subtype = "开方胶囊"
            bean.p_num = "1"
            binding.otherConfigEt1.setText(bean.p_day_times)
            binding.otherConfigEt2.setText(bean.p_times_eat)

            binding.dosageChildRg.clearCheck()

            // Checking from code does not run DosageChildRb1ClickListener, so that listener's
            // capsule estimate text is not set by this path.
            binding.dosageChildRb1.isChecked = true
            adapter.jn(binding)

            adapter.tjNumChangeBlock?.invoke()
        }
    }
}
