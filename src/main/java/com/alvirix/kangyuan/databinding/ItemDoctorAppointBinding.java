/*
 * Wraps the doctor appointment list-item layout in a typed binding whose thirteen final fields
 * expose the item's identified views. Instances come from the static inflate methods, which
 * inflate the layout, or from bind, which wraps an existing view tree; the ViewDataBinding base
 * class builds the concrete subclass in both cases. Beyond storing the views passed in, the class
 * holds no state, so the subclass's argument order alone decides which view each field refers to.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Typed view holder for R.layout.item_doctor_appoint. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ItemDoctorAppointBinding extends ViewDataBinding {
  @NonNull
  public final TextView clinicTv;

  @NonNull
  public final TextView consultFeeTagTv;

  @NonNull
  public final TextView consultFeeTv;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final TextView genderAgeTv;

  /**
   * Typed as RoundedImageView, not ImageView, so the layout element with this id must be that
   * class for the subclass's cast to succeed.
   */
  @NonNull
  public final RoundedImageView headerIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView prescribeTv;

  @NonNull
  public final TextView receiveTv;

  @NonNull
  public final TextView reserveTimeTagTv;

  @NonNull
  public final TextView reserveTimeTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ItemDoctorAppointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clinicTv, TextView consultFeeTagTv, TextView consultFeeTv, TextView finishTv,
      TextView genderAgeTv, RoundedImageView headerIv, TextView nameTv, TextView phoneTv,
      TextView prescribeTv, TextView receiveTv, TextView reserveTimeTagTv, TextView reserveTimeTv,
      TextView statusTv) {
    // The base class receives the local field count before any view is stored; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clinicTv = clinicTv;
    this.consultFeeTagTv = consultFeeTagTv;
    this.consultFeeTv = consultFeeTv;
    this.finishTv = finishTv;
    this.genderAgeTv = genderAgeTv;
    this.headerIv = headerIv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.prescribeTv = prescribeTv;
    this.receiveTv = receiveTv;
    this.reserveTimeTagTv = reserveTimeTagTv;
    this.reserveTimeTv = reserveTimeTv;
    this.statusTv = statusTv;
  }

  @NonNull
  public static ItemDoctorAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the item to root; false uses root only for layout parameters,
    // leaving a list adapter to attach the view itself.
    return ViewDataBinding.<ItemDoctorAppointBinding>inflateInternal(inflater, R.layout.item_doctor_appoint, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoctorAppointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the layout root's own layout parameters unresolved.
    return ViewDataBinding.<ItemDoctorAppointBinding>inflateInternal(inflater, R.layout.item_doctor_appoint, null, false, component);
  }

  public static ItemDoctorAppointBinding bind(@NonNull View view) {
    // Expects a view that is the root of this item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoctorAppointBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base bind returns for this layout resource.
    return (ItemDoctorAppointBinding)bind(component, view, R.layout.item_doctor_appoint);
  }
}
