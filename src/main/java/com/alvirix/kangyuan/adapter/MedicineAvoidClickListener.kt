/*
 * Opens MedicineAvoidSelectFragment seeded with the row's current p_taboo. When a selection comes
 * back, it stores the result in the bean and shows it in medicineAvoidTv.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.databinding.ItemPrescribeBinding
import com.alvirix.kangyuan.fragment.MedicineAvoidSelectFragment

class MedicineAvoidClickListener(val binding: ItemPrescribeBinding, val adapter: PrescribeAdapter, val holder: BaseDataBindingHolder<ItemPrescribeBinding>
) : View.OnClickListener {
    override fun onClick(v: View) {
        //点击忌讳
        val bean = adapter.data[holder.adapterPosition] as PrescriptionsBean

        (adapter.context as? AppCompatActivity)?.let {
            val selectFragment = MedicineAvoidSelectFragment.newInstance(bean.p_taboo)
            selectFragment.setListener { name ->
                bean.p_taboo = name
                // A null result is stored as null on the bean but is displayed as 无.
                binding.medicineAvoidTv.text = name ?: "无"
            }
            selectFragment.show(it.supportFragmentManager, "")
        }
    }
}
