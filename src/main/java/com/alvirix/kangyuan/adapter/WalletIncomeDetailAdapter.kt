/*
 * Shows wallet money movements in a load-more list, one item_wallet_income_detail row per
 * WalletIncomeDetailBean. Each row gets a title, an optional time, a signed amount coloured by
 * direction, and an in-transit marker when detail_status is 0.
 */
package com.alvirix.kangyuan.adapter

import android.view.View

import androidx.core.app.ActivityCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.WalletIncomeDetailBean
import com.alvirix.kangyuan.databinding.ItemWalletIncomeDetailBinding

class WalletIncomeDetailAdapter : BaseQuickAdapter<WalletIncomeDetailBean, BaseDataBindingHolder<ItemWalletIncomeDetailBinding>>(R.layout.item_wallet_income_detail),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemWalletIncomeDetailBinding>, item: WalletIncomeDetailBean) {
        holder.dataBinding?.apply {
            nameTv.text = item.detail_title
            if (item.create_time.isNullOrEmpty()) {
                // INVISIBLE rather than GONE keeps the row's layout fixed when the time is
                // missing.
                timeTv.visibility = View.INVISIBLE
                timeTv.text = null
            } else {
                timeTv.visibility = View.VISIBLE
                timeTv.text = item.create_time
            }
            val flag: String
            // Only detail_type 1 gets the plus sign and primary colour; any other value, null
            // included, shows minus. For example, 12345 with type 1 shows "+ 123.45", and a null
            // amount shows 0.00.
            if (item.detail_type == 1) {
                amountTv.setTextColor(ActivityCompat.getColor(context, R.color.colorPrimary))
                flag = "+ "
            } else {
                amountTv.setTextColor(ActivityCompat.getColor(context, R.color.text_color_common_1))
                flag = "- "
            }
            // Amount is stored in cents
            amountTv.text = String.format("%s%.2f", flag, (item.detail_amount ?: 0) / 100f)
            // Any other status, null included, clears the text so recycled rows do not keep an old
            // marker.
            if (item.detail_status == 0) {
                statusTv.text = "在途"
            } else {
                statusTv.text = null
            }
            executePendingBindings()
        }
    }
}
