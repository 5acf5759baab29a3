/*
 * Creates the item_patient_relatives binding by locating fourteen views once and placing them in
 * the parent's final fields. The public constructor has mapBindings fill an array by id. The
 * private constructor casts each slot into the matching field, clears the root tag, links the
 * binding to the root and triggers a rebind through invalidateAll. The only mutable state is
 * mDirtyFlags, which every method touches only while holding this object's lock. executeBindings
 * updates no view and only resets that state.
 */
package com.alvirix.kangyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvara.yola.lib_common.R;

public class ItemPatientRelativesBindingImpl extends ItemPatientRelativesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot in the bindings array. Slot 0 holds the root, so ids fill slots
     * 1 to 14. name_tv is looked up in the imported lib_common R and the rest in the app module's
     * R.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.check_iv, 1);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.header_iv, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.gender_iv, 4);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.age_tv, 5);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.month_tv, 6);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.marry_tv, 7);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.phone_tv, 8);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.relation_tv, 9);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.edit_iv, 10);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.barrier, 11);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.edit_tv, 12);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.new_prescribe_tv, 13);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.old_prescribe_tv, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Requests 15 slots from mapBindings: the root plus the fourteen mapped views, the barrier
     * included.
     */
    public ItemPatientRelativesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Indices must agree with the static table. For example, barrier was put at 11, so
     * bindings[11] is cast to Barrier and stored in barrier, while check_iv at 1 becomes checkIv.
     * A wrong index would raise a ClassCastException or bind the wrong view.
     */
    private ItemPatientRelativesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, and setRootTag then ties this
        // binding to that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    /**
     * Writes 0x1 over the flags instead of OR-ing it in, which replaces the all-ones field
     * initializer during construction. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set; only executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to 0 under the lock and touches no view, so a rebind only clears the
     * pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
