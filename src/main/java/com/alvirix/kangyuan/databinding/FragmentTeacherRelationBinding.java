/*
 * Binds the fragment_teacher_relation layout to a TeacherRelationModel. It holds final references
 * to the list, the pull-to-refresh container and the status view, plus the current model.
 * Instances come from static inflate or bind factories. Callers then pass a model to setModel,
 * which the concrete subclass uses to update the views.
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
import com.alvirix.kangyuan.model.TeacherRelationModel;

public abstract class FragmentTeacherRelationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @Bindable
  protected TeacherRelationModel mModel;

  protected FragmentTeacherRelationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }

  public abstract void setModel(@Nullable TeacherRelationModel model);

  @Nullable
  public TeacherRelationModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentTeacherRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component. With attachToRoot true, the inflated layout
    // joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherRelationBinding>inflateInternal(inflater, R.layout.fragment_teacher_relation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and root layout params are not resolved
    // against a container.
    return ViewDataBinding.<FragmentTeacherRelationBinding>inflateInternal(inflater, R.layout.fragment_teacher_relation, null, false, component);
  }

  public static FragmentTeacherRelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherRelationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_teacher_relation; the cast depends on the binding
    // registered for that layout id.
    return (FragmentTeacherRelationBinding)bind(component, view, R.layout.fragment_teacher_relation);
  }
}
