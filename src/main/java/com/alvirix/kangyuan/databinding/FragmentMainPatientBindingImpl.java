/*
 * Binds a PatientModel to the patient screen. One ObservableField of the model drives the status
 * view, another drives the refresh layout, and addTv gets a fixed touch alpha. setModel and the
 * two field-change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the bits, re-reads and re-registers only the fields those bits cover, and
 * pushes the values to the views.
 */
package com.alvirix.kangyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvorio.lib_base.R;

public class FragmentMainPatientBindingImpl extends FragmentMainPatientBinding {

  /**
   * Null, so mapBindings is given no included-layout descriptions.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Covers slots 4 to 11. Slots 0 to 3 (the root, addTv, refreshLayout and statusView) are found
   * by their layout tags, which the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297476, 4);
    sViewsWithIds.put(2131297479, 5);
    sViewsWithIds.put(R.id.content_layout, 6);
    sViewsWithIds.put(2131297129, 7);
    sViewsWithIds.put(2131297244, 8);
    sViewsWithIds.put(2131296840, 9);
    sViewsWithIds.put(com.alvirix.kangyuan.R.id.login_iv, 10);
    sViewsWithIds.put(R.id.login_tv, 11);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentMainPatientBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots, indices 0 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentMainPatientBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are registered: id 0 holds model.statusViewGlobal and id 1 holds
    // model.refreshLayout. These ids match the updateRegistration calls and the onFieldChange
    // cases.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.EditText) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (com.alvorio.lib_base.view.MultipleStatusView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.addTv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.refreshLayout.setTag(null);
    this.statusView.setTag(null);
    setRootTag(root);
    // Forces a first pass that reads both fields and applies touchAlpha.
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
      setModel((com.alvirix.kangyuan.model.PatientModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.alvirix.kangyuan.model.PatientModel Model) {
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
   * An ObservableField reports fieldId 0 when its value is set, which marks only the status bit.
   * Any other id returns false and marks nothing.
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

  /**
   * Same rule as the status handler, but marks bit 0x2 for the refresh state.
   */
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
    com.alvirix.kangyuan.model.PatientModel Model = mModel;
    androidx.databinding.ObservableField<java.lang.Boolean> modelRefreshLayout = null;
    androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> modelStatusViewGlobal = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // Worked case: a status change leaves dirty as 0x1. Since 0x1 & 0xd is nonzero and 0x1 & 0xe
      // is zero, only the status view is re-read and updated.
      if ((dirtyFlags & 0xdL) != 0) {

        if (Model != null) {
          // read model.statusViewGlobal
          modelStatusViewGlobal = Model.getStatusViewGlobal();
        }
        // Runs even when the field is null, so a field from a replaced model is unregistered and
        // stops triggering rebinds.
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
    // Bit 0x8 comes only from invalidateAll, so touchAlpha is not reapplied when the model or its
    // fields change.
    if ((dirtyFlags & 0x8L) != 0) {

      com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.addTv, 0.6f);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // modelRefreshLayoutGet is null whenever the model or its field is null, and is passed on as
      // null.
      com.alvorio.lib_base.binding.BindingRefreshLayoutKt.setStatus(this.refreshLayout, modelRefreshLayoutGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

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
