/*
 * Concrete binding for the personal-info layout. It locates 48 views in one pass, hands them to
 * the superclass, and on bind gives three of them fixed styling. The public constructor runs
 * mapBindings over the root into a 48-slot array, using the id table built in the static block.
 * The private constructor casts each slot into the superclass's alphabetical parameter list. There
 * are no variables or observed fields, so the only trigger for executeBindings is the dirty flag,
 * which is set by invalidateAll and read and cleared under the instance lock.
 */
package com.alvirix.kangyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvorio.lib_base.binding.ViewBindingKt;
import com.alvirix.kangyuan.R;

public class ActivityDoctorPersonalInfoBindingImpl extends ActivityDoctorPersonalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are declared, so mapBindings walks only this view hierarchy.
        sIncludes = null;
        // Forty-four ids map to slots 4 through 47. Slots 0 to 3 hold the root, backBtn,
        // accountInfoLayout and authInfoLayout, which are located through binding tags and are the
        // views executeBindings touches.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.account_layout, 5);
        sViewsWithIds.put(R.id.account_tag_tv, 6);
        sViewsWithIds.put(R.id.account_tv, 7);
        sViewsWithIds.put(R.id.header_layout, 8);
        sViewsWithIds.put(R.id.header_tag_tv, 9);
        sViewsWithIds.put(R.id.header_iv, 10);
        sViewsWithIds.put(R.id.header_right_arrow_iv, 11);
        // name_layout and name_tv are taken from other modules' R classes. The lookup only matches
        // if those are the ids actually set on the views in this layout.
        sViewsWithIds.put(com.alvorio.lib_base.R.id.name_layout, 12);
        sViewsWithIds.put(R.id.name_tag_tv, 13);
        sViewsWithIds.put(com.evvara.yola.lib_common.R.id.name_tv, 14);
        sViewsWithIds.put(R.id.name_right_arrow_iv, 15);
        sViewsWithIds.put(R.id.gender_layout, 16);
        sViewsWithIds.put(R.id.gender_tag_tv, 17);
        sViewsWithIds.put(R.id.gender_tv, 18);
        sViewsWithIds.put(R.id.gender_right_arrow_iv, 19);
        sViewsWithIds.put(R.id.birth_layout, 20);
        sViewsWithIds.put(R.id.birth_tag_tv, 21);
        sViewsWithIds.put(R.id.birth_tv, 22);
        sViewsWithIds.put(R.id.birth_right_arrow_iv, 23);
        sViewsWithIds.put(R.id.address_layout, 24);
        sViewsWithIds.put(R.id.address_tag_tv, 25);
        sViewsWithIds.put(R.id.address_tv, 26);
        sViewsWithIds.put(R.id.address_right_arrow_iv, 27);
        sViewsWithIds.put(R.id.auth_layout, 28);
        sViewsWithIds.put(R.id.auth_tag_tv, 29);
        sViewsWithIds.put(R.id.auth_tv, 30);
        sViewsWithIds.put(R.id.auth_right_arrow_iv, 31);
        sViewsWithIds.put(R.id.id_card_layout, 32);
        sViewsWithIds.put(R.id.id_card_tag_tv, 33);
        sViewsWithIds.put(R.id.id_card_tv, 34);
        sViewsWithIds.put(R.id.id_card_right_arrow_iv, 35);
        sViewsWithIds.put(R.id.signature_layout, 36);
        sViewsWithIds.put(R.id.signature_tag_tv, 37);
        sViewsWithIds.put(R.id.signature_tv, 38);
        sViewsWithIds.put(R.id.signature_right_arrow_iv, 39);
        sViewsWithIds.put(R.id.desc_layout, 40);
        sViewsWithIds.put(R.id.desc_tag_tv, 41);
        sViewsWithIds.put(R.id.desc_tv, 42);
        sViewsWithIds.put(R.id.desc_right_arrow_iv, 43);
        sViewsWithIds.put(R.id.expert_layout, 44);
        sViewsWithIds.put(R.id.expert_tag_tv, 45);
        sViewsWithIds.put(R.id.expert_tv, 46);
        sViewsWithIds.put(R.id.expert_right_arrow_iv, 47);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityDoctorPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the slot count, one past 47, the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must line up with the superclass parameter order. For example, the fifth view
     * argument, addressLayout, comes from slot 24, the slot registered for R.id.address_layout.
     */
    private ActivityDoctorPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[24]
            , (ImageView) bindings[27]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[28]
            , (ImageView) bindings[31]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[20]
            , (ImageView) bindings[23]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (ConstraintLayout) bindings[40]
            , (ImageView) bindings[43]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (ConstraintLayout) bindings[44]
            , (ImageView) bindings[47]
            , (TextView) bindings[45]
            , (TextView) bindings[46]
            , (ConstraintLayout) bindings[16]
            , (ImageView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (RoundedImageView) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[11]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[32]
            , (ImageView) bindings[35]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[36]
            , (ImageView) bindings[39]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (ConstraintLayout) bindings[4]
            );
        // Clears the binding tags on the tag-located views and the root once mapping is done.
        this.accountInfoLayout.setTag(null);
        this.authInfoLayout.setTag(null);
        this.backBtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; assigning exactly 1 also replaces the all-ones
                // initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it, since this binding has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. An invalidateAll arriving while the
            // views are being updated below therefore sets bit 0 again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Both LinearLayouts get the same setViewBackground call, with 8 as the float and
                // all four Float arguments null; backBtn then gets touchAlpha with 0.6.
                ViewBindingKt.setViewBackground(this.accountInfoLayout, (float) 8, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null);
                ViewBindingKt.setViewBackground(this.authInfoLayout, (float) 8, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null);
                ViewBindingKt.touchAlpha(this.backBtn, 0.6f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
