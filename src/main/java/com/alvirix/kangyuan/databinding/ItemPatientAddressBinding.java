/*
 * Holds the seven views of R.layout.item_patient_address, five TextViews and two LinearLayouts, as
 * final fields, and offers static factories to inflate that layout or bind an existing view of it.
 * Nothing in the class stores bound data, so any text or click handling is set on these fields
 * from outside. The overloads without a component forward with DataBindingUtil's default one to
 * their deprecated twins, which give ViewDataBinding the layout id to build the concrete binding.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;

/**
 * Typed view holder for R.layout.item_patient_address. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ItemPatientAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView editPatientInfoTv;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ItemPatientAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, TextView deleteTv, TextView editPatientInfoTv, LinearLayout layoutDelete,
      LinearLayout layoutEdit, TextView nameTv, TextView phoneTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.deleteTv = deleteTv;
    this.editPatientInfoTv = editPatientInfoTv;
    this.layoutDelete = layoutDelete;
    this.layoutEdit = layoutEdit;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
  }

  @NonNull
  public static ItemPatientAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; equal to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatientAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout params.
    return ViewDataBinding.<ItemPatientAddressBinding>inflateInternal(inflater, R.layout.item_patient_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPatientAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatientAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the view is returned detached and with no parent
    // layout params.
    return ViewDataBinding.<ItemPatientAddressBinding>inflateInternal(inflater, R.layout.item_patient_address, null, false, component);
  }

  public static ItemPatientAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_patient_address, and the result is cast to this type.
    return (ItemPatientAddressBinding)bind(component, view, R.layout.item_patient_address);
  }
}
