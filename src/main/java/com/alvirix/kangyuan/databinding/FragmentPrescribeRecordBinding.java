/*
 * Binds the fragment_prescribe_record layout to a DoctorMedicalRecordModel. It keeps final
 * references to the list, the pull-to-refresh container and the status view, and it holds the
 * model for the concrete subclass to read. Static factories either inflate the layout or attach to
 * a view that is already inflated. Callers get an instance through inflate or bind, then call
 * setModel so the subclass can push the model's state into the views.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorio.lib_base.view.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.DoctorMedicalRecordModel;

public abstract class FragmentPrescribeRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @Bindable
  protected DoctorMedicalRecordModel mModel;

  protected FragmentPrescribeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }

  public abstract void setModel(@Nullable DoctorMedicalRecordModel model);

  @Nullable
  public DoctorMedicalRecordModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentPrescribeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. With attachToRoot true, the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrescribeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrescribeRecordBinding>inflateInternal(inflater, R.layout.fragment_prescribe_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrescribeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrescribeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout is inflated detached and its root layout params are not
    // resolved against a container.
    return ViewDataBinding.<FragmentPrescribeRecordBinding>inflateInternal(inflater, R.layout.fragment_prescribe_record, null, false, component);
  }

  public static FragmentPrescribeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrescribeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_prescribe_record layout, because the cast
    // assumes the binding found for that layout id is this type.
    return (FragmentPrescribeRecordBinding)bind(component, view, R.layout.fragment_prescribe_record);
  }
}
