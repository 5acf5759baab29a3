/*
 * Handles the delete tap on a prescription row. It reads the row's PrescriptionsBean and asks for
 * confirmation in a centred TipDialog. On confirm, it removes the record from the LitePal database
 * by its id and then drops the row from the adapter.
 */
package com.alvirix.kangyuan.adapter

import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvorio.lib_base.view.TipDialog
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.databinding.ItemPrescribeBinding
import org.litepal.LitePal

class DeletePrescribeClickListener(val adapter: PrescribeAdapter, val holder: BaseDataBindingHolder<ItemPrescribeBinding>) : View.OnClickListener {
    override fun onClick(v: View) {

        // The bean is captured when the tap happens, so the database delete below uses the id of
        // the row that was tapped.
        val bean = adapter.data[holder.adapterPosition] as PrescriptionsBean
        TipDialog(adapter.context)
                    .setMsgGravity(Gravity.CENTER)
                    .setMsg("确定删除该处方吗？")
                    .setDialogListener(object : TipDialog.DialogListener{
                        override fun onCancel() {
                        }
                        override fun onSure() {

                            // The stored record is deleted first. Then the list item at the
                            // holder's current position is removed, and notifyDataSetChanged
                            // redraws every row.
                            LitePal.delete(PrescriptionsBean::class.java, bean.id)
                            adapter.removeAt(holder.adapterPosition)
                            adapter.notifyDataSetChanged()
                        }
                    }).show()

    }
}
