/*
 * Declares the address list layout's six id'd views and a PatientAddressModel slot, and supplies
 * the static inflate and bind entry points for R.layout.activity_patient_address_list. Each short
 * overload passes DataBindingUtil.getDefaultComponent() into its deprecated counterpart, which
 * calls ViewDataBinding.inflateInternal or bind. setModel is abstract; the subclass stores mModel
 * and schedules the update that drives statusView.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.PatientAddressModel;
import com.alvorio.lib_base.view.MultipleStatusView;

/**
 * Typed view holder for R.layout.activity_patient_address_list. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ActivityPatientAddressListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The one view the subclass binds: its status follows the model's statusViewGlobal field.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected PatientAddressModel mModel;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ActivityPatientAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addTv, ImageView backBtn, RecyclerView recyclerView,
      MultipleStatusView statusView, ConstraintLayout titleLayout, TextView titleTv) {
    // The subclass passes 1 here, reserving one slot for the single observable field it watches.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters arrive in alphabetical field order, which the subclass's casts must match.
    this.addTv = addTv;
    this.backBtn = backBtn;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  public abstract void setModel(@Nullable PatientAddressModel model);

  @Nullable
  public PatientAddressModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPatientAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientAddressListBinding>inflateInternal(inflater, R.layout.activity_patient_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatientAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, and the layout is not attached.
    return ViewDataBinding.<ActivityPatientAddressListBinding>inflateInternal(inflater, R.layout.activity_patient_address_list, null, false, component);
  }

  public static ActivityPatientAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_patient_address_list layout, because the cast
    // assumes the binding found for it is of this class.
    return (ActivityPatientAddressListBinding)bind(component, view, R.layout.activity_patient_address_list);
  }
}
