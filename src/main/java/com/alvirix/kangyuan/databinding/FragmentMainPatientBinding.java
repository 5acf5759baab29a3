/*
 * Declares the view fields and the PatientModel variable for the fragment_main_patient layout,
 * along with static factories that inflate or bind that layout. Each factory without a component
 * argument passes DataBindingUtil's default component to the matching overload. Those overloads
 * call inflateInternal or the base bind with R.layout.fragment_main_patient. A concrete subclass
 * implements setModel and fills the final view fields through the protected constructor.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorio.lib_base.view.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.PatientModel;

public abstract class FragmentMainPatientBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView loginIv;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText patientEt;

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

  /**
   * The bound model. Only a subclass's setModel writes it, so getModel returns null until a model
   * is set.
   */
  @Bindable
  protected PatientModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The views must arrive in parameter order, because each is stored as given without any check.
   */
  protected FragmentMainPatientBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView addTv, ConstraintLayout contentLayout, ImageView loginIv,
      ConstraintLayout loginLayout, TextView loginTv, EditText patientEt,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MultipleStatusView statusView,
      ConstraintLayout titleLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTv = addTv;
    this.contentLayout = contentLayout;
    this.loginIv = loginIv;
    this.loginLayout = loginLayout;
    this.loginTv = loginTv;
    this.patientEt = patientEt;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so views refresh on
   * the next pass rather than immediately.
   */
  public abstract void setModel(@Nullable PatientModel model);

  @Nullable
  public PatientModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMainPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is passed straight through to inflateInternal.
    return ViewDataBinding.<FragmentMainPatientBinding>inflateInternal(inflater, R.layout.fragment_main_patient, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainPatientBinding>inflateInternal(inflater, R.layout.fragment_main_patient, null, false, component);
  }

  /**
   * Expects view to be the root of a fragment_main_patient layout; the result of the base bind is
   * cast to this type.
   */
  public static FragmentMainPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainPatientBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainPatientBinding)bind(component, view, R.layout.fragment_main_patient);
  }
}
