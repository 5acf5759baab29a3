/*
 * Binds the patient-selection screen's views to a PatientModel. The layout's view tree is mapped
 * once, and each rebind reads the model's observable status field and passes its value to the
 * status view. One-time styling is also applied to the back button and to the add-patient layout.
 * Three dirty bits drive the work: 0x1 when the observed status field reports a change, 0x2 when a
 * new model is set, and 0x4 for a full pass. setModel, invalidateAll and the field-change callback
 * set these bits under the instance lock and request a rebind, and executeBindings takes the bits
 * and clears them.
 */
package com.alvirix.kangyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.PatientModel;

public class ActivityPatientSelectBindingImpl extends ActivityPatientSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have IDs but no binding expressions go to fixed slots 4 to 6 of the bindings
        // array. Slots 0 to 3 hold the root and the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.search_et, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPatientSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 7 entries, one for each index 0 to 6
        // cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPatientSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. It matches the single registration slot 0
        // that executeBindings uses for statusViewGlobal.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.alvorio.lib_base.view.MultipleStatusView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // mapBindings located these views by their tags. Clearing the tags now leaves each view's
        // tag free for other uses.
        this.backBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.patientAddLayout.setTag(null);
        this.statusView.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil lookups on that view return
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending 0x1 or 0x2 bits, and nothing is lost by it.
                // executeBindings tests against the 0x7 mask, so 0x4 alone still re-reads the
                // status, and it also runs the one-time styling.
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
        // variable id 2: model
        if (2 == variableId) {
            // The cast throws if the value is not a PatientModel. Any other variable id leaves
            // variableSet false, so callers can tell the variable does not belong to this layout.
            setModel((PatientModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable PatientModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made in executeBindings for model.statusViewGlobal. A
                // true return marks the binding dirty so that a rebind follows.
                return onChangeModelStatusViewGlobal((androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStatusViewGlobal(androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> ModelStatusViewGlobal, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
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
        // The bits are copied and zeroed under the lock. A bit set by another thread during the
        // pass then schedules a fresh rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvirix.kangyuan.model.PatientModel model = mModel;
        com.alvorio.lib_base.view.MultipleStatusView.Status modelStatusViewGetValue = null;

        // Any of the three bits re-reads the field. For example, with only 0x1 set the value is
        // fetched again. With 0x2 set, a newly assigned model's field is looked up and observed.
        if ((dirtyFlags & 0x7L) != 0) {
                // read model.statusViewGlobal
                androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> modelStatusViewGlobal = null;
                if (model != null) {
                    modelStatusViewGlobal = model.getStatusViewGlobal();
                }
                // Passing null here drops the listener on the previously observed field. After
                // that, a replaced or null model no longer triggers rebinds.
                updateRegistration(0, modelStatusViewGlobal);

                if (modelStatusViewGlobal != null) {
                    // read model.statusViewGlobal.get()
                    modelStatusViewGetValue = modelStatusViewGlobal.get();
                }
        }
        // Runs only on a full invalidation, so the alpha and background styling is applied once
        // rather than on every status change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.backBtn, 0.6f);
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.patientAddLayout, 4f, (Float)null, (Float)null, (Float)null, (Float)null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When the model or its field is null, setStatus receives null.
            com.alvorio.lib_base.binding.BindingMultipleStatusViewKt.setStatus(this.statusView, modelStatusViewGetValue);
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
