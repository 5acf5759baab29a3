/*
 * Binds each PatientAddressBean to a data-bound address row showing receiver name, mobile and one
 * joined address string, and registers the edit and delete areas for child clicks; LoadMoreModule
 * adds the library's paging support.
 */
package com.alvirix.kangyuan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.PatientAddressBean
import com.alvirix.kangyuan.databinding.ItemPatientAddressBinding

class PatientAddressAdapter :
    BaseQuickAdapter<PatientAddressBean, BaseDataBindingHolder<ItemPatientAddressBinding>>(
        R.layout.item_patient_address
    ),
    LoadMoreModule {

    init {
        // Registering these ids sends taps on them to the adapter's child-click listener rather
        // than treating them as a row click.
        addChildClickViewIds(R.id.layout_edit, R.id.layout_delete)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemPatientAddressBinding>,
        item: PatientAddressBean
    ) {
        holder.dataBinding?.let {
            it.nameTv.text = item.reciver_name
            it.phoneTv.text = item.reciver_mobile
            it.addressTv.text = "${item.province_name}${item.city_name}${item.district_name}${item.address_detail}"
            it.executePendingBindings()
        }
    }
}
