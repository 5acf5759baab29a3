/*
 * Connects the fee-setting layout's views to their binding and applies fixed view settings on the
 * first binding pass. The constructor asks mapBindings to walk the inflated hierarchy into an
 * 18-slot array, finding views by id through sViewsWithIds and by binding tag for the rest, then
 * passes each slot to the parent constructor. No variables or observed fields exist, so the single
 * dirty flag, 0x1, is raised by invalidateAll and consumed once in executeBindings.
 */
package com.alvirix.kangyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvirix.kangyuan.R;

public class ActivityDoctorConsultFeeSetBindingImpl extends ActivityDoctorConsultFeeSetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are missing here
        // because those views are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.consult_fee_set_iv, 4);
        sViewsWithIds.put(R.id.consult_fee_set_tv, 5);
        sViewsWithIds.put(R.id.current_fee_tv, 6);
        sViewsWithIds.put(R.id.line_view, 7);
        sViewsWithIds.put(R.id.custom_tag_tv, 8);
        sViewsWithIds.put(R.id.custom_et, 9);
        sViewsWithIds.put(R.id.select_tag_tv, 10);
        sViewsWithIds.put(R.id.fee_layout_1, 11);
        sViewsWithIds.put(R.id.fee_layout_2, 12);
        sViewsWithIds.put(R.id.fee_layout_3, 13);
        sViewsWithIds.put(R.id.fee_layout_4, 14);
        sViewsWithIds.put(R.id.fee_layout_5, 15);
        sViewsWithIds.put(R.id.fee_layout_6, 16);
        sViewsWithIds.put(R.id.save_tv, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDoctorConsultFeeSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot used, 17, so every index read below exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorConsultFeeSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.alvorio.lib_base.view.LineView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the tags mapBindings relied on, so these views are free for other uses of setTag.
        // setRootTag then stores this binding on the root so it can later be found from the view.
        this.backBtn.setTag(null);
        this.feeSetLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the static settings as pending so that the first executeBindings applies them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones initial value with the
                // single flag executeBindings checks.
                mDirtyFlags = 0x1L;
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
        // No variable is held here. The value is discarded and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable slot can report a change.
        switch (localFieldId) {
        }
        return false;
    }















    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a flag raised during this pass
            // survives for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Runs only when flag 0x1 is set, which after construction happens again only through
            // invalidateAll. It passes 0.6 to touchAlpha for the back button, and 8 with four null
            // Float values to setViewBackground for feeSetLayout.
            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.backBtn, 0.6f);
            java.lang.Float viewModelConstraintLayout12dpDpParam2F = (java.lang.Float) null;
            java.lang.Float viewModelConstraintLayout12dpDpParam3F = (java.lang.Float) null;
            java.lang.Float viewModelConstraintLayout12dpDpParam4F = (java.lang.Float) null;
            java.lang.Float viewModelConstraintLayout12dpDpParam5F = (java.lang.Float) null;com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.feeSetLayout, (float) 8.0, viewModelConstraintLayout12dpDpParam2F, viewModelConstraintLayout12dpDpParam3F, viewModelConstraintLayout12dpDpParam4F, viewModelConstraintLayout12dpDpParam5F);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
