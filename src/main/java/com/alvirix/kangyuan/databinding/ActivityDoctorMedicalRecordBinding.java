/*
 * Gives typed access to the views of R.layout.activity_doctor_medical_record and to its bound
 * DoctorMedicalRecordModel. The static inflate and bind factories hand the layout id to
 * ViewDataBinding, which builds the concrete subclass for that layout and returns it cast to this
 * type. The constructor stores six view references. getModel reads the stored model, while
 * setModel is left to the subclass, which must also schedule the rebind that copies model values
 * into the views. Factories without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads that take one explicitly.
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
import com.alvirix.kangyuan.model.DoctorMedicalRecordModel;
import com.alvorio.lib_base.view.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for R.layout.activity_doctor_medical_record. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ActivityDoctorMedicalRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected DoctorMedicalRecordModel mModel;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ActivityDoctorMedicalRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, MultipleStatusView statusView,
      ConstraintLayout titleLayout, TextView titleTv) {
    // _localFieldCount is the number of observable-listener slots the base reserves; the subclass
    // passes 2, one slot for each observable model field it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  /**
   * The implementation records the model, marks it dirty and requests a rebind; null is accepted
   * and leaves both bound views fed with null values.
   */
  public abstract void setModel(@Nullable DoctorMedicalRecordModel model);

  @Nullable
  public DoctorMedicalRecordModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityDoctorMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the inflated root element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorMedicalRecordBinding>inflateInternal(inflater, R.layout.activity_doctor_medical_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorMedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view is detached and its
    // layout parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityDoctorMedicalRecordBinding>inflateInternal(inflater, R.layout.activity_doctor_medical_record, null, false, component);
  }

  public static ActivityDoctorMedicalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorMedicalRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view tree instead of inflating a new one; the cast holds because
    // the layout id picks this layout's binding class.
    return (ActivityDoctorMedicalRecordBinding)bind(component, view, R.layout.activity_doctor_medical_record);
  }
}
