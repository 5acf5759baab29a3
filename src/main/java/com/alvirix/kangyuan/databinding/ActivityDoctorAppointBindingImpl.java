/*
 * Keeps the refresh layout and status view of the doctor appointment screen in step with a
 * DoctorScheduleModel. setModel and changes in the model's two observable fields set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and updates
 * only the views they cover. Bit 0x8 is the setup flag set by invalidateAll, and it also gives the
 * back button its touch alpha. Every access to mDirtyFlags inside these methods is synchronized on
 * this.
 */
package com.alvirix.kangyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvirix.kangyuan.BR;
import com.alvirix.kangyuan.R;

public class ActivityDoctorAppointBindingImpl extends ActivityDoctorAppointBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6 hold views reached only by id; slots 0 to 3 are the root and the bound
        // views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDoctorAppointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorAppointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields can be registered: statusViewGlobal as local id 0 and refreshLayout
        // as id 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.alvorio.lib_base.view.MultipleStatusView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.backBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are set even if setModel is never called; in that
        // case both views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; because 0x8 lies in both masks 0xd and 0xe, the next
                // pass refreshes every view.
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
        // Only BR.model is accepted; any other id returns false.
        if (com.alvirix.kangyuan.BR.model == variableId) {
            setModel((com.alvirix.kangyuan.model.DoctorScheduleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alvirix.kangyuan.model.DoctorScheduleModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 lies in both masks, for example 0x4 & 0xd = 0x4, so a new model updates both
            // views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true return asks the base class
        // to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStatusViewGlobal((androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status>) object, fieldId);
            case 1 :
                return onChangeModelRefreshLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStatusViewGlobal(androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> ModelStatusViewGlobal, int fieldId) {
        // Only whole-value changes, reported as BR._all, mark bit 0x1; other property ids are
        // ignored.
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
            // Copying and clearing in one locked step means changes that arrive during the update
            // set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> modelRefreshLayout = null;
        java.lang.Boolean modelRefreshLayoutGet = null;
        com.alvorio.lib_base.view.MultipleStatusView.Status modelStatusViewGlobalGet = null;
        androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> modelStatusViewGlobal = null;
        com.alvirix.kangyuan.model.DoctorScheduleModel model = mModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd combines 0x1, 0x4 and 0x8, so this runs when the status field changed,
                // the model was replaced, or setup is pending.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.statusViewGlobal
                            modelStatusViewGlobal = model.getStatusViewGlobal();
                        }
                        // Moves the slot 0 listener to the current field, or drops it when the
                        // model or the field is null.
                        updateRegistration(0, modelStatusViewGlobal);

                        if (modelStatusViewGlobal != null) {
                            // read model.statusViewGlobal.get()
                            modelStatusViewGlobalGet = modelStatusViewGlobal.get();
                        }
                }
                // Mask 0xe applies the same rule to the refresh field, using bit 0x2 in place of
                // 0x1.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.refreshLayout
                            modelRefreshLayout = model.getRefreshLayout();
                        }
                        updateRegistration(1, modelRefreshLayout);

                        if (modelRefreshLayout != null) {
                            // read model.refreshLayout.get()
                            modelRefreshLayoutGet = modelRefreshLayout.get();
                        }
                }
        }
        // Only the setup bit applies the fixed 0.6 touch alpha, so model updates leave it alone.
        if ((dirtyFlags & 0x8L) != 0) {

            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.backBtn, 0.6f);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.alvorio.lib_base.binding.BindingRefreshLayoutKt.setStatus(this.refreshLayout, modelRefreshLayoutGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.alvorio.lib_base.binding.BindingMultipleStatusViewKt.setStatus(this.statusView, modelStatusViewGlobalGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.statusViewGlobal
        flag 1 (0x2L): Model.refreshLayout
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
