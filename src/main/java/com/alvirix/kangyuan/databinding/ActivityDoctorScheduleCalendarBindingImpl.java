/*
 * Binds a DoctorScheduleModel to the schedule-calendar screen. The first pass styles fixed views:
 * corner-radius backgrounds on the layouts and time buttons, and touchAlpha on the image buttons.
 * Every pass pushes the model's current status value into the MultipleStatusView. setModel,
 * invalidateAll and change callbacks from the observed status field set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and runs only
 * the blocks they select. The constructor ends with invalidateAll, so the first pass always
 * includes the one-time styling.
 */
package com.alvirix.kangyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.DoctorScheduleModel;

public class ActivityDoctorScheduleCalendarBindingImpl extends ActivityDoctorScheduleCalendarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 11 to 26 are views
        // reached only by id. Slots 0 to 10 are the views found through their layout tags, which
        // the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296432, 11);
        sViewsWithIds.put(2131297476, 12);
        sViewsWithIds.put(2131297479, 13);
        sViewsWithIds.put(2131297328, 14);
        sViewsWithIds.put(R.id.calendar_date_layout, 15);
        sViewsWithIds.put(2131296460, 16);
        sViewsWithIds.put(2131296461, 17);
        sViewsWithIds.put(2131297487, 18);
        sViewsWithIds.put(2131297323, 19);
        sViewsWithIds.put(2131297466, 20);
        sViewsWithIds.put(2131297465, 21);
        sViewsWithIds.put(R.id.update_schedule_tag_iv, 22);
        sViewsWithIds.put(R.id.update_schedule_tag_tv, 23);
        sViewsWithIds.put(2131297468, 24);
        sViewsWithIds.put(R.id.info_tip_iv, 25);
        sViewsWithIds.put(2131296782, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /* flag mapping
        flag 0 (0x1L): model.statusViewGlobal
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityDoctorScheduleCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array and must exceed the largest slot index, which is 26
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorScheduleCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can track; only statusViewGlobal is
        // registered, at local id 0. The casts must follow the superclass constructor's parameter
        // order, or views land in the wrong fields or the cast fails.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.haibin.calendarview.CalendarView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (com.alvorio.lib_base.view.MultipleStatusView) bindings[0]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // These views held the tags mapBindings used to find them. Once the views sit in fields,
        // their tags are reset to null.
        this.backBtn.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.setTimeAllTv.setTag(null);
        this.setTimeAmTv.setTag(null);
        this.setTimePmTv.setTag(null);
        this.setTimeRestTv.setTag(null);
        this.statusView.setTag(null);
        this.updateCloseIv.setTag(null);
        this.updateLayout.setTag(null);
        this.updateOpenIv.setTag(null);
        // Links this binding to the root view, so later bind lookups on the same view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x4. Because 0x4 is inside the
                // 0x7 mask, executeBindings both re-reads the status and reapplies the styling.
                // For example, flags 0x4 gives 0x4 & 0x7 = 0x4, so the status is read, and 0x4 &
                // 0x4 is nonzero, so the styling runs.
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
        // Id 2 is the model variable, the same id that setModel passes to notifyPropertyChanged.
        // Any other id returns false, telling the caller the value was not taken.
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
            // Bit 0x2 selects only the status blocks. A setModel call gives flags 0x2, which
            // passes the 0x7 tests but not the 0x4 test, so the styling is not reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the status ObservableField registered by updateRegistration(0,
                // ...) in executeBindings. No other local field exists, so every other id returns
                // false.
                return onChangeModelStatusViewGlobal((androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStatusViewGlobal(androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> ModelStatusViewGlobal, int fieldId) {
        // Only fieldId 0 marks the field dirty and returns true to ask for a rebind. Any other
        // field id is ignored.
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
        // Taking and clearing the flags under the same lock the setters use means a change
        // arriving mid-pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> modelStatusViewGlobalGetValue = null;
        com.alvorio.lib_base.view.MultipleStatusView.Status modelStatusViewGlobal = null;
        DoctorScheduleModel model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.statusViewGlobal
                    modelStatusViewGlobalGetValue = model.getStatusViewGlobal();
                }
                // Runs on every pass, so the listener follows the current model's field. When the
                // model or its field is null, null is passed and no field is tracked.
                updateRegistration(0, modelStatusViewGlobalGetValue);


                if (modelStatusViewGlobalGetValue != null) {
                    // read model.statusViewGlobal.get()
                    modelStatusViewGlobal = modelStatusViewGlobalGetValue.get();
                }
        }
        // Only invalidateAll sets 0x4, so this styling runs on the first pass and on explicit full
        // invalidations, never for model or status changes alone.
        if ((dirtyFlags & 0x4L) != 0) {

            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.backBtn, 0.6f);
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.mboundView2, 8f, null, null, null, null);
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.mboundView3, 8f, null, null, null, null);
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.setTimeAllTv, 30f, null, null, null, null);
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.setTimeAmTv, 30f, null, null, null, null);
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.setTimePmTv, 30f, null, null, null, null);
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.setTimeRestTv, 30f, null, null, null, null);
            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.updateCloseIv, 0.6f);
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.updateLayout, 8f, null, null, null, null);
            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.updateOpenIv, 0.6f);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, or a null field, leaves modelStatusViewGlobal null, and that null is
            // what setStatus receives.
            com.alvorio.lib_base.binding.BindingMultipleStatusViewKt.setStatus(this.statusView, modelStatusViewGlobal);
        }
    }

}
