/*
 * Binds a DoctorScheduleModel to the schedule-setting screen. Its dirty-flag flow matches the
 * calendar binding but styles fewer views. setModel sets bit 0x2, invalidateAll sets bit 0x4, and
 * a value change in the model's status ObservableField sets bit 0x1. Each call or change then
 * requests a rebind. executeBindings clears the bits under the lock and reads the status for any
 * of them. It runs the one-time styling of the back button and the inner container only when bit
 * 0x4 is present. Construction ends with invalidateAll, so the first pass does both.
 */
package com.alvirix.kangyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.DoctorScheduleModel;

public class ActivityDoctorScheduleSetBindingImpl extends ActivityDoctorScheduleSetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 20 hold views reached only by id. Slots 0, 1 and 2 are found through layout
        // tags and are cleared after construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296432, 3);
        sViewsWithIds.put(R.id.time_tag_iv, 4);
        sViewsWithIds.put(R.id.time_tag_tv, 5);
        sViewsWithIds.put(2131296383, 6);
        sViewsWithIds.put(2131296384, 7);
        sViewsWithIds.put(R.id.right_arrow_iv1, 8);
        sViewsWithIds.put(2131297159, 9);
        sViewsWithIds.put(2131297160, 10);
        sViewsWithIds.put(R.id.right_arrow_iv2, 11);
        sViewsWithIds.put(2131296786, 12);
        sViewsWithIds.put(2131296787, 13);
        sViewsWithIds.put(R.id.right_arrow_iv3, 14);
        sViewsWithIds.put(2131297230, 15);
        sViewsWithIds.put(R.id.receive_number_tag_tv, 16);
        sViewsWithIds.put(2131297232, 17);
        sViewsWithIds.put(R.id.right_arrow_iv4, 18);
        sViewsWithIds.put(2131297476, 19);
        sViewsWithIds.put(2131297479, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /* flag mapping
        flag 0 (0x1L): model.statusViewGlobal
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityDoctorScheduleSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the bindings array size, one past the highest slot used, which is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorScheduleSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the model's status field. Each cast must match the
        // parameter position in the superclass constructor.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (com.alvorio.lib_base.view.MultipleStatusView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Only the three tag-located views, the back button, the inner container and the status
        // view, have their tags reset.
        this.backBtn.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.statusView.setTag(null);
        // Calling invalidateAll last ensures every field is assigned before the first rebind is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x4 alone. Since 0x4 also falls inside the 0x7
                // mask, the next pass runs every block.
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
        // Only variable id 2, the model, is accepted. The cast throws if a non-DoctorScheduleModel
        // value arrives with that id.
        if (2 == variableId) {
                setModel((DoctorScheduleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable DoctorScheduleModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bits that are already pending. If invalidateAll ran first, the flags become
            // 0x6 and the styling still runs on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered observable. The callback is routed here,
                // and any other id reports no change.
                return onChangeModelStatusViewGlobal((androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStatusViewGlobal(androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> ModelStatusViewGlobal, int fieldId) {
        // A fieldId of 0 sets bit 0x1 and returns true, which asks for a rebind. Any other id
        // returns false without touching the flags.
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
        synchronized(this) {
            // Snapshot and clear under the lock. Updates made during the pass land in a new flags
            // value instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> modelStatusViewGlobalGetValue = null;
        DoctorScheduleModel model = mModel;
        com.alvorio.lib_base.view.MultipleStatusView.Status modelStatusViewGlobal = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.statusViewGlobal
                    modelStatusViewGlobalGetValue = model.getStatusViewGlobal();
                }
                // Re-registering on each pass moves the listener to the current model's status
                // field, or drops it when that field or the model is null.
                updateRegistration(0, modelStatusViewGlobalGetValue);


                if (modelStatusViewGlobalGetValue != null) {
                    // read model.statusViewGlobal.get()
                    modelStatusViewGlobal = modelStatusViewGlobalGetValue.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.backBtn, 0.6f);
            // The 8f corner value and the 0.6f touch alpha are fixed arguments. They are applied
            // only when 0x4 is set.
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.mboundView1, 8f, null, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or field leaves the status value null, and that null is passed to
            // setStatus.
            com.alvorio.lib_base.binding.BindingMultipleStatusViewKt.setStatus(this.statusView, modelStatusViewGlobal);
        }
    }

}
