/*
 * Keeps the medical-record screen's views in step with two observable fields of
 * DoctorMedicalRecordModel, passing statusViewGlobal to statusView and refreshLayout to
 * refreshLayout through the library's setStatus binding adapters. setModel and the field-change
 * callbacks only set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then takes and clears those bits in one locked step and updates only the views
 * whose inputs changed. Each pass also re-registers the current observable fields in listener
 * slots 0 and 1, so a new model or a replaced field object gets the listener.
 */
package com.alvirix.kangyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.BR;
import com.alvirix.kangyuan.R;

/**
 * Keeps this.statusView and this.refreshLayout in step with the model's observable fields.
 */
public class ActivityDoctorMedicalRecordBindingImpl extends ActivityDoctorMedicalRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 0 to 2 of the bindings array belong to the root and the two views with
        // expressions, which are found by tag rather than by id, so the id-only views start at 3;
        // the seven slots match the count given to mapBindings.
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDoctorMedicalRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 7-element array: index 0 the root, 1
        // statusView, 2 refreshLayout, 3 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorMedicalRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the listener slots later used by updateRegistration(0, ...) and
        // updateRegistration(1, ...).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.alvorio.lib_base.view.MultipleStatusView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings located these views through their tags; once found, the tags are cleared so
        // the views hold no binding markers.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.statusView.setTag(null);
        // setRootTag stores this binding on the root view, which is how the bind factories can
        // later find an existing binding for that view.
        setRootTag(root);
        // Schedules the first pass, so the views receive values even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in both masks that executeBindings checks: 0x8 & 0xd = 0x8 and
                // 0x8 & 0xe = 0x8, so every binding is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a model change, a field change or an invalidation, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so generic code setting variables by id can
        // tell the value was not taken.
        if (BR.model == variableId) {
            setModel((com.alvirix.kangyuan.model.DoctorMedicalRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alvirix.kangyuan.model.DoctorMedicalRecordModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 lies in both masks (0x4 & 0xd and 0x4 & 0xe are both nonzero), so a new
            // model refreshes both statusView and refreshLayout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration: 0 for
        // statusViewGlobal, 1 for refreshLayout.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStatusViewGlobal((androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status>) object, fieldId);
            case 1 :
                return onChangeModelRefreshLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStatusViewGlobal(androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> ModelStatusViewGlobal, int fieldId) {
        // ObservableField reports set() as a whole-object change with BR._all; returning true
        // makes the base request a rebind, while other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in 0xe but not 0xd, so a change here rebinds only refreshLayout, leaving
     * statusView untouched.
     */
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
            // Snapshot and clear in one locked step: a change arriving during the pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> modelStatusViewGlobal = null;
        com.alvorio.lib_base.view.MultipleStatusView.Status modelStatusViewGlobalGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelRefreshLayout = null;
        java.lang.Boolean modelRefreshLayoutGet = null;
        com.alvirix.kangyuan.model.DoctorMedicalRecordModel model = mModel;

        // 0xf covers all four flags; when none is set there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is flags 0, 2 and 3: the field itself, the model, or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.statusViewGlobal
                        modelStatusViewGlobal = model.getStatusViewGlobal();
                    }
                    // Registering null, when the model or its field is null, drops the listener
                    // from slot 0 so the old field stops triggering rebinds.
                    updateRegistration(0, modelStatusViewGlobal);

                    if (modelStatusViewGlobal != null) {
                        // read model.statusViewGlobal.get()
                        modelStatusViewGlobalGet = modelStatusViewGlobal.get();
                    }
            }

            // 0xe is flags 1, 2 and 3: the refreshLayout field, the model, or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.refreshLayout
                        modelRefreshLayout = model.getRefreshLayout();
                    }
                    // Moves slot 1's listener to the current field object, or removes it when that
                    // object is null.
                    updateRegistration(1, modelRefreshLayout);

                    if (modelRefreshLayout != null) {
                        // read model.refreshLayout.get()
                        modelRefreshLayoutGet = modelRefreshLayout.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // modelStatusViewGlobalGet stays null when the model, the field or its value is null,
            // and the adapter then receives that null.
            com.alvorio.lib_base.binding.BindingMultipleStatusViewKt.setStatus(this.statusView, modelStatusViewGlobalGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // modelRefreshLayoutGet is a boxed Boolean and is null when the model, the field or
            // its value is null.
            com.alvorio.lib_base.binding.BindingRefreshLayoutKt.setStatus(this.refreshLayout, modelRefreshLayoutGet);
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
