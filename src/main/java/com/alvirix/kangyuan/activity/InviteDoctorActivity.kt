/*
 * Shows an invitation page for doctors: the user's avatar, name and title, plus a QR code built
 * from the invite link, and lets the user share that link. initData asks the view model for the
 * user info and the doctor invite, and the results come back through the two observers set up in
 * startObserve. The invite observer keeps the bean for the invite button and preloads the share
 * image into the bitmap field, which the click handler then passes as the thumbnail.
 */
package com.alvirix.kangyuan.activity

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.king.zxing.util.CodeUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.util.loadImage
import com.evvara.yola.lib_common.share.ShareBean
import com.evvara.yola.lib_common.share.ShareFragment
import com.evvara.yola.lib_common.share.ShareType
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.DoctorInviteBean
import com.alvirix.kangyuan.databinding.ActivityInviteDoctorBinding
import com.alvirix.kangyuan.model.UserMineModel

class InviteDoctorActivity : BaseVMActivity<UserMineModel, ActivityInviteDoctorBinding>() {

  /**
   * Set by the invite observer; while it is null, tapping the invite button does nothing.
   */
  var inviteBean: DoctorInviteBean? = null
  /**
   * Filled only once the Glide preload succeeds, so a share started before that, or after a failed
   * load, passes null as the thumbnail.
   */
  var bitmap: Bitmap? = null
  override fun getLayoutId(): Int = R.layout.activity_invite_doctor

  override fun initView() {
    findViewById<ImageView>(R.id.bg_iv).loadImage(R.drawable.ic_invite_doctor)
  }

  override fun initVM(): UserMineModel = UserMineModel()

  override fun startObserve(model: UserMineModel) {
    model.userInfoBean.observe(this) {
      findViewById<RoundedImageView>(R.id.header_iv).loadImage(it?.doctor_avatar)
      findViewById<TextView>(R.id.name_tv).text = it?.doctor_name
      findViewById<TextView>(R.id.invite_code_tag_tv).text = it?.doctor_title
    }

    model.doctorInviteBean.observe(this) {
      inviteBean = it
      // No QR code is drawn when the bean or its link is null; the code's side is half the screen
      // width, e.g. 540 px on a 1080-px-wide screen.
      it?.link?.let { it1 ->
        val qrcode = CodeUtils.createQRCode(
          it1,
          (0.5f * resources.displayMetrics.widthPixels).toInt()
        )
        findViewById<ImageView>(R.id.qr_code_iv).loadImage(qrcode)
      }
      // preload the share image so it can be used as the share thumbnail
      Glide.with(this)
        .asBitmap()
        .load(it?.img)
        .listener(object : RequestListener<Bitmap> {
          override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>?,
            isFirstResource: Boolean
          ): Boolean {
            // Returning false leaves failure handling to Glide; the bitmap field is not touched
            // here.
            return false
          }

          override fun onResourceReady(
            resource: Bitmap?,
            model: Any?,
            target: Target<Bitmap>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
          ): Boolean {
            // Returning false afterwards lets Glide finish the preload normally; this callback
            // only keeps a reference to the decoded image.
            bitmap = resource
            return false
          }
        })
        .preload()
    }
  }

  override fun setListener() {
    super.setListener()
    findViewById<TextView>(R.id.invite_tv).setOnClickListener {
      inviteBean?.let {
        ShareFragment.newInstance(
          ShareBean(
            ShareType.web,
            it.title,
            it.desc,
            it.img,
            bitmap,
            webUrl = it.link
          )
        ).show(supportFragmentManager, null)
      }
    }
  }

  override fun lightMode(): Boolean = false
  override fun initData() {
    viewModel.getUserInfo()
    viewModel.shareInviteDoctor()
  }
}
