/*
 * Gives callers typed access to the views of R.layout.activity_doctor_id_card_upload and a
 * DoctorAuthModel variable. There are two ways to get an instance: inflate the layout, or attach
 * to a view that was already inflated. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads call
 * inflateInternal or the base bind with this layout's id. The concrete subclass must implement
 * setModel, and getModel reads back whatever that setter stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.DoctorAuthModel;

/**
 * Typed view holder for R.layout.activity_doctor_id_card_upload. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ActivityDoctorIdCardUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authIv1;

  @NonNull
  public final ImageView authIv2;

  @NonNull
  public final ConstraintLayout authPhotoLayout1;

  @NonNull
  public final ConstraintLayout authPhotoLayout2;

  @NonNull
  public final TextView authTagTv1;

  @NonNull
  public final TextView authTagTv2;

  @NonNull
  public final TextView authTipTv;

  @NonNull
  public final TextView authTitleTv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected DoctorAuthModel mModel;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ActivityDoctorIdCardUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView authIv1, ImageView authIv2,
      ConstraintLayout authPhotoLayout1, ConstraintLayout authPhotoLayout2, TextView authTagTv1,
      TextView authTagTv2, TextView authTipTv, TextView authTitleTv, ImageView backBtn,
      TextView noticeTv, TextView saveTv, ConstraintLayout titleLayout, TextView titleTv) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.authIv1 = authIv1;
    this.authIv2 = authIv2;
    this.authPhotoLayout1 = authPhotoLayout1;
    this.authPhotoLayout2 = authPhotoLayout2;
    this.authTagTv1 = authTagTv1;
    this.authTagTv2 = authTagTv2;
    this.authTipTv = authTipTv;
    this.authTitleTv = authTitleTv;
    this.backBtn = backBtn;
    this.noticeTv = noticeTv;
    this.saveTv = saveTv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  /**
   * ActivityDoctorIdCardUploadBindingImpl stores the value, sets dirty flag 0x1, notifies BR.model
   * and schedules a rebind. A null model is accepted.
   */
  public abstract void setModel(@Nullable DoctorAuthModel model);

  @Nullable
  public DoctorAuthModel getModel() {
    // Returns the value from the last setModel call, or null if setModel has not been called.
    return mModel;
  }

  @NonNull
  public static ActivityDoctorIdCardUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets that parent's layout params size the
    // root, but leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorIdCardUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what the library uses to decide which concrete binding to build.
    return ViewDataBinding.<ActivityDoctorIdCardUploadBinding>inflateInternal(inflater, R.layout.activity_doctor_id_card_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorIdCardUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorIdCardUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false mean the returned root is not attached anywhere until the caller
    // adds it.
    return ViewDataBinding.<ActivityDoctorIdCardUploadBinding>inflateInternal(inflater, R.layout.activity_doctor_id_card_upload, null, false, component);
  }

  public static ActivityDoctorIdCardUploadBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_doctor_id_card_upload layout, because the
    // lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorIdCardUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for the layout id passed in.
    return (ActivityDoctorIdCardUploadBinding)bind(component, view, R.layout.activity_doctor_id_card_upload);
  }
}
