/*
 * Maps the layout's views into typed fields and keeps a one-bit dirty mask for rebinding. The
 * public constructor has mapBindings walk the view tree into a 17-slot array, using sViewsWithIds
 * to put each id-bearing view in its slot and the root in slot 0. The private constructor then
 * casts the slots into the superclass constructor, tags the root and calls invalidateAll.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock:
 * the first sets it, the second reads it and the third clears it. No variable is handled, so
 * setVariable and onFieldChange carry no data.
 */
package com.alvirix.kangyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;

public class ActivityDoctorSettingBindingImpl extends ActivityDoctorSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 16 with no gaps. Slot 0 is kept for the root view, which is
        // why the array size passed to mapBindings is 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.info_layout, 4);
        sViewsWithIds.put(R.id.update_version_layout, 5);
        sViewsWithIds.put(R.id.new_tag_tv, 6);
        sViewsWithIds.put(R.id.version_tv, 7);
        sViewsWithIds.put(R.id.right_iv, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.cache_layout, 10);
        sViewsWithIds.put(R.id.cache_size_tv, 11);
        sViewsWithIds.put(R.id.clear_cache_tv, 12);
        sViewsWithIds.put(R.id.protocol_layout, 13);
        sViewsWithIds.put(R.id.privacy_layout, 14);
        sViewsWithIds.put(R.id.about_layout, 15);
        sViewsWithIds.put(R.id.exit_tv, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDoctorSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; for example the first view
        // argument is slot 15, which sViewsWithIds gives to R.id.about_layout. A slot holding a
        // view of another type would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every field is set, so the pass it schedules sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x1 is the only bit this binding has, so the result is
        // 1 whatever the prior value, including the all-ones initial value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, so this stays true from invalidateAll until
        // executeBindings zeroes the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is matched, so the argument is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field change never triggers a rebind, since the constructor registers 0 local fields
        // and nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting in one locked block means a bit set concurrently by invalidateAll
        // is either consumed by this pass or left for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // nothing is bound here; a pass only clears the flags
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
