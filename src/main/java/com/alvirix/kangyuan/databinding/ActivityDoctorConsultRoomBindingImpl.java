/*
 * Manages the consult-room layout's bindings in three jobs. It locates 30 views, watches the
 * model's statusViewGlobal field and pushes the current status to statusView, and applies fixed
 * background and touch settings once. Three dirty bits coordinate this work: 0x4 is raised by
 * invalidateAll for the static settings, 0x2 when setModel is called, and 0x1 when the observed
 * ObservableField changes. Every setter and listener only raises bits and schedules a rebind.
 * executeBindings later reads the model, re-registers the field observer and updates the views in
 * one pass.
 */
package com.alvirix.kangyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvirix.kangyuan.R;

public class ActivityDoctorConsultRoomBindingImpl extends ActivityDoctorConsultRoomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 6 to 29. Slots 0 to 5 are reached through binding tags instead, and
        // slot 0 is statusView.
        sViewsWithIds.put(R.id.user_info_layout, 6);
        sViewsWithIds.put(R.id.user_recycler_view, 7);
        sViewsWithIds.put(R.id.user_number_tv, 8);
        sViewsWithIds.put(R.id.statistics_layout, 9);
        sViewsWithIds.put(R.id.date_tv, 10);
        sViewsWithIds.put(R.id.today_appoint_iv, 11);
        sViewsWithIds.put(R.id.today_appoint_tv, 12);
        sViewsWithIds.put(R.id.today_appoint_number_tv, 13);
        sViewsWithIds.put(R.id.finish_appoint_iv, 14);
        sViewsWithIds.put(R.id.finish_appoint_tv, 15);
        sViewsWithIds.put(R.id.finish_appoint_number_tv, 16);
        sViewsWithIds.put(R.id.no_finish_appoint_iv, 17);
        sViewsWithIds.put(R.id.no_finish_appoint_tv, 18);
        sViewsWithIds.put(R.id.no_finish_appoint_number_tv, 19);
        sViewsWithIds.put(R.id.info_layout, 20);
        sViewsWithIds.put(R.id.header_iv, 21);
        // name_tv's id is taken from a library module's R class, unlike the other ids, which come
        // from this app's R.
        sViewsWithIds.put(com.evvara.yola.lib_common.R.id.name_tv, 22);
        sViewsWithIds.put(R.id.gender_iv, 23);
        sViewsWithIds.put(R.id.age_tv, 24);
        sViewsWithIds.put(R.id.schedule_time_tag_tv, 25);
        sViewsWithIds.put(R.id.schedule_time_tv, 26);
        sViewsWithIds.put(R.id.consult_fee_tag_tv, 27);
        sViewsWithIds.put(R.id.consult_fee_tv, 28);
        sViewsWithIds.put(R.id.start_tv, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public ActivityDoctorConsultRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 slots cover indices 0 to 29, and 29 is the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorConsultRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, for model.statusViewGlobal.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (com.alvorio.lib_base.view.DisperseAlignTextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.alvorio.lib_base.view.DisperseAlignTextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.alvorio.lib_base.view.MultipleStatusView) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clears the tags used to locate the six tagged views once they are mapped, then stores
        // the binding on the root.
        this.backBtn.setTag(null);
        this.finishLayout.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.noFinishLayout.setTag(null);
        this.statusView.setTag(null);
        this.todayAppointLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 discards the initial all-ones value. executeBindings' 0x7 test
                // still catches 0x4, so the model and status are also read on this pass.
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
        // Only id 2, the model's binding id, is accepted; any other id returns false and leaves
        // the binding unchanged. A value that is not a DoctorScheduleModel fails the cast with a
        // ClassCastException.
        if (2 == variableId) {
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
            // Flag 0x2 makes the next executeBindings re-read statusViewGlobal from the new model
            // without redoing the static 0x4 settings.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 2 changed. The view update itself waits
        // for the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot that updateRegistration fills with model.statusViewGlobal. No
                // other slot exists, so any other id falls through to false.
                return onChangeModelStatusViewGlobal((androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStatusViewGlobal(androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> ModelStatusViewGlobal, int fieldId) {
        // ObservableField.set reports fieldId 0, the whole-value change. Returning true tells
        // ViewDataBinding to schedule a rebind, and any other id is ignored.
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
            dirtyFlags = mDirtyFlags;
            // Swapping the flags out under the lock lets changes that arrive during this pass set
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.alvirix.kangyuan.model.DoctorScheduleModel model = mModel;
        androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> modelStatusViewGlobal = null;
        com.alvorio.lib_base.view.MultipleStatusView.Status modelStatusViewGlobalGet = null;

        // 0x7 covers all three bits, so a new model, a changed field or a full invalidate all
        // cause the status to be re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.statusViewGlobal
                    modelStatusViewGlobal = model.getStatusViewGlobal();
                }
                // Registering on every pass moves the observer from a previous model's field to
                // the current one. With null, slot 0 is left unobserved.
                updateRegistration(0, modelStatusViewGlobal);


                // A null model or a null field leaves the status null, and setStatus then receives
                // null.
                if (modelStatusViewGlobal != null) {
                    // read model.statusViewGlobal.get()
                    modelStatusViewGlobalGet = modelStatusViewGlobal.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on 0x4. It passes 0.6 to touchAlpha for backBtn, and a first value of 6,
            // or 8 for mboundView5, with four null Floats to setViewBackground for the four
            // layouts.
            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.backBtn, 0.6f);
            java.lang.Float viewModelConstraintLayout6dpDpParam2F = (java.lang.Float) null;
            java.lang.Float viewModelConstraintLayout6dpDpParam3F = (java.lang.Float) null;
            java.lang.Float viewModelConstraintLayout6dpDpParam4F = (java.lang.Float) null;
            java.lang.Float viewModelConstraintLayout6dpDpParam5F = (java.lang.Float) null;com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.finishLayout, (float) 6.0, viewModelConstraintLayout6dpDpParam2F, viewModelConstraintLayout6dpDpParam3F, viewModelConstraintLayout6dpDpParam4F, viewModelConstraintLayout6dpDpParam5F);
            java.lang.Float viewModelConstraintLayout8dpDpParam2F = (java.lang.Float) null;
            java.lang.Float viewModelConstraintLayout8dpDpParam3F = (java.lang.Float) null;
            java.lang.Float viewModelConstraintLayout8dpDpParam4F = (java.lang.Float) null;
            java.lang.Float viewModelConstraintLayout8dpDpParam5F = (java.lang.Float) null;com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.mboundView5, 8f, viewModelConstraintLayout8dpDpParam2F, viewModelConstraintLayout8dpDpParam3F, viewModelConstraintLayout8dpDpParam4F, viewModelConstraintLayout8dpDpParam5F);
            java.lang.Float viewModelConstraintLayout6dpDpParam7F = (java.lang.Float) null;
            java.lang.Float viewModelConstraintLayout6dpDpParam8F = (java.lang.Float) null;
            java.lang.Float viewModelConstraintLayout6dpDpParam9F = (java.lang.Float) null;
            java.lang.Float viewModelConstraintLayout6dpDpParam10F = (java.lang.Float) null;com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.noFinishLayout, (float) 6.0, viewModelConstraintLayout6dpDpParam7F, viewModelConstraintLayout6dpDpParam8F, viewModelConstraintLayout6dpDpParam9F, viewModelConstraintLayout6dpDpParam10F);
            java.lang.Float viewModelConstraintLayout6dpDpParam12F = (java.lang.Float) null;
            java.lang.Float viewModelConstraintLayout6dpDpParam13F = (java.lang.Float) null;
            java.lang.Float viewModelConstraintLayout6dpDpParam14F = (java.lang.Float) null;
            java.lang.Float viewModelConstraintLayout6dpDpParam15F = (java.lang.Float) null;com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.todayAppointLayout, (float) 6.0, viewModelConstraintLayout6dpDpParam12F, viewModelConstraintLayout6dpDpParam13F, viewModelConstraintLayout6dpDpParam14F, viewModelConstraintLayout6dpDpParam15F);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setModel(m) sets 0x2. Then 0x2 & 0x7 is 2, so m's current status is read
            // and sent here, while 0x2 & 0x4 is 0, so the backgrounds are skipped.
            com.alvorio.lib_base.binding.BindingMultipleStatusViewKt.setStatus(this.statusView, modelStatusViewGlobalGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.statusViewGlobal
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
