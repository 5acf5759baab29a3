/*
 * Holds typed handles for the doctor invitation layout's views and the static factories that
 * produce them. The views cover the avatar, name, invite code, QR image, three step rows and the
 * title bar. inflate creates a new tree from activity_invite_doctor and bind attaches to an
 * existing one. Both paths go through ViewDataBinding, and overloads without a component use
 * DataBindingUtil's default one.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvirix.kangyuan.R;

public abstract class ActivityInviteDoctorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final RoundedImageView headerIv;

  @NonNull
  public final TextView inviteCodeTagTv;

  @NonNull
  public final TextView inviteCodeTv;

  @NonNull
  public final TextView inviteTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final ImageView stepIv1;

  @NonNull
  public final ImageView stepIv2;

  @NonNull
  public final LinearLayout stepLayout1;

  @NonNull
  public final LinearLayout stepLayout2;

  @NonNull
  public final LinearLayout stepLayout3;

  @NonNull
  public final ConstraintLayout titleLayout;

  protected ActivityInviteDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ImageView bgIv, RoundedImageView headerIv, TextView inviteCodeTagTv,
      TextView inviteCodeTv, TextView inviteTv, TextView nameTv, ImageView qrCodeIv,
      ImageView stepIv1, ImageView stepIv2, LinearLayout stepLayout1, LinearLayout stepLayout2,
      LinearLayout stepLayout3, ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bgIv = bgIv;
    this.headerIv = headerIv;
    this.inviteCodeTagTv = inviteCodeTagTv;
    this.inviteCodeTv = inviteCodeTv;
    this.inviteTv = inviteTv;
    this.nameTv = nameTv;
    this.qrCodeIv = qrCodeIv;
    this.stepIv1 = stepIv1;
    this.stepIv2 = stepIv2;
    this.stepLayout1 = stepLayout1;
    this.stepLayout2 = stepLayout2;
    this.stepLayout3 = stepLayout3;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityInviteDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent; the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityInviteDoctorBinding>inflateInternal(inflater, R.layout.activity_invite_doctor, null, false, component);
  }

  @NonNull
  public static ActivityInviteDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityInviteDoctorBinding>inflateInternal(inflater, R.layout.activity_invite_doctor, root, attachToRoot, component);
  }

  public static ActivityInviteDoctorBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_invite_doctor tree, since the base bind
    // selects the binding by that layout id.
    return (ActivityInviteDoctorBinding)bind(component, view, R.layout.activity_invite_doctor);
  }
}
