/*
 * Binds a PatientModel to the list layout by watching the model's statusViewGlobal ObservableField
 * and pushing its current Status into statusView. It also applies fixed touchAlpha and background
 * calls to three views. Three dirty bits, guarded by synchronized(this), track the watched field
 * (0x1), setModel (0x2) and invalidateAll (0x4). Setters and field callbacks only set bits and
 * request a rebind. executeBindings later snapshots the bits, re-reads the model and points
 * listener slot 0 at its current field.
 */
package com.alvirix.kangyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvirix.kangyuan.R;

public class ActivityPatientRelativesListBindingImpl extends ActivityPatientRelativesListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only title_layout, title_tv and recyclerView are looked up by id, at slots 5 to 7. Slots
        // 0 to 4 hold the root and the four views used in executeBindings, and none of them appear
        // in this table.
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPatientRelativesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPatientRelativesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves listener slot 0, which updateRegistration uses for statusViewGlobal.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.alvorio.lib_base.view.MultipleStatusView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Resets the tags on the five views that are not in the id table, before setRootTag
        // records this binding on root.
        this.backBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.patientAddLayout.setTag(null);
        this.saveTv.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it, which loses nothing because the 0x7 mask in
                // executeBindings also covers 0x4. A fresh binding therefore starts at 0x4 and
                // runs both the status update and the fixed setup.
                mDirtyFlags = 0x4L;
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
        // Only the model variable is accepted. Any other id returns false, telling the caller it
        // was not applied.
        if (com.alvirix.kangyuan.BR.model == variableId) {
            setModel((com.alvirix.kangyuan.model.PatientModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alvirix.kangyuan.model.PatientModel Model) {
        // Stores the model, marks 0x2, announces the model property change to listeners and
        // schedules a rebind. A later setModel(null) makes the next status read yield null.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.alvirix.kangyuan.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, holding statusViewGlobal, is the only registered slot. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStatusViewGlobal((androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStatusViewGlobal(androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> ModelStatusViewGlobal, int fieldId) {
        // Only a change reported under BR._all marks 0x1 and returns true, which requests a
        // rebind. Other field ids return false.
        if (fieldId == com.alvirix.kangyuan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> modelStatusViewGlobal = null;
        com.alvorio.lib_base.view.MultipleStatusView.Status modelStatusViewGlobalGet = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after taking the flags, so both blocks below use the same model.
        com.alvirix.kangyuan.model.PatientModel model = mModel;
        // Any of the three bits re-reads the status. For example, after setModel the flags are
        // 0x2, and 0x2 & 0x7 is nonzero, so the status is read. Then 0x2 & 0x4 is 0, so the fixed
        // setup is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.statusViewGlobal
                    modelStatusViewGlobal = model.getStatusViewGlobal();
                }
                // Runs even when the field is null, so slot 0 follows the current model's field,
                // and a replaced model's old field stops triggering rebinds.
                updateRegistration(0, modelStatusViewGlobal);


                // If the model or its field is null, the status stays null and setStatus still
                // receives null below.
                if (modelStatusViewGlobal != null) {
                    // read model.statusViewGlobal.get()
                    modelStatusViewGlobalGet = modelStatusViewGlobal.get();
                }
        }
        // Only invalidateAll sets 0x4, so these fixed calls run on the first bind and after
        // explicit invalidations, not after setModel or field changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.backBtn, 0.6f);
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.patientAddLayout, 4f, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null);
            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.saveTv, 0.6f);
        }
        // Same mask as the read above, so setStatus runs only in passes where
        // modelStatusViewGlobalGet was freshly computed.
        if ((dirtyFlags & 0x7L) != 0) {

            com.alvorio.lib_base.binding.BindingMultipleStatusViewKt.setStatus(this.statusView, modelStatusViewGlobalGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.statusViewGlobal
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
