/*
 * Binds the fragment_prescribe_template layout to a PrescribeTemplateModel. It exposes final
 * references to an add container, the list, the pull-to-refresh layout and the status view, and it
 * holds the model for the concrete subclass. Static inflate and bind factories create an instance,
 * either from a fresh inflation or from a view already built from this layout. After that,
 * setModel hands the model to the subclass, which writes its state into the views.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorio.lib_base.view.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.PrescribeTemplateModel;

public abstract class FragmentPrescribeTemplateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @Bindable
  protected PrescribeTemplateModel mModel;

  protected FragmentPrescribeTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout addLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLayout = addLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }

  public abstract void setModel(@Nullable PrescribeTemplateModel model);

  @Nullable
  public PrescribeTemplateModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentPrescribeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the new layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrescribeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrescribeTemplateBinding>inflateInternal(inflater, R.layout.fragment_prescribe_template, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrescribeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrescribeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and root layout params are not resolved
    // against a container.
    return ViewDataBinding.<FragmentPrescribeTemplateBinding>inflateInternal(inflater, R.layout.fragment_prescribe_template, null, false, component);
  }

  public static FragmentPrescribeTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrescribeTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_prescribe_template, since the
    // binding is looked up by that layout id.
    return (FragmentPrescribeTemplateBinding)bind(component, view, R.layout.fragment_prescribe_template);
  }
}
