/*
 * Shows a bottom sheet for choosing a withdrawal channel, driven by a WithdrawTypeBean passed in
 * through the arguments. newInstance stores the bean under "bean", and onViewCreated reads it back
 * to label each channel row from its code. Tapping a row whose code is not 2 sends that row's
 * index to the callback registered with setBlock and dismisses the sheet. A code of 2 only shows a
 * toast and leaves the sheet open.
 */
package com.alvirix.kangyuan.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alvorio.lib_base.util.toast
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.WithdrawTypeBean
import kotlinx.android.synthetic.main.fragment_wallet_withdraw_account_select.view.*

class WalletWithdrawAccountSelectFragment : BottomSheetDialogFragment() {

    // Read back from the arguments in onViewCreated. If newInstance got null, no labels are set
    // and both rows stay selectable.
    private var typeBean: WithdrawTypeBean? = null

    // Selection callback. When it is null, a tap on an open channel only dismisses the sheet.
    private var block: ((Int) -> Unit)? = null

    companion object {
        // zhifubao = 1 ,wx = 0
        fun newInstance(bean: WithdrawTypeBean?): WalletWithdrawAccountSelectFragment {
            val fragment = WalletWithdrawAccountSelectFragment()
            val bundle = Bundle()
            bundle.putParcelable("bean", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why the bottom-sheet theme is
        // applied in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Data binding is used only for inflation. Views are reached later through synthetic
        // properties on requireView().
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_wallet_withdraw_account_select,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        typeBean = arguments?.getParcelable("bean")

        // For each channel, code 0 sets the label, 1 sets it and recolors it to colorPrimary, and
        // 2 sets it and dims the row to half opacity. Any other code, or a null channel, leaves
        // the layout's defaults.
        typeBean?.run {
            when(weixin?.code){
                0 -> {
                    requireView().bind_wechat_tv.text = "未绑定"
                }
                1 -> {
                    requireView().bind_wechat_tv.text = "已绑定"
                    requireView().bind_wechat_tv.setTextColor(
                        ActivityCompat.getColor(
                            requireContext(),R.color.colorPrimary
                        ))
                }
                2 -> {
                    requireView().bind_wechat_tv.text = "未开放"
                    requireView().wechat_account_layout.alpha = 0.5f
                }
            }

            when(zhifubao?.code){
                0 -> {
                    requireView().bind_alipay_tv.text = "未绑定"
                }
                1 -> {
                    requireView().bind_alipay_tv.text = "已绑定"
                    requireView().bind_alipay_tv.setTextColor(
                        ActivityCompat.getColor(
                            requireContext(),R.color.colorPrimary
                        ))
                }
                2 -> {
                    requireView().bind_alipay_tv.text = "未开放"
                    requireView().alipay_account_layout.alpha = 0.5f
                }
            }
        }

        requireView().close_iv.setOnClickListener {
            dismiss()
        }

        requireView().wechat_account_layout.setOnClickListener {
            // typeBean is checked at click time, so a code-2 row stays clickable but only shows a
            // toast.
            if(typeBean?.weixin?.code == 2){
                toast("该渠道暂未开放")
                return@setOnClickListener
            }
            // This row reports index 0 and the other row reports 1. The sheet closes whether or
            // not a callback is set.
            block?.invoke(0)
            dismiss()
        }

        requireView().alipay_account_layout.setOnClickListener {
            if(typeBean?.zhifubao?.code == 2){
                toast("该渠道暂未开放")
                return@setOnClickListener
            }
            block?.invoke(1)
            dismiss()
        }
    }

    fun setBlock(block: ((Int) -> Unit)?) {
        this.block = block
    }

}
