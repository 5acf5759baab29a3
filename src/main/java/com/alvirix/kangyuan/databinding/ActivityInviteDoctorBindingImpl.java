/*
 * Concrete binding for the doctor invitation screen. It maps the layout into a 15-slot view array
 * and passes the named views to the base class. One dirty bit drives a single static binding.
 * Nothing is bound from a model, so executeBindings only sets the back button's pressed alpha
 * after invalidateAll. Resource ids come from two R classes: the imported lib_common R and the
 * app's R, named in full.
 */
package com.alvirix.kangyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvorio.lib_base.binding.ViewBindingKt;
import com.evvara.yola.lib_common.R;

public class ActivityInviteDoctorBindingImpl extends ActivityInviteDoctorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 14 are filled by view id. The root in slot 0 and the back button in slot 1
        // are found by their tags.
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.bg_iv, 2);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.header_iv, 3);
        // This unqualified R is the imported lib_common class, so name_tv is looked up among that
        // library's ids. Every other entry names the app's R in full.
        sViewsWithIds.put(R.id.name_tv, 4);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.invite_code_tag_tv, 5);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.invite_code_tv, 6);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.qr_code_iv, 7);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.step_layout1, 8);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.step_iv1, 9);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.step_layout2, 10);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.step_iv2, 11);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.step_layout3, 12);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.invite_tv, 13);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.title_layout, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty bits: 0x1 static bindings
    private long mDirtyFlags = -1;

    public ActivityInviteDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 15 covers the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityInviteDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding registers no observables.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Clears the marker tags from the back button and root after mapBindings has used them.
        this.backBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1 start value with the one static bit and requests a pass.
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
        // The layout declares no variables; the method returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, because no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a concurrent invalidateAll is not lost and
            // causes a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll, so the back button's 0.6f touch alpha is set once
        // per full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewBindingKt.touchAlpha(this.backBtn, 0.6f);
        }
    }
}
