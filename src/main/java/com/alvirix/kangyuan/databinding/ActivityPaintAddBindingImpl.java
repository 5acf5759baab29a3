/*
 * Binds the activity_paint_add layout, which has no variables and no observable fields. Its only
 * binding expression applies touchAlpha with 0.6 to the back button. The constructor maps 34 views
 * into a bindings array, passes them to the parent, and calls invalidateAll, which sets the single
 * dirty bit and requests a rebind. executeBindings then consumes that bit and applies the effect.
 * setVariable and onFieldChange have nothing to handle.
 */
package com.alvirix.kangyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;

public class ActivityPaintAddBindingImpl extends ActivityPaintAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 through 33, while slot 0 (the root) and slot 1 (the back button) are
        // found by binding tag instead.
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.info_layout, 4);
        sViewsWithIds.put(R.id.header_layout, 5);
        sViewsWithIds.put(R.id.header_tag_tv, 6);
        sViewsWithIds.put(R.id.header_iv, 7);
        sViewsWithIds.put(R.id.header_right_arrow_iv, 8);
        // This id is referenced through the lib_base R class rather than the app's R. The lookup
        // still needs it to equal the id carried by the inflated name row, or slot 9 stays empty.
        sViewsWithIds.put(com.alvorio.lib_base.R.id.name_layout, 9);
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
        sViewsWithIds.put(R.id.age_tv, 27);
        sViewsWithIds.put(R.id.age_right_arrow_iv, 28);
        sViewsWithIds.put(R.id.remark_layout, 29);
        sViewsWithIds.put(R.id.remark_tag_tv, 30);
        sViewsWithIds.put(R.id.remark_tv, 31);
        sViewsWithIds.put(R.id.remark_right_arrow_iv, 32);
        sViewsWithIds.put(R.id.save_tv, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaintAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots: the root, the back button, and the 32 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityPaintAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, not in slot order. For
        // example, ageLayout takes slot 25 and backBtn takes slot 1. The 0 means no observable
        // fields are registered.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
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
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that marked the two views with expressions, then tags the root so that
        // bind can find this binding.
        this.backBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for the variable-free touchAlpha expression.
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
        // No variables exist, yet every id reports as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are registered, so every callback returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a bit set during the update for the next
            // pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // After the first pass the flags are 0, so touchAlpha is reapplied only after another
            // invalidateAll.
            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.backBtn, 0.6f);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
