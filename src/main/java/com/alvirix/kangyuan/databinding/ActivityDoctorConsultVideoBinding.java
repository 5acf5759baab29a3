/*
 * Holds final references to the nine views of the activity_doctor_consult_video layout: two
 * QNSurfaceView surfaces, plus image views and one text view, with no binding variables declared.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, which creates the
 * concrete binding and fills these fields through the protected constructor. Variants without a
 * component argument use DataBindingUtil's default component.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qiniu.droid.rtc.QNSurfaceView;
import com.alvirix.kangyuan.R;

public abstract class ActivityDoctorConsultVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leaveIv;

  @NonNull
  public final QNSurfaceView localSurfaceView;

  @NonNull
  public final ImageView microIv;

  @NonNull
  public final ImageView prescribeIv;

  @NonNull
  public final QNSurfaceView remoteSurfaceView;

  @NonNull
  public final ImageView scaleIv;

  @NonNull
  public final ImageView switchIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView volumeIv;

  /**
   * Each view is stored as passed and never reassigned, so the caller must supply them in the
   * parameter order shown.
   */
  protected ActivityDoctorConsultVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leaveIv, QNSurfaceView localSurfaceView, ImageView microIv,
      ImageView prescribeIv, QNSurfaceView remoteSurfaceView, ImageView scaleIv, ImageView switchIv,
      TextView timeTv, ImageView volumeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaveIv = leaveIv;
    this.localSurfaceView = localSurfaceView;
    this.microIv = microIv;
    this.prescribeIv = prescribeIv;
    this.remoteSurfaceView = remoteSurfaceView;
    this.scaleIv = scaleIv;
    this.switchIv = switchIv;
    this.timeTv = timeTv;
    this.volumeIv = volumeIv;
  }

  @NonNull
  public static ActivityDoctorConsultVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorConsultVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view stays detached and root is used only for layout
    // parameters.
    return ViewDataBinding.<ActivityDoctorConsultVideoBinding>inflateInternal(inflater, R.layout.activity_doctor_consult_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorConsultVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorConsultVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ActivityDoctorConsultVideoBinding>inflateInternal(inflater, R.layout.activity_doctor_consult_video, null, false, component);
  }

  public static ActivityDoctorConsultVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorConsultVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because ViewDataBinding picks the binding by layout id
    // before the cast.
    return (ActivityDoctorConsultVideoBinding)bind(component, view, R.layout.activity_doctor_consult_video);
  }
}
