/*
 * Builds the binding for item_patient_medical_history. It finds the twelve views by id, stores
 * them in the parent's fields, and styles the root ConstraintLayout once per invalidation. The
 * constructor fills the fields, then calls invalidateAll. invalidateAll sets dirty bit 0 and calls
 * requestRebind. executeBindings reads and clears the flags under the lock and, if bit 0 was set,
 * calls ViewBindingKt.setViewBackground on the root. mDirtyFlags is the only shared state; every
 * read and write of it is synchronized on this object.
 */
package com.alvirix.kangyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvorio.lib_base.binding.ViewBindingKt;
import com.evvara.yola.lib_common.R;

public class ItemPatientMedicalHistoryBindingImpl extends ItemPatientMedicalHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to an array slot. Slot 0 is the root, so the twelve ids take slots 1 to
     * 12. name_tv's id comes from the imported lib_common R; every other id comes from the app
     * module's R.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.header_iv, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.relation_tv, 3);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.order_status_tv, 4);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.right_arrow_iv, 5);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.line_view, 6);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.symptom_tag_tv, 7);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.symptom_tv, 8);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.diagnosis_tag_tv, 9);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.diagnosis_tv, 10);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.time_tag_tv, 11);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.time_tv, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Asks mapBindings for 13 slots, the root plus the twelve mapped views, before delegating to
     * the private constructor.
     */
    public ItemPatientMedicalHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the static table. For example, diagnosis_tag_tv was put at 9, so
     * bindings[9] is cast to DisperseAlignTextView and becomes diagnosisTagTv. A mismatched index
     * would throw a ClassCastException or attach the wrong view.
     */
    private ItemPatientMedicalHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.alvorio.lib_base.view.DisperseAlignTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (com.alvorio.lib_base.view.LineView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.alvorio.lib_base.view.DisperseAlignTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root; setRootTag then links this binding to
        // that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0, so the pending rebind applies the root background at least once.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1 rather than OR-ing them in. This overwrites the field's all-ones
     * initial value during construction. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any flag bit is set; executeBindings is the only place that
     * resets them to 0.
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
     * Returns true for every id and stores nothing.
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
     * Copies the flags and zeroes them in one synchronized block. An invalidateAll racing with
     * this call either lands before the copy, and is applied now, or after it, and triggers a
     * later rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Because only invalidateAll sets bit 0, the background call runs once per invalidation.
        // It passes the root, 8.0f and four nulls.
        if ((dirtyFlags & 0x1L) != 0) {
                    ViewBindingKt.setViewBackground(this.mboundView0, 8.0f, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
