/*
 * Mirrors two observable fields of a TeacherRelationModel onto the views: statusViewGlobal sets
 * the MultipleStatusView and refreshLayout sets the SmartRefreshLayout, both via setStatus
 * adapters. setModel, invalidateAll and the change callbacks only mark bits in mDirtyFlags and
 * request a rebind. executeBindings then consumes the bits, re-registers listeners on the model's
 * current fields and updates only the views those bits cover.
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
import com.alvirix.kangyuan.BR;
import com.alvirix.kangyuan.R;

public class FragmentTeacherRelationBindingImpl extends FragmentTeacherRelationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // recycler_view is resolved by id into slot 3, after the root (0), refreshLayout (1) and
    // statusView (2).
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentTeacherRelationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  @SuppressLint("RestrictedApi")
  private FragmentTeacherRelationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observable-field registrations are reserved, slots 0 and 1.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (com.alvorio.lib_base.view.MultipleStatusView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes lookup tags and tags the root so bind returns this binding for it.
    this.rootLayout.setTag(null);
    this.refreshLayout.setTag(null);
    this.statusView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 3 is in both masks, so both views are rewritten on the next pass. This also
        // overrides the all-ones initial value.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only id 2, which setModel also announces. Other ids report false.
    if (2 == variableId) {
      setModel((com.alvirix.kangyuan.model.TeacherRelationModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.alvirix.kangyuan.model.TeacherRelationModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x4 is in both 0xd and 0xe, so swapping the model refreshes both views.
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
    // Only BR._all notifications mark flag 0 and return true so the base class schedules a rebind.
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
      // Swapping the flags out under the lock means bits set by a change during this pass trigger
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.alvirix.kangyuan.model.TeacherRelationModel model = mModel;
    java.lang.Boolean modelRefreshLayoutGet = null;
    com.alvorio.lib_base.view.MultipleStatusView.Status modelStatusViewGlobalGet = null;
    androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> modelStatusViewGlobal = null;
    androidx.databinding.ObservableField<java.lang.Boolean> modelRefreshLayout = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // Runs on flags 0, 2 or 3. For example, dirty 0x2 from a refreshLayout change gives 0x2 &
      // 0xd = 0, so the status view is not touched.
      if ((dirtyFlags & 0xdL) != 0) {
        // read model != null
        modelStatusViewGlobal = (model != null) ? model.getStatusViewGlobal() : null;
        // Listener slot 0 follows the current field and is released when the model or field is
        // null.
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
    // Still called with null when the model or field is missing.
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
