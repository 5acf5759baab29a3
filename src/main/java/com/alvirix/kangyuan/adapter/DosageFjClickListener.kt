/*
 * Handles a tap on the dosageRbFj parent button. It sets handle type 粉剂, clears the subtype and
 * fixes p_num at 1. It then reloads the shared config fields from the bean, clears any child
 * option and passes the binding to adapter.fj.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.databinding.ItemPrescribeBinding

class DosageFjClickListener(val binding: ItemPrescribeBinding, val adapter: PrescribeAdapter, val holder: BaseDataBindingHolder<ItemPrescribeBinding>) : View.OnClickListener {
    override fun onClick(v: View) {
        //点击"粉剂"
        val bean = adapter.data[holder.adapterPosition] as PrescriptionsBean
        if (binding.dosageRbFj.isChecked) {
            bean.p_handle_type = "粉剂"
            // No child option applies to this type, so the subtype is null and dosageChildRg is
            // cleared below.
            bean.p_handle_subtype = null
            bean.p_num = "1"
            binding.otherConfigEt1.setText(bean.p_day_times)
            binding.otherConfigEt2.setText(bean.p_times_eat)

            binding.dosageChildRg.clearCheck()
            adapter.fj(binding)
            // Invoked last, after the type and p_num are written, so anything it reads from the
            // bean is already current.
            adapter.tjNumChangeBlock?.invoke()
        }
    }
}
