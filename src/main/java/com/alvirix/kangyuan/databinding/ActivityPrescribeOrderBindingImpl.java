/*
 * Maps the six views of the activity_prescribe_order layout into the fields of
 * ActivityPrescribeOrderBinding. It also runs one binding step, a touchAlpha call on backBtn.
 * mapBindings fills a 6-slot array: slot 0 is the root, slot 1 is backBtn located by tag, and
 * slots 2 to 5 are placed by id through sViewsWithIds. The private constructor casts those slots
 * in base-constructor order. A single dirty bit, set by invalidateAll and read and cleared under
 * the object's lock by executeBindings, decides when the call is made.
 */
package com.alvirix.kangyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvara.yola.lib_common.R;

public class ActivityPrescribeOrderBindingImpl extends ActivityPrescribeOrderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings. It covers slots 2 to 5 only, because slots 0 and 1 are
     * placed without an id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.search_et, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    /**
     * Holds the root so its tag can be cleared. The base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Size 6 is one more than the highest slot, 5. A smaller value would make mapBindings index
     * past the array.
     */
    public ActivityPrescribeOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must match the parameter order of ActivityPrescribeOrderBinding: backBtn,
     * indicator, searchEt, titleLayout, viewPager. A slot holding the wrong type throws a
     * ClassCastException here.
     */
    private ActivityPrescribeOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.alvorio.lib_base.components.magicindicator.MagicIndicator) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Clears the tag used to find backBtn during mapping.
        this.backBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit executeBindings tests is 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending while the bit is set. The initial all-ones value also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy and clears in one locked step, so an invalidation during the pass
            // causes another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the copy is 0x1, the test is true, and touchAlpha runs with
        // 0.6f. A later pass without invalidation sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.backBtn, 0.6f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
