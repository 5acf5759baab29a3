/*
 * Exposes typed handles for the user invitation card's views and the static factories that create
 * them. The views include the avatar, QR code with its centre image, clinic, level, name, share
 * icon and title bar. inflate builds a new tree from activity_invite_user and bind wraps an
 * existing one through ViewDataBinding. Overloads without a component fall back to
 * DataBindingUtil's default.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvirix.kangyuan.R;

public abstract class ActivityInviteUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView clinicTv;

  @NonNull
  public final RoundedImageView headerIv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RoundedImageView qrCodeHeaderIv;

  @NonNull
  public final RoundedImageView qrCodeIv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final ConstraintLayout titleLayout;

  protected ActivityInviteUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ConstraintLayout cardLayout, TextView clinicTv, RoundedImageView headerIv,
      TextView levelTv, TextView nameTv, RoundedImageView qrCodeHeaderIv,
      RoundedImageView qrCodeIv, ImageView shareIv, TextView tipTv, ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cardLayout = cardLayout;
    this.clinicTv = clinicTv;
    this.headerIv = headerIv;
    this.levelTv = levelTv;
    this.nameTv = nameTv;
    this.qrCodeHeaderIv = qrCodeHeaderIv;
    this.qrCodeIv = qrCodeIv;
    this.shareIv = shareIv;
    this.tipTv = tipTv;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Since the parent is null and attachToRoot is false, the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityInviteUserBinding>inflateInternal(inflater, R.layout.activity_invite_user, null, false, component);
  }

  @NonNull
  public static ActivityInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root. If false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityInviteUserBinding>inflateInternal(inflater, R.layout.activity_invite_user, root, attachToRoot, component);
  }

  public static ActivityInviteUserBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by the activity_invite_user layout id, so view must be that
    // layout's root for the cast to hold.
    return (ActivityInviteUserBinding)bind(component, view, R.layout.activity_invite_user);
  }
}
