/*
 * Concrete binding for the doctor authentication upload layout with no variables or observable
 * fields, so its only work is a setup pass. The constructor resolves nineteen view slots, clears
 * binding tags and calls invalidateAll, which sets the single dirty bit 0x1 and requests a rebind.
 * executeBindings then gives authLayout its background and backBtn its touch alpha. No other
 * method sets that bit, so these calls repeat only when invalidateAll runs again.
 */
package com.alvirix.kangyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvirix.kangyuan.R;

public class ActivityDoctorAuthUploadBindingImpl extends ActivityDoctorAuthUploadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 18 hold views found by id alone; slots 0 to 2 are the root, authLayout and
        // backBtn, which are the views changed in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.auth_title_tv, 4);
        sViewsWithIds.put(R.id.auth_tip_tv, 5);
        sViewsWithIds.put(R.id.auth_photo_layout1, 6);
        sViewsWithIds.put(R.id.auth_tag_iv1, 7);
        sViewsWithIds.put(R.id.auth_tag_tv1, 8);
        sViewsWithIds.put(R.id.auth_iv1, 9);
        sViewsWithIds.put(R.id.auth_photo_layout2, 10);
        sViewsWithIds.put(R.id.auth_tag_iv2, 11);
        sViewsWithIds.put(R.id.auth_tag_tv2, 12);
        sViewsWithIds.put(R.id.auth_iv2, 13);
        sViewsWithIds.put(R.id.notice_tv, 14);
        sViewsWithIds.put(R.id.example_tv, 15);
        sViewsWithIds.put(R.id.example_iv1, 16);
        sViewsWithIds.put(R.id.example_iv2, 17);
        sViewsWithIds.put(R.id.save_tv, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDoctorAuthUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, covering slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorAuthUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange never has a slot to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Binding tags on the three bound views are cleared once those views are resolved.
        this.authLayout.setTag(null);
        this.backBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the setup flag and the only bit executeBindings tests.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no field ever registers, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means an invalidateAll during binding sets the bit
        // again and causes one more pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Only the first value, 8, is given; the four nullable Float arguments are passed as
            // null.
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.authLayout, 8f, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null);
            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.backBtn, 0.6f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
