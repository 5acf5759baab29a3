/*
 * Shows the user's profile card (avatar, name, optional title and a QR code image supplied with
 * the user info) and offers two actions from a bottom sheet: sharing an invite link or saving the
 * rendered card as an image. initData requests the user info and the user invite, and the
 * observers in startObserve fill the card and keep the invite bean, preloading its image into
 * bitmap for the share thumbnail. saveQrCode captures the card layout as a bitmap and asks for
 * storage permission first on versions below Android 10.
 */
package com.alvirix.kangyuan.activity

import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.makeramen.roundedimageview.RoundedImageView
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.util.getBitmapByView
import com.alvorio.lib_base.util.loadImage
import com.alvorio.lib_base.util.saveBitmap
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.BottomSelectDialog
import com.evvara.yola.lib_common.share.ShareBean
import com.evvara.yola.lib_common.share.ShareFragment
import com.evvara.yola.lib_common.share.ShareType
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.DoctorInviteBean
import com.alvirix.kangyuan.databinding.ActivityInviteUserBinding
import com.alvirix.kangyuan.model.UserMineModel

class InviteUserActivity : BaseVMActivity<UserMineModel, ActivityInviteUserBinding>() {
  var inviteBean: DoctorInviteBean? = null
  /**
   * Set only when the Glide preload of the invite image succeeds; share passes null as the
   * thumbnail until then.
   */
  var bitmap: Bitmap? = null
  override fun getLayoutId(): Int = R.layout.activity_invite_user

  override fun initView() {
  }

  override fun initVM(): UserMineModel = UserMineModel()

  override fun startObserve(model: UserMineModel) {
    model.userInfoBean.observe(this) {
      findViewById<RoundedImageView>(R.id.header_iv).loadImage(it?.doctor_avatar)
      findViewById<RoundedImageView>(R.id.qr_code_iv).loadImage(it?.doctor_qrcode)
      findViewById<RoundedImageView>(R.id.qr_code_header_iv).loadImage(it?.doctor_avatar)
      findViewById<TextView>(R.id.name_tv).text = it?.doctor_name
      // A null or empty title hides the level label; both branches set visibility, so a later
      // non-empty title shows it again.
      if (it?.doctor_title.isNullOrEmpty()) {
        findViewById<TextView>(R.id.level_tv).visibility = View.GONE
      }else{
        findViewById<TextView>(R.id.level_tv).visibility = View.VISIBLE
        findViewById<TextView>(R.id.level_tv).text = it?.doctor_title
      }
      findViewById<TextView>(R.id.clinic_tv).text = "示例机构" + "     "
    }

    model.userInviteBean.observe(this) {
      inviteBean = it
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
            return false
          }

          override fun onResourceReady(
            resource: Bitmap?,
            model: Any?,
            target: Target<Bitmap>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
          ): Boolean {
            bitmap = resource
            return false
          }
        })
        .preload()
    }
  }

  override fun setListener() {
    super.setListener()
    findViewById<ImageView>(R.id.share_iv).setOnClickListener {
      // Position 0 is the first item (share) and 1 the second (save to album); any other position
      // is ignored.
      BottomSelectDialog(this).setItems("分享", "保存到相册").setItemClickBlock { itemPos, _ ->
        when (itemPos) {
          0 -> share()
          1 -> saveQrCode()
        }
      }.show()
    }
  }

  override fun initData() {
    viewModel.getUserInfo()
    viewModel.shareInviteUser()
  }

  fun share() {
    // Nothing happens until the user invite has arrived through its observer.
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

  fun saveQrCode() {
    // A null capture from getBitmapByView skips saving entirely; the lambda's bitmap shadows the
    // field that holds the share thumbnail.
    getBitmapByView(findViewById<ConstraintLayout>(R.id.card_layout))?.let { bitmap ->
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        XXPermissions.with(this).permission(
          Permission.Group.STORAGE
        ).request(object : OnPermissionCallback {
          override fun onGranted(permissions: MutableList<String>, all: Boolean) {
            saveBitmap(this@InviteUserActivity, bitmap, "我的名片")
          }

          // Any denial, including a permanent one, only shows a toast and nothing is saved.
          override fun onDenied(permissions: MutableList<String>, never: Boolean) {
            "没有权限".toast()
          }
        })
      } else saveBitmap(this@InviteUserActivity, bitmap, "我的名片")
    }
  }
}
