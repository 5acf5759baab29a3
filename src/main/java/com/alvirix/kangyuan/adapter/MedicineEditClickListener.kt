/*
 * Opens MedicineEditActivity for the medicines of this prescription row. It passes the list held
 * by the row's nested PrescribeMedicineAdapter, the row's position, the constant 2 and the
 * adapter's shopId.
 */
package com.alvirix.kangyuan.adapter

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.activity.MedicineEditActivity
import com.alvirix.kangyuan.bean.MedicineBean
import com.alvirix.kangyuan.databinding.ItemPrescribeBinding

class MedicineEditClickListener(val binding: ItemPrescribeBinding, val adapter: PrescribeAdapter,val holder: BaseDataBindingHolder<ItemPrescribeBinding>) : View.OnClickListener {
    override fun onClick(v: View) {
        //点击编辑
        val activity = adapter.context as Activity
        val medicineAdapter =  binding.medicineRecyclerView.adapter as PrescribeMedicineAdapter
        // holder.adapterPosition is the index of the prescription row in PrescribeAdapter, not an
        // index into the medicine list.
        MedicineEditActivity.start(activity,medicineAdapter.data as ArrayList<MedicineBean>,holder.adapterPosition,2,shopId = adapter.shopId)
    }
}
