/*
 * Binds a PrescribeOrderModel to a refreshable list: one ObservableField drives the status view
 * and another drives the refresh layout. The refresh layout is itself the root at slot 0, so no
 * separate root field is kept. setModel and the field-change callbacks OR bits into mDirtyFlags
 * and request a rebind. executeBindings takes and clears them, then re-reads, re-registers and
 * applies only the fields those bits cover.
 */
package com.alvirix.kangyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;

public class FragmentPrescribeOrderBindingImpl extends FragmentPrescribeOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null, so mapBindings is given no included-layout descriptions.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the recycler view is found by id, at slot 2. Slots 0 and 1, the refresh layout and the
    // status view, are found by tag.
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  public FragmentPrescribeOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots, indices 0 through 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentPrescribeOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are registered: id 0 is the status field and id 1 is the refresh field,
    // matching the onFieldChange cases.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        , (com.alvorio.lib_base.view.MultipleStatusView) bindings[1]
        );
    this.refreshLayout.setTag(null);
    this.statusView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setModel((com.alvirix.kangyuan.model.PrescribeOrderModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.alvirix.kangyuan.model.PrescribeOrderModel Model) {
    this.mModel = Model;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeModelStatusViewGlobal((androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status>) object, fieldId);
      }
      case 1: {
        return onChangeModelRefreshLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      }
    }
    return false;
  }

  /**
   * fieldId 0 is what an ObservableField reports when its value is set. Any other id returns false
   * and marks nothing.
   */
  private boolean onChangeModelStatusViewGlobal(
      androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> ModelStatusViewGlobal,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeModelRefreshLayout(
      androidx.databinding.ObservableField<java.lang.Boolean> ModelRefreshLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.alvorio.lib_base.view.MultipleStatusView.Status modelStatusViewGlobalGet = null;
    java.lang.Boolean modelRefreshLayoutGet = null;
    com.alvirix.kangyuan.model.PrescribeOrderModel Model = mModel;
    androidx.databinding.ObservableField<java.lang.Boolean> modelRefreshLayout = null;
    androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> modelStatusViewGlobal = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // Worked case: a refresh-field change leaves dirty as 0x2. Then 0x2 & 0xd is zero and 0x2 &
      // 0xe is nonzero, so only the refresh layout is updated.
      if ((dirtyFlags & 0xdL) != 0) {

        if (Model != null) {
          // read model.statusViewGlobal
          modelStatusViewGlobal = Model.getStatusViewGlobal();
        }
        // Called even with null, so the field of a replaced or cleared model is unregistered.
        updateRegistration(0, modelStatusViewGlobal);

        if (modelStatusViewGlobal != null) {
          // read model.statusViewGlobal.get()
          modelStatusViewGlobalGet = modelStatusViewGlobal.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (Model != null) {
          // read model.refreshLayout
          modelRefreshLayout = Model.getRefreshLayout();
        }
        updateRegistration(1, modelRefreshLayout);

        if (modelRefreshLayout != null) {
          // read model.refreshLayout.get()
          modelRefreshLayoutGet = modelRefreshLayout.get();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      com.alvorio.lib_base.binding.BindingRefreshLayoutKt.setStatus(this.refreshLayout, modelRefreshLayoutGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // modelStatusViewGlobalGet is null when the model or its field is null, and setStatus
      // receives that null.
      com.alvorio.lib_base.binding.BindingMultipleStatusViewKt.setStatus(this.statusView, modelStatusViewGlobalGet);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.statusViewGlobal
      flag 1 (0x2L): model.refreshLayout
      flag 2 (0x4L): model
      flag 3 (0x8L): null
  flag mapping end*/
}
