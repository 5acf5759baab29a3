/*
 * Holds typed references to the seven views of the activity_patient_relatives_list layout, plus
 * one bindable PatientModel that the subclass reads to drive the status view. The inflate and bind
 * factories resolve a concrete binding whose constructor stores the views once. The model can be
 * replaced at any time through setModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorio.lib_base.view.MultipleStatusView;
import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.PatientModel;

public abstract class ActivityPatientRelativesListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout patientAddLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected PatientModel mModel;

  /**
   * Stores the views in the given order. The subclass passes 1 as _localFieldCount to reserve its
   * single observable slot.
   */
  protected ActivityPatientRelativesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, LinearLayout patientAddLayout,
      RecyclerView recyclerView, TextView saveTv, MultipleStatusView statusView,
      ConstraintLayout titleLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.patientAddLayout = patientAddLayout;
    this.recyclerView = recyclerView;
    this.saveTv = saveTv;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  /**
   * Left to the subclass, which also flags the change and schedules a rebind. Assigning mModel
   * directly would skip both.
   */
  public abstract void setModel(@Nullable PatientModel model);

  @Nullable
  public PatientModel getModel() {
    // Returns the last value passed to setModel, or null if setModel has not been called or was
    // given null.
    return mModel;
  }

  @NonNull
  public static ActivityPatientRelativesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientRelativesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientRelativesListBinding>inflateInternal(inflater, R.layout.activity_patient_relatives_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatientRelativesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientRelativesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityPatientRelativesListBinding>inflateInternal(inflater, R.layout.activity_patient_relatives_list, null, false, component);
  }

  public static ActivityPatientRelativesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientRelativesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ActivityPatientRelativesListBinding)bind(component, view, R.layout.activity_patient_relatives_list);
  }
}
