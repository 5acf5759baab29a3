/*
 * Holds typed references to the six views of the activity_patient_select layout and one bindable
 * PatientModel. The inflate and bind factories resolve a concrete binding whose constructor fills
 * the final fields once. The model is set only through the abstract setModel, so the subclass can
 * flag the change and schedule a rebind.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public abstract class ActivityPatientSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout patientAddLayout;

  @NonNull
  public final EditText patientEt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @Bindable
  protected PatientModel mModel;

  /**
   * Stores six views with no titleTv or saveTv, unlike the list binding. Argument order must still
   * match field order exactly.
   */
  protected ActivityPatientSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, LinearLayout patientAddLayout, EditText patientEt,
      RecyclerView recyclerView, MultipleStatusView statusView, ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.patientAddLayout = patientAddLayout;
    this.patientEt = patientEt;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
  }

  /**
   * The subclass must also mark the change and request a rebind. Writing mModel alone would not
   * update the views.
   */
  public abstract void setModel(@Nullable PatientModel model);

  @Nullable
  public PatientModel getModel() {
    // Returns the last model set, or null.
    return mModel;
  }

  @NonNull
  public static ActivityPatientSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityPatientSelectBinding>inflateInternal(inflater, R.layout.activity_patient_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatientSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityPatientSelectBinding>inflateInternal(inflater, R.layout.activity_patient_select, null, false, component);
  }

  public static ActivityPatientSelectBinding bind(@NonNull View view) {
    // Wraps an existing activity_patient_select view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ActivityPatientSelectBinding)bind(component, view, R.layout.activity_patient_select);
  }
}
