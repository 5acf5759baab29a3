/*
 * Connects the views of a scrolling layout to the fields of FragmentMainMineBinding and gives two
 * of them a fixed background. mapBindings uses the static table to fill a 47-slot bindings array,
 * and the private constructor casts those slots into the superclass fields. No variables or
 * observable fields are bound, so the only dirty bit is the one invalidateAll sets.
 * executeBindings consumes that bit by calling setViewBackground on lineLayout and moneyLayout
 * with 8.0f and four null Floats.
 */
package com.alvirix.kangyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvara.yola.lib_common.R;

public class FragmentMainMineBindingImpl extends FragmentMainMineBinding  {

    /**
     * Null, so mapBindings is given no included-layout descriptions to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices 3 to 46 of the bindings array. Slots 0 to 2 are absent because
     * those views are found through their layout tags, which is why the constructor later clears
     * the tags on lineLayout, the root and moneyLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296741, 3);
        sViewsWithIds.put(2131296739, 4);
        sViewsWithIds.put(2131296740, 5);
        sViewsWithIds.put(R.id.name_tv, 6);
        sViewsWithIds.put(2131296814, 7);
        sViewsWithIds.put(2131297393, 8);
        sViewsWithIds.put(R.id.status_iv, 9);
        sViewsWithIds.put(R.id.status_tv, 10);
        sViewsWithIds.put(2131296659, 11);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.flow, 12);
        sViewsWithIds.put(2131297175, 13);
        sViewsWithIds.put(2131297176, 14);
        sViewsWithIds.put(2131297436, 15);
        sViewsWithIds.put(2131297437, 16);
        sViewsWithIds.put(2131296893, 17);
        sViewsWithIds.put(2131296894, 18);
        sViewsWithIds.put(2131297137, 19);
        sViewsWithIds.put(2131297138, 20);
        sViewsWithIds.put(2131297223, 21);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.money_title_tv, 22);
        sViewsWithIds.put(2131296982, 23);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.money_tag_tv, 24);
        sViewsWithIds.put(2131296981, 25);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.month_income_tag_tv, 26);
        sViewsWithIds.put(2131296988, 27);
        sViewsWithIds.put(2131296507, 28);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.consult_fee_iv, 29);
        sViewsWithIds.put(2131296511, 30);
        sViewsWithIds.put(2131297291, 31);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.video_consult_iv, 32);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.video_consult_tv, 33);
        sViewsWithIds.put(2131297433, 34);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.teacher_iv, 35);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.teacher_tv, 36);
        sViewsWithIds.put(2131297321, 37);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.service_center_iv, 38);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.service_center_tv, 39);
        sViewsWithIds.put(2131296792, 40);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.invite_doctor_iv, 41);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.invite_doctor_tv, 42);
        sViewsWithIds.put(2131297329, 43);
        sViewsWithIds.put(2131297328, 44);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.setting_tv, 45);
        sViewsWithIds.put(2131296528, 46);
    }
    /**
     * Slot 0, the root NestedScrollView. Only its tag is touched, and the superclass has no public
     * field for it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMainMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the slot count, covering indices 0 through 46, the highest index used in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentMainMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are ever registered, which matches
        // the empty switch in onFieldChange. The casts throw ClassCastException if a view in a
        // slot has a different type than expected here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            );
        // Clears the tags that located these views so they are not left on the views after
        // binding.
        this.lineLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.moneyLayout.setTag(null);
        // Associates this binding with the root view, so later binding lookups on that view
        // resolve to this instance.
        setRootTag(root);
        // Sets the dirty bit so the first executeBindings applies both backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so both backgrounds are reapplied only on the first pass
        // and after a full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

                com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.lineLayout, 8.0f, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null);
                com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.moneyLayout, 8.0f, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
