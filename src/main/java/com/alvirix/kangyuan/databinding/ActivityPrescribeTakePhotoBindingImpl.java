/*
 * Connects the take-photo screen's views to the 28 fields of its abstract parent and calls
 * touchAlpha on the back button on each full binding pass. The constructor builds a 29-slot view
 * array from sViewsWithIds, casts each slot in parameter order and hands the views to the parent.
 * There are no variables or observed fields, so invalidateAll sets the single dirty bit 0x1 and
 * executeBindings clears it. Dirty state is guarded by synchronizing on the binding instance.
 */
package com.alvirix.kangyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;

public class ActivityPrescribeTakePhotoBindingImpl extends ActivityPrescribeTakePhotoBinding {

    /**
     * Null means no included sublayout is mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array; slots 0 and 1 are absent, and
     * those two views are the ones whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(2131297242, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.photo_layout, 5);
        sViewsWithIds.put(R.id.take_iv, 6);
        sViewsWithIds.put(R.id.take_tv, 7);
        sViewsWithIds.put(2131297154, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.info_layout, 10);
        // Slot 11 is looked up by an id from the com.alvorio.lib_base R class rather than the
        // app's own R class, so the layout's view must carry that library id to be found.
        sViewsWithIds.put(com.alvorio.lib_base.R.id.name_layout, 11);
        sViewsWithIds.put(R.id.name_tag_tv, 12);
        sViewsWithIds.put(R.id.name_et, 13);
        sViewsWithIds.put(R.id.gender_layout, 14);
        sViewsWithIds.put(R.id.gender_tag_tv, 15);
        sViewsWithIds.put(R.id.gender_rg, 16);
        sViewsWithIds.put(R.id.gender_man_rb, 17);
        sViewsWithIds.put(R.id.gender_woman_rb, 18);
        sViewsWithIds.put(R.id.age_layout, 19);
        sViewsWithIds.put(R.id.age_tag_tv, 20);
        sViewsWithIds.put(R.id.age_et, 21);
        sViewsWithIds.put(R.id.phone_layout, 22);
        sViewsWithIds.put(R.id.phone_tag_tv, 23);
        sViewsWithIds.put(R.id.phone_et, 24);
        sViewsWithIds.put(R.id.address_layout, 25);
        sViewsWithIds.put(R.id.address_tag_tv, 26);
        sViewsWithIds.put(R.id.address_et, 27);
        sViewsWithIds.put(R.id.save_tv, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPrescribeTakePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the highest slot, 28, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Traced example: address_et maps to slot 27 in sViewsWithIds, and bindings[27] is the first
     * argument after the field count, so it becomes addressEt.
     */
    private ActivityPrescribeTakePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (com.alvorio.lib_base.view.LineView) bindings[4]
            , (com.alvorio.lib_base.view.LineView) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Only the back button and the root child have their tags cleared; these are the two slots
        // missing from sViewsWithIds.
        this.backBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so later binding lookups on that root find it.
        setRootTag(root);
        // Called after all fields are set, so the first rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag used; it is an assignment because no other bit exists.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, since the field starts at all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock, so an invalidation that arrives mid-pass
        // is kept for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is set only by invalidateAll, including the call made at construction.
        if ((dirtyFlags & 0x1L) != 0) {

            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.backBtn, 0.60000f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
