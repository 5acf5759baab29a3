/*
 * Binding class for the activity_doctor_setting layout. It holds final references to that layout's
 * views and offers static inflate and bind factories. It declares no model variable and no setter,
 * so it carries no dirty-flag or rebind logic of its own. Each factory passes the layout resource
 * to ViewDataBinding, which creates the binding. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads.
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

import com.alvirix.kangyuan.R;

public abstract class ActivityDoctorSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout aboutLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout cacheLayout;

  @NonNull
  public final TextView cacheSizeTv;

  @NonNull
  public final TextView clearCacheTv;

  /**
   * Typed as a plain View because the code uses only View-level behaviour on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView exitTv;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView newTagTv;

  @NonNull
  public final ConstraintLayout privacyLayout;

  @NonNull
  public final ConstraintLayout protocolLayout;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout updateVersionLayout;

  @NonNull
  public final TextView versionTv;

  /**
   * Whatever creates this binding must supply the views in this parameter order. Adding a view to
   * the layout means a new parameter and field here.
   */
  protected ActivityDoctorSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout aboutLayout, ImageView backBtn,
      ConstraintLayout cacheLayout, TextView cacheSizeTv, TextView clearCacheTv, View divider,
      TextView exitTv, LinearLayout infoLayout, TextView newTagTv, ConstraintLayout privacyLayout,
      ConstraintLayout protocolLayout, ImageView rightIv, ConstraintLayout titleLayout,
      TextView titleTv, ConstraintLayout updateVersionLayout, TextView versionTv) {
    // _localFieldCount is the number of observable slots the base class allocates.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLayout = aboutLayout;
    this.backBtn = backBtn;
    this.cacheLayout = cacheLayout;
    this.cacheSizeTv = cacheSizeTv;
    this.clearCacheTv = clearCacheTv;
    this.divider = divider;
    this.exitTv = exitTv;
    this.infoLayout = infoLayout;
    this.newTagTv = newTagTv;
    this.privacyLayout = privacyLayout;
    this.protocolLayout = protocolLayout;
    this.rightIv = rightIv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.updateVersionLayout = updateVersionLayout;
    this.versionTv = versionTv;
  }

  @NonNull
  public static ActivityDoctorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and not attached, so the caller decides where it goes.
    return ViewDataBinding.<ActivityDoctorSettingBinding>inflateInternal(inflater, R.layout.activity_doctor_setting, null, false, component);
  }

  @NonNull
  public static ActivityDoctorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root. Otherwise root is used only
    // for layout parameters.
    return ViewDataBinding.<ActivityDoctorSettingBinding>inflateInternal(inflater, R.layout.activity_doctor_setting, root, attachToRoot, component);
  }

  public static ActivityDoctorSettingBinding bind(@NonNull View view) {
    // Reuses the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_doctor_setting. The layout id is passed so the base bind
    // can create the binding for that layout.
    return (ActivityDoctorSettingBinding)bind(component, view, R.layout.activity_doctor_setting);
  }
}
