/*
 * Builds the item_patient binding by finding its views once and storing them in the fields of
 * ItemPatientBinding. The public constructor has mapBindings place views into array slots by id.
 * The private constructor casts each slot into the parent's fields, then marks the binding dirty
 * and asks for a rebind. mDirtyFlags is the only mutable state, and every access to it holds this
 * object's lock. executeBindings does nothing beyond clearing it.
 */
package com.alvirix.kangyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvara.yola.lib_common.R;

public class ItemPatientBindingImpl extends ItemPatientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the six
     * ids fill slots 1 to 6. The id for name_tv comes from the imported lib_common R class; the
     * others use the app module's R.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.header_iv, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.gender_iv, 3);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.age_tv, 4);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.marry_tv, 5);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.phone_tv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Asks mapBindings for an array of 7 slots, the root plus the six mapped views, then hands
     * that array to the private constructor.
     */
    public ItemPatientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must match the static table. For example, header_iv was put at 1, so
     * bindings[1] is cast to RoundedImageView and becomes headerIv. A mismatch would fail the cast
     * or wire up the wrong view.
     */
    private ItemPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view; setRootTag then ties this
        // binding to that same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0 set, so the first executeBindings call finds pending work.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x1 instead of OR-ing them in, so the field's all-ones starting
     * value is replaced during construction. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set. After construction that is bit 0, until
     * executeBindings runs.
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
     * Ignores both arguments and reports every id as set, keeping no value.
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
     * Clears the flags under the lock and updates no view, so a rebind only empties the pending
     * state.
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
