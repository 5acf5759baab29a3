/*
 * Keeps the status view and the refresh layout in step with two observable fields of a
 * PrescribeTemplateModel, statusViewGlobal and refreshLayout, through setStatus adapters. Model
 * replacement, field notifications and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes the bits, re-registers listeners on the current fields and
 * writes only the affected views. The add container and the list are merely located, not bound to
 * any value.
 */
package com.alvirix.kangyuan.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvorio.lib_base.binding.BindingMultipleStatusViewKt;
import com.alvorio.lib_base.binding.BindingRefreshLayoutKt;
import com.alvorio.lib_base.view.MultipleStatusView;
import com.alvirix.kangyuan.BR;
import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.PrescribeTemplateModel;

public class FragmentPrescribeTemplateBindingImpl extends FragmentPrescribeTemplateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 3);
    // Id-only views: recycler_view lands in slot 3 and add_layout in slot 4, after the root (0),
    // refreshLayout (1) and statusView (2).
    sViewsWithIds.put(R.id.add_layout, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentPrescribeTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array, covering slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  @SuppressLint("RestrictedApi")
  private FragmentPrescribeTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observable fields can be watched, using registration slots 0 and 1.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (com.alvorio.lib_base.view.MultipleStatusView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the lookup tags from the bound views and tags the root so bind can find this binding
    // later.
    this.rootLayout.setTag(null);
    this.refreshLayout.setTag(null);
    this.statusView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 3 is in both masks used by executeBindings, so this forces both views to be
        // rewritten. It also replaces the all-ones initial value before any pass runs.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is set, which includes the moment right after construction.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 2, the id setModel announces, is accepted. Other ids return false.
    if (2 == variableId) {
      setModel((com.alvirix.kangyuan.model.PrescribeTemplateModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable PrescribeTemplateModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Flag 2 sits in both 0xd and 0xe, so a new model refreshes both views.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeModelStatusViewGlobal(((androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status>) object), fieldId);
      }
      case 1: {
        return onChangeModelRefreshLayout(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
      }
    }
    return false;
  }
  private boolean onChangeModelStatusViewGlobal(androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> ModelStatusViewGlobal, int fieldId) {
    // Only a whole-value change (BR._all) marks the field dirty and returns true to schedule a
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelRefreshLayout(androidx.databinding.ObservableField<java.lang.Boolean> ModelRefreshLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and resetting under the lock keeps changes made during the pass for the next
      // rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final PrescribeTemplateModel model = mModel;
    Boolean modelRefreshLayoutGet = null;
    MultipleStatusView.Status modelStatusViewGlobalGet = null;
    androidx.databinding.ObservableField<MultipleStatusView.Status> modelStatusViewGlobal = null;
    androidx.databinding.ObservableField<java.lang.Boolean> modelRefreshLayout = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd = flags 0, 2 and 3. For example, a status-only change gives 0x1, and 0x1 & 0xe is 0,
      // so the refresh layout is skipped.
      if ((dirtyFlags & 0xdL) != 0) {
        // read model != null
        modelStatusViewGlobal = (model != null) ? model.getStatusViewGlobal() : null;
        // Re-points listener slot 0 at the current field, or removes it when there is none.
        updateRegistration(0, modelStatusViewGlobal);


        if (modelStatusViewGlobal != null) {
          // read model.statusViewGlobal.get()
          modelStatusViewGlobalGet = modelStatusViewGlobal.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        // read model != null
        modelRefreshLayout = (model != null) ? model.getRefreshLayout() : null;
        updateRegistration(1, modelRefreshLayout);


        if (modelRefreshLayout != null) {
          // read model.refreshLayout.get()
          modelRefreshLayoutGet = modelRefreshLayout.get();
        }
      }
    }
    // A null model or field still sends null to the adapter.
    if ((dirtyFlags & 0xeL) != 0) {
      BindingRefreshLayoutKt.setStatus(this.refreshLayout, modelRefreshLayoutGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      BindingMultipleStatusViewKt.setStatus(this.statusView, modelStatusViewGlobalGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.statusViewGlobal
      flag 1 (0x2L): model.refreshLayout
      flag 2 (0x4L): model
      flag 3 (0x8L): null
    flag mapping end*/
}
