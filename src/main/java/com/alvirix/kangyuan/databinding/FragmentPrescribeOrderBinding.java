/*
 * Declares the recycler, refresh and status view fields and the PrescribeOrderModel variable for
 * the fragment_prescribe_order layout. It also offers static factories that inflate or bind that
 * layout. Overloads without a component use DataBindingUtil's default component. A concrete
 * subclass implements setModel and supplies the views through the protected constructor.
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
import com.alvirix.kangyuan.model.PrescribeOrderModel;

public abstract class FragmentPrescribeOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Written only by a subclass's setModel; getModel returns null until a model is set.
   */
  @Bindable
  protected PrescribeOrderModel mModel;

  /**
   * The views must match the parameter order, since each is stored as given without any check.
   */
  protected FragmentPrescribeOrderBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }

  public abstract void setModel(@Nullable PrescribeOrderModel model);

  @Nullable
  public PrescribeOrderModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentPrescribeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrescribeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is passed straight through to inflateInternal along with this layout id.
    return ViewDataBinding.<FragmentPrescribeOrderBinding>inflateInternal(inflater, R.layout.fragment_prescribe_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrescribeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrescribeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view.
    return ViewDataBinding.<FragmentPrescribeOrderBinding>inflateInternal(inflater, R.layout.fragment_prescribe_order, null, false, component);
  }

  public static FragmentPrescribeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrescribeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_prescribe_order layout and casts the base bind result to this
    // type.
    return (FragmentPrescribeOrderBinding)bind(component, view, R.layout.fragment_prescribe_order);
  }
}
