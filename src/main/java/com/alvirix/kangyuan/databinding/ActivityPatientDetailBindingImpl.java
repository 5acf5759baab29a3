/*
 * Drives two views of the patient detail screen from a PatientModel: statusView from
 * model.statusViewGlobal and refreshLayout from model.refreshLayout. Both are ObservableFields
 * watched in registration slots 0 and 1. Four dirty bits record why a pass is needed: 0x1 or 0x2
 * when one of the fields changes, 0x4 for a new model and 0x8 for a full refresh. executeBindings
 * tests a separate mask for each view. A change in one field therefore re-reads and updates only
 * that view, while a new model or a full refresh updates both.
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
public class ActivityPatientDetailBindingImpl extends ActivityPatientDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // statusView and refreshLayout, at slots 1 and 2, have no id entries. The ids use slots 3
        // to 16, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.header_iv, 7);
        sViewsWithIds.put(R.id.header_info_layout, 8);
        sViewsWithIds.put(R.id.name_tv, 9);
        sViewsWithIds.put(R.id.gender_iv, 10);
        sViewsWithIds.put(R.id.info_tv, 11);
        sViewsWithIds.put(R.id.phone_tv, 12);
        sViewsWithIds.put(R.id.patient_member_layout, 13);
        sViewsWithIds.put(R.id.prescribe_layout, 14);
        sViewsWithIds.put(R.id.history_tag_tv, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPatientDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, the two bound views and fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPatientDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1 for the statusViewGlobal and refreshLayout
        // registrations.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.alvorio.lib_base.view.MultipleStatusView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tags on both bound views, the same way the root's tag is cleared.
        this.refreshLayout.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both 0xd and 0xe, so a full refresh updates both views.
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
        if (BR.model == variableId) {
            setModel((com.alvirix.kangyuan.model.PatientModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alvirix.kangyuan.model.PatientModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both masks, so both fields are read from the new model and both
            // registrations move to it. A null model sends null to both setters.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the first argument of updateRegistration in executeBindings: 0
        // for the status field and 1 for the refresh field.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStatusViewGlobal((androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status>) object, fieldId);
            case 1 :
                return onChangeModelRefreshLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStatusViewGlobal(androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> ModelStatusViewGlobal, int fieldId) {
        // Reacts to a whole-object change only. It sets bit 0x1, so the next pass updates
        // statusView alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRefreshLayout(androidx.databinding.ObservableField<java.lang.Boolean> ModelRefreshLayout, int fieldId) {
        // Sets bit 0x2, so the next pass updates refreshLayout alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> modelStatusViewGlobal = null;
        com.alvorio.lib_base.view.MultipleStatusView.Status modelStatusViewGlobalGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelRefreshLayout = null;
        java.lang.Boolean modelRefreshLayoutGet = null;
        com.alvirix.kangyuan.model.PatientModel model = mModel;

        // 0xf is the union of all four bits, so this block runs for any cause.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8: the status field changed, a new model was set, or a full refresh
            // was asked for. For example, dirtyFlags 0x2 gives 0x2 & 0xd = 0, so the status field
            // is neither read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.statusViewGlobal
                        modelStatusViewGlobal = model.getStatusViewGlobal();
                    }
                    updateRegistration(0, modelStatusViewGlobal);

                    if (modelStatusViewGlobal != null) {
                        // read model.statusViewGlobal.get()
                        modelStatusViewGlobalGet = modelStatusViewGlobal.get();
                    }
            }

            // 0xe is 0x2|0x4|0x8. With dirtyFlags 0x1, 0x1 & 0xe = 0, so refreshLayout is left as
            // it is.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.refreshLayout
                        modelRefreshLayout = model.getRefreshLayout();
                    }
                    // Registering null drops any watch on the previous model's field.
                    updateRegistration(1, modelRefreshLayout);

                    if (modelRefreshLayout != null) {
                        // read model.refreshLayout.get()
                        modelRefreshLayoutGet = modelRefreshLayout.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This mask matches the one that filled modelStatusViewGlobalGet, so the value passed
            // was read in this pass. It is null when the model or the field is null.
            com.alvorio.lib_base.binding.BindingMultipleStatusViewKt.setStatus(this.statusView, modelStatusViewGlobalGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The Boolean is null when the model or the field is null, and the setter receives it
            // as is.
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
