/*
 * Binds the activity_patient_relatives_add layout by resolving all 38 views into one array,
 * passing them to the parent constructor, and then running a single fixed binding step. A static
 * id-to-index table tells mapBindings where each view with an id belongs; the root is at index 0
 * and backBtn at index 1. The only state is one dirty-flag word guarded by synchronized(this).
 * invalidateAll sets it and schedules a rebind, and executeBindings snapshots and clears it before
 * calling touchAlpha on backBtn. The layout declares no variables and observes no fields.
 */
package com.alvirix.kangyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvirix.kangyuan.R;

public class ActivityPatientRelativesAddBindingImpl extends ActivityPatientRelativesAddBinding {

    /**
     * No included layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array and fills slots 2 to 37. Each value must be
        // below the array size of 38 passed to mapBindings, and it must match the index the
        // private constructor reads for that field. For example, title_tv maps to 3, so
        // bindings[3] becomes titleTv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.info_layout, 4);
        sViewsWithIds.put(R.id.header_layout, 5);
        sViewsWithIds.put(R.id.header_tag_tv, 6);
        sViewsWithIds.put(R.id.header_iv, 7);
        sViewsWithIds.put(R.id.header_right_arrow_iv, 8);
        sViewsWithIds.put(R.id.name_layout, 9);
        sViewsWithIds.put(R.id.name_tag_tv, 10);
        sViewsWithIds.put(R.id.name_et, 11);
        sViewsWithIds.put(R.id.phone_layout, 12);
        sViewsWithIds.put(R.id.phone_tag_tv, 13);
        sViewsWithIds.put(R.id.phone_et, 14);
        sViewsWithIds.put(R.id.gender_layout, 15);
        sViewsWithIds.put(R.id.gender_tag_tv, 16);
        sViewsWithIds.put(R.id.gender_rg, 17);
        sViewsWithIds.put(R.id.gender_man_rb, 18);
        sViewsWithIds.put(R.id.gender_woman_rb, 19);
        sViewsWithIds.put(R.id.marry_layout, 20);
        sViewsWithIds.put(R.id.marry_tag_tv, 21);
        sViewsWithIds.put(R.id.marry_rg, 22);
        sViewsWithIds.put(R.id.marry_no_rb, 23);
        sViewsWithIds.put(R.id.marry_yes_rb, 24);
        sViewsWithIds.put(R.id.age_layout, 25);
        sViewsWithIds.put(R.id.age_tag_tv, 26);
        sViewsWithIds.put(R.id.age_et, 27);
        sViewsWithIds.put(R.id.month_et, 28);
        sViewsWithIds.put(R.id.address_layout, 29);
        sViewsWithIds.put(R.id.address_tag_tv, 30);
        sViewsWithIds.put(R.id.address_tv, 31);
        sViewsWithIds.put(R.id.address_right_arrow_iv, 32);
        sViewsWithIds.put(R.id.relationship_layout, 33);
        sViewsWithIds.put(R.id.relationship_tag_tv, 34);
        sViewsWithIds.put(R.id.relationship_tv, 35);
        sViewsWithIds.put(R.id.relationship_right_arrow_iv, 36);
        sViewsWithIds.put(R.id.save_tv, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 38 is the array length, one slot for each index from 0 to 37.
     */
    public ActivityPatientRelativesAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in the parent's parameter order. Index 1 feeds backBtn even though the id
     * table has no entry for it, so that slot is not located through sViewsWithIds.
     */
    private ActivityPatientRelativesAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RadioButton) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Resets the tags on backBtn and the root view. After that, setRootTag records this
        // binding on root so later lookups on the same view find it.
        this.backBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer runs after super() returns, so mDirtyFlags is all ones at this
        // point. invalidateAll replaces it with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so assigning it rather than OR-ing loses no pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so the argument is ignored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so returning false never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A flag that invalidateAll sets while the
        // calls below run therefore survives for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so touchAlpha with 0.6f runs on the first bind and after
        // each explicit invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.backBtn, 0.6f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
