/*
 * Handles the fourth child option. When it is checked and the parent is dosageRbSw or dosageRbMw,
 * the row bean's subtype becomes 少辅料; otherwise nothing changes.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.databinding.ItemPrescribeBinding

class DosageChildRb4ClickListener(val binding: ItemPrescribeBinding, val adapter: PrescribeAdapter, val holder: BaseDataBindingHolder<ItemPrescribeBinding>) : View.OnClickListener {
    override fun onClick(v: View) {

        val bean = adapter.data[holder.adapterPosition] as PrescriptionsBean

        if (binding.dosageChildRb4.isChecked) {

            // This option changes no fields on screen, only the bean's subtype.
            if (binding.dosageRbSw.isChecked || binding.dosageRbMw.isChecked) {
                bean.p_handle_subtype = "少辅料"
            }
        }

    }
}
