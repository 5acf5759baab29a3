/*
 * Binds the doctor wallet screen's views to a UserWalletModel. The constructor maps the layout
 * into an 18-slot view array and hands the named views to the base class. A bit mask records what
 * must be redrawn: setModel and changes to the model's statusViewGlobal observable set bits and
 * request a rebind. executeBindings then reads and clears the mask and pushes the current status
 * into the MultipleStatusView. The back button's touch alpha and the inner panel's background are
 * applied only on a pass that follows invalidateAll.
 */
package com.alvirix.kangyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvorio.lib_base.binding.BindingMultipleStatusViewKt;
import com.alvorio.lib_base.binding.ViewBindingKt;
import com.alvirix.kangyuan.R;

public class ActivityDoctorWalletBindingImpl extends ActivityDoctorWalletBinding  {

    /**
     * Passed as null to mapBindings, so no included binding layouts are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots in the bindings array. Slots 4 to 17 are filled by id. Slots 0 to 3
     * are the root, back button, inner panel and status view, which the constructor clears with
     * setTag(null).
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.bg_view, 5);
        sViewsWithIds.put(R.id.amount_layout, 6);
        sViewsWithIds.put(R.id.amount_tag_tv, 7);
        sViewsWithIds.put(R.id.amount_tv, 8);
        sViewsWithIds.put(2131297595, 9);
        sViewsWithIds.put(R.id.flow, 10);
        sViewsWithIds.put(R.id.month_income_layout, 11);
        sViewsWithIds.put(2131296371, 12);
        sViewsWithIds.put(R.id.line_view, 13);
        sViewsWithIds.put(R.id.total_income_layout, 14);
        sViewsWithIds.put(2131296380, 15);
        sViewsWithIds.put(com.evvara.yola.lib_common.R.id.indicator, 16);
        sViewsWithIds.put(2131297244, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner panel at slot 2 that executeBindings gives a background; it is held here because the
     * base class exposes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    // dirty bits: 0x1 statusViewGlobal, 0x2 model, 0x4 static bindings
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks root and fills an 18-element array, one past the highest slot (17), which
     * the private constructor unpacks by index.
     */
    public ActivityDoctorWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables tracked through updateRegistration; here that is only
        // the status field at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[10]
            , (android.view.View) bindings[16]
            , (com.alvorio.lib_base.view.LineView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.alvorio.lib_base.view.MultipleStatusView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        // Removes the marker tags that mapBindings used to locate the tagged views.
        this.backBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the static bindings run once all views are held.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the static bit. Because executeBindings
                // tests 0x7, that pass still reads the model and its status.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the -1 start value before invalidateAll
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted. Any other id leaves the model untouched and
        // returns false.
        if (2 == variableId) {
            setModel((com.alvirix.kangyuan.model.UserWalletModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alvirix.kangyuan.model.UserWalletModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x2 under the same lock that executeBindings uses, then notifies listeners
            // of property 2. If the model is null, the next pass sets a null status.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the status observable registered in executeBindings; the cast
                // holds because that is the only object registered under id 0.
                return onChangeModelStatusViewGlobal((androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStatusViewGlobal(androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> ModelStatusViewGlobal, int fieldId) {
        // Only field id 0 sets bit 0x1. Returning true tells the base class a rebind is needed;
        // returning false ignores the event.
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
            // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvirix.kangyuan.model.UserWalletModel model = mModel;
        com.alvorio.lib_base.view.MultipleStatusView.Status modelStatusViewGlobalModelStatusViewGlobalGet = null;
        androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> modelStatusViewGlobal = null;

        // Any of the bits 0x1, 0x2 or 0x4 re-reads the model. A status change alone gives 0x1, and
        // 0x1 & 0x7 = 1, so the status is read; 0x1 & 0x4 = 0, so the static block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.statusViewGlobal
                    modelStatusViewGlobal = model.getStatusViewGlobal();
                }
                // Called even with null, so a replaced or cleared model stops the listener on its
                // old observable and starts one on the new observable.
                updateRegistration(0, modelStatusViewGlobal);


                if (modelStatusViewGlobal != null) {
                    // read model.statusViewGlobal.get()
                    modelStatusViewGlobalModelStatusViewGlobalGet = modelStatusViewGlobal.get();
                }
        }
        // Bit 0x4 is set only by invalidateAll, so these calls do not repeat on model or status
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingKt.touchAlpha(this.backBtn, 0.6f);
            ViewBindingKt.setViewBackground(this.mboundView2, 8f, null, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or an empty observable passes a null status.
            BindingMultipleStatusViewKt.setStatus(this.statusView, modelStatusViewGlobalModelStatusViewGlobalGet);
        }
    }
}
