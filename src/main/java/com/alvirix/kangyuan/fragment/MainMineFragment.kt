/*
 * Renders the signed-in doctor's "mine" screen: header profile and verification badge, four
 * activity counters, wallet amounts that can be masked, and a set of tiles that open other
 * screens. Loads are triggered by initData, by the fragment becoming visible again and by login
 * events. Each load fills a LiveData in UserMineModel, and the observers in startObserve draw the
 * screen from it. Logout clears those LiveData values so the same observers draw the signed-out
 * placeholders. The moneyVisible flag is read from shared preferences, flipped by the eye icon and
 * written back by setAmountData. The invite tile leads to a share sheet that opens once its image
 * has loaded.
 */
package com.alvirix.kangyuan.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.alvorio.lib_base.base.BaseVMFragment
import com.alvorio.lib_base.constant.userBean
import com.alvorio.lib_base.event.LoginSuccessEvent
import com.alvorio.lib_base.event.LogoutSuccessEvent
import com.alvorio.lib_base.event.UserInfoRefreshEvent
import com.alvorio.lib_base.util.SharedPrefsUtil
import com.alvorio.lib_base.util.loadImage
import com.alvorio.lib_base.view.TipDialog
import com.evvara.yola.lib_common.share.ShareBean
import com.evvara.yola.lib_common.share.ShareFragment
import com.evvara.yola.lib_common.share.ShareType
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.databinding.FragmentMainMineBinding
import com.alvirix.kangyuan.model.UserMineModel
import java.util.Calendar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Views are looked up through requireView() at every use, so all rendering here must happen while
 * the fragment's view exists.
 */
class MainMineFragment : BaseVMFragment<UserMineModel, FragmentMainMineBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_main_mine
    }

    override fun initVM(): UserMineModel {
        return UserMineModel()
    }

    override fun initView() {
        // The year comes from the device calendar at render time, so the footer follows the device
        // clock.
        requireView().findViewById<TextView>(R.id.copyright_tv).text = String.format(
            "Copyright©%d Example Medical Co.",
            Calendar.getInstance()[Calendar.YEAR]
        )
        loadImage(requireView().findViewById(R.id.header_bg_iv), R.drawable.ic_mine_header_bg)
        loadImage(requireView().findViewById(R.id.qr_code_iv), R.drawable.ic_mine_qr_code)
        // Restores the last masked/shown choice, defaulting to shown when nothing has been stored
        // yet.
        moneyVisible = SharedPrefsUtil.getValue(
            context,
            "money_visible_key", true
        )
    }

    /**
     * Starts as true until initView reads the stored value; the eye icon flips it, and the wallet
     * observer reads it whenever wallet data arrives.
     */
    private var moneyVisible: Boolean = true
    override fun startObserve(model: UserMineModel) {
        // A null value means signed out, either before any load or after logoutSuccess clears it,
        // and it switches the header to the guest state.
        model.userInfoBean.observe(this) { t ->
            if (t != null) {
                loadImage(requireView().findViewById(R.id.header_iv), t.doctor_avatar)
                requireView().findViewById<TextView>(R.id.name_tv).text = t.doctor_name
                // An empty or null title hides the badge instead of showing a blank pill.
                requireView().findViewById<TextView>(R.id.level_tv).visibility =
                    if (t.doctor_title.isNullOrEmpty()) View.GONE else View.VISIBLE
                requireView().findViewById<TextView>(R.id.level_tv).text = t.doctor_title
                requireView().findViewById<TextView>(R.id.expert_tv).text = t.doctor_skills
                requireView().findViewById<LinearLayout>(R.id.status_layout).visibility =
                    View.VISIBLE
                // Status 1 shows the verified label with dark text and the verify icon. Status 2
                // shows the rejected label. Any other value, including null-free unknown codes,
                // falls to the pending label. The 2 and else branches share white text and the
                // unverified icon and differ only in wording.
                when (t.doctor_status) {
                    1 -> {
                        requireView().findViewById<TextView>(R.id.status_tv).text = "已认证"
                        requireView().findViewById<TextView>(R.id.status_tv)
                            .setTextColor(0xff613800.toInt())

                        requireView().findViewById<ImageView>(R.id.status_iv)
                            .setImageResource(R.drawable.ic_doctor_status_verify)
                    }
                    2 -> {
                        requireView().findViewById<TextView>(R.id.status_tv).text = "未通过"
                        requireView().findViewById<TextView>(R.id.status_tv)
                            .setTextColor(Color.WHITE)
                        requireView().findViewById<ImageView>(R.id.status_iv)
                            .setImageResource(R.drawable.ic_doctor_status_unverify)
                    }
                    else -> {
                        requireView().findViewById<TextView>(R.id.status_tv).text = "待认证"
                        requireView().findViewById<TextView>(R.id.status_tv)
                            .setTextColor(Color.WHITE)
                        requireView().findViewById<ImageView>(R.id.status_iv)
                            .setImageResource(R.drawable.ic_doctor_status_unverify)
                    }
                }
            } else {
                // The guest state clears the level text and hides the status row, so nothing from
                // the previous account stays on screen.
                loadImage(requireView().findViewById(R.id.header_iv), R.drawable.ic_user_default_icon)
                requireView().findViewById<TextView>(R.id.name_tv).text = "登录/注册"
                requireView().findViewById<TextView>(R.id.expert_tv).text = "加入医生团队"
                requireView().findViewById<TextView>(R.id.level_tv).text = null
                requireView().findViewById<TextView>(R.id.level_tv).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.status_layout).visibility = View.GONE
            }
        }
        // This fires after shareInviteDoctor fills the invite data; t may be null, so every field
        // is read null-safely. preload() fetches the bitmap without a view target, and the share
        // sheet opens only from onResourceReady, so a failed image load means no sheet appears.
        model.doctorInviteBean.observe(this) { t ->
            Glide.with(this)
                .asBitmap()
                .load(t?.img)
                .listener(object : RequestListener<Bitmap?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide's default path; no
                        // share sheet is shown.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any,
                        target: Target<Bitmap?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The page is shared as a web link, and the image is passed both as a URL
                        // thumbnail and as the bitmap already loaded.
                        val shareBean = ShareBean(
                            shareType = ShareType.web,
                            title = t?.title,
                            description = t?.desc,
                            thumbUrl = t?.img,
                            imageBitmap = resource,
                            webUrl = t?.link
                        )
                        ShareFragment.newInstance(shareBean)
                            .show(childFragmentManager, null)
                        // Returning false lets Glide continue its normal delivery of the resource
                        // after the sheet is shown.
                        return false
                    }
                }).preload()
        }
        // A null value, as set on logout, resets all four counters to "--".
        model.statisticsDataBean.observe(this) { t ->
            if (t != null) {
                requireView().findViewById<TextView>(R.id.prescribe_num_tv).text = t.order_count
                requireView().findViewById<TextView>(R.id.template_num_tv).text = t.tpl_count
                requireView().findViewById<TextView>(R.id.medical_file_num_tv).text = t.record_count
                requireView().findViewById<TextView>(R.id.patient_num_tv).text = t.user_count
            } else {
                requireView().findViewById<TextView>(R.id.prescribe_num_tv).text = "--"
                requireView().findViewById<TextView>(R.id.template_num_tv).text = "--"
                requireView().findViewById<TextView>(R.id.medical_file_num_tv).text = "--"
                requireView().findViewById<TextView>(R.id.patient_num_tv).text = "--"
            }
        }
        // The emitted value is ignored; setAmountData reads the LiveData itself together with the
        // current moneyVisible flag.
        model.walletIncomeInfo.observe(this) {
            setAmountData(moneyVisible)
        }

    }

    override fun setListener() {
        // Each tile opens an ARouter path; the header opens profile info and the QR image opens
        // the user invite screen.
        requireView().findViewById<ConstraintLayout>(R.id.header_layout).setOnClickListener {
            ARouter.getInstance().build("/doctor/activity/personal/info").navigation()
        }
        requireView().findViewById<ImageView>(R.id.qr_code_iv).setOnClickListener {
            ARouter.getInstance().build("/doctor/activity/invite/user").navigation()
        }
        requireView().findViewById<LinearLayout>(R.id.prescribe_num_layout).setOnClickListener {
            ARouter.getInstance().build("/doctor/activity/prescribe/order").navigation()
        }
        requireView().findViewById<LinearLayout>(R.id.template_num_layout).setOnClickListener {
            ARouter.getInstance().build("/doctor/activity/prescribe/template").navigation()
        }
        requireView().findViewById<LinearLayout>(R.id.medical_file_num_layout).setOnClickListener {
            ARouter.getInstance().build("/doctor/activity/medical/record").navigation()
        }
        requireView().findViewById<LinearLayout>(R.id.patient_num_layout).setOnClickListener {
            // The patient counter does not get its own screen; it reopens the main activity with
            // position passed as the string "1".
            ARouter.getInstance().build("/app/activity/main")
                .withString("position", "1").navigation()
        }
        requireView().findViewById<ConstraintLayout>(R.id.money_layout).setOnClickListener {
            ARouter.getInstance().build("/doctor/activity/wallet/detail").navigation()
        }
        requireView().findViewById<ImageView>(R.id.money_visibility_iv).setOnClickListener {
            // The order matters: flip the flag, update the icon, then re-render the amounts, which
            // also persists the new choice.
            moneyVisible = !moneyVisible
            setMoneyVisible()
            setAmountData(moneyVisible)
        }
        requireView().findViewById<ConstraintLayout>(R.id.consult_fee_layout).setOnClickListener {
            ARouter.getInstance().build("/doctor/activity/consult/fee/set").navigation()
        }
        requireView().findViewById<ConstraintLayout>(R.id.invite_doctor_layout).setOnClickListener {
            // This only requests invite data; the share sheet is opened by the doctorInviteBean
            // observer.
            viewModel.shareInviteDoctor()
        }
        requireView().findViewById<ConstraintLayout>(R.id.teacher_layout).setOnClickListener {
            ARouter.getInstance().build("/prescribe/activity/teacher/relation").navigation()
        }
        requireView().findViewById<ConstraintLayout>(R.id.service_center_layout)
            .setOnClickListener {
                val phone = "000-0000-0000"
                // Confirming opens the dialer with the number filled in; cancelling just closes
                // the dialog.
                val dialog = TipDialog(requireContext())
                dialog.setTitle("客服电话")
                    .setMsg(phone)
                    .setMsgGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
                    .setSureText("拨打")
                    .setDialogListener(object : TipDialog.DialogListener {
                        override fun onCancel() {

                        }

                        override fun onSure() {
                            // ACTION_DIAL only pre-fills the dialer, so the user still presses
                            // call and no call permission is needed.
                            val intent = Intent(Intent.ACTION_DIAL)
                            val data = Uri.parse("tel:$phone")
                            intent.data = data
                            startActivity(intent)
                        }

                    })
                    .show()
            }
        requireView().findViewById<ConstraintLayout>(R.id.setting_layout).setOnClickListener {
            ARouter.getInstance().build("/doctor/activity/setting").navigation()
        }
        requireView().findViewById<ConstraintLayout>(R.id.schedule_set_layout).setOnClickListener {
            ARouter.getInstance().build("/doctor/activity/schedule/calendar").navigation()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // On becoming visible while signed in, only the counters and wallet are reloaded; profile
        // info is refreshed through initData or UserInfoRefreshEvent.
        if (!hidden && userBean != null) {
            viewModel.getUserStatisticsData()
            viewModel.getWalletIncomeInfo()
        }
    }

    override fun initData() {
        // When signed out, no request is made and the observers keep their placeholder state.
        if (userBean != null) {
            viewModel.getUserInfo()
            viewModel.getUserStatisticsData()
            viewModel.getWalletIncomeInfo()
        }
    }

    /**
     * No thread mode is given, so EventBus's default delivers this on the posting thread.
     */
    @Subscribe()
    fun userInfoRefreshEvent(event: UserInfoRefreshEvent) {
        if (userBean != null) {
            viewModel.getUserInfo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(event: LoginSuccessEvent) {
        // Login reuses initData, so all three loads run once userBean is set.
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logoutSuccess(event: LogoutSuccessEvent) {
        // Setting LiveData.value directly needs the main thread, which ThreadMode.MAIN provides;
        // each observer then draws its signed-out state.
        viewModel.userInfoBean.value = null
        viewModel.statisticsDataBean.value = null
        viewModel.walletIncomeInfo.value = null
    }

    override fun eventBus(): Boolean {
        return true
    }

    private fun setMoneyVisible() {
        // The icon follows the moneyVisible field rather than setAmountData's argument; every
        // caller passes moneyVisible, so the two agree.
        val ret = if (moneyVisible) R.drawable.ic_mine_money_visible
        else R.drawable.ic_mine_money_invisible
        requireView().findViewById<ImageView>(R.id.money_visibility_iv).setImageResource(ret)
    }


    private fun setAmountData(isShow: Boolean) {
        // Without wallet data the amounts show "--" and the eye icon is hidden, so it cannot be
        // toggled.
        if (viewModel.walletIncomeInfo.value != null) {
            requireView().findViewById<ImageView>(R.id.money_visibility_iv).visibility = View.VISIBLE
            setMoneyVisible()
            if (isShow) {
                // Wallet data without an account shows zeros rather than dashes.
                if (viewModel.walletIncomeInfo.value?.account != null) {
                    viewModel.walletIncomeInfo.value?.account?.let {
                        requireView().findViewById<TextView>(R.id.money_tv).text =
                            String.format("%.2f", (if (it.total_amount.isNullOrEmpty()) 0 else it.total_amount.toInt()) / 100.0f)


                        requireView().findViewById<TextView>(R.id.month_income_tv).text =
                            String.format("%.2f", (if (it.allow_amount.isNullOrEmpty()) 0 else it.allow_amount.toInt()) / 100.0f)
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.money_tv).text = "0.00"
                    requireView().findViewById<TextView>(R.id.month_income_tv).text = "0.00"
                }
            } else {
                // Masked mode shows asterisks whatever the stored amounts are.
                requireView().findViewById<TextView>(R.id.money_tv).text = "*****"
                requireView().findViewById<TextView>(R.id.month_income_tv).text = "*****"
            }
            // The choice is saved only when wallet data exists, because that is the only case in
            // which the icon is visible and can be toggled.
            SharedPrefsUtil.putValue(
                context,
                "money_visible_key", isShow
            )
        } else {
            requireView().findViewById<TextView>(R.id.money_tv).text = "--"
            requireView().findViewById<TextView>(R.id.month_income_tv).text = "--"
            requireView().findViewById<ImageView>(R.id.money_visibility_iv).visibility = View.GONE
        }
    }


}
