/*
 * Concrete binding for the doctor-message layout that gathers view references but updates none of
 * them. The constructor maps eight slots of the view tree, with statusView found by tag and the
 * other id-bearing views through sViewsWithIds, and then schedules an initial pass. setModel and
 * invalidateAll only set dirty bits and request a rebind; executeBindings clears those bits
 * without reading the model. No observable field is registered, so onFieldChange never marks
 * anything dirty.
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
 * Binds no expression: the screen shows its own status (showEmpty after the last page), so the
 * shared model's statusViewGlobal, which other screens of MainModel use, is not bound here.
 */
public class ActivityDoctorMessageBindingImpl extends ActivityDoctorMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root and index 1 is statusView, found by tag, so the id-only views take
        // indexes 2 to 7, matching the eight slots passed to mapBindings.
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.notify_layout, 5);
        sViewsWithIds.put(R.id.notify_open_tv, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDoctorMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 listener slots: this binding never calls updateRegistration, so model fields cannot
        // trigger rebinds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.alvorio.lib_base.view.MultipleStatusView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // statusView was tagged for mapBindings to find; its tag is cleared once the reference is
        // held, as for the root.
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation flag; it only makes hasPendingBindings true until
                // the next pass clears it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Still true after setModel or invalidateAll, even though a pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is the only variable this binding accepts; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.alvirix.kangyuan.model.MainModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alvirix.kangyuan.model.MainModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 records the model change, and notifyPropertyChanged informs listeners
            // registered on this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field was ever registered to call it.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags, without snapshotting them, because no view depends
            // on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
