/*
 * Builds the concrete binding for the pay layout. mapBindings walks the root's tree once and fills
 * a 31-slot array: slots 0 to 5 hold the root and the five views whose tags are cleared below, and
 * slots 6 to 30 hold views matched by id through sViewsWithIds. The constructor hands these slots
 * to the base fields, registers on the root and calls invalidateAll, which schedules a single
 * executeBindings pass. There are no variables or observed fields, so only another invalidateAll
 * sets the dirty bit again.
 */
package com.alvirix.kangyuan.databinding;

import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;

public class ActivityPrescribeOrderPayBindingImpl extends ActivityPrescribeOrderPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are array slots. The highest slot is 30, which is why the
        // array size is 31. For example, the view with id pay_tv is stored at bindings[30] and
        // becomes payTv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.amount_tv, 7);
        sViewsWithIds.put(R.id.tip_tv, 8);
        sViewsWithIds.put(R.id.face_ali_pay_layout, 9);
        sViewsWithIds.put(R.id.face_ali_pay_iv, 10);
        sViewsWithIds.put(R.id.face_ali_pay_check_iv, 11);
        sViewsWithIds.put(R.id.face_wechat_pay_layout, 12);
        sViewsWithIds.put(R.id.face_wechat_pay_iv, 13);
        sViewsWithIds.put(R.id.face_wechat_pay_check_iv, 14);
        sViewsWithIds.put(R.id.msg_pay_layout, 15);
        sViewsWithIds.put(R.id.msg_pay_iv, 16);
        sViewsWithIds.put(R.id.msg_pay_check_iv, 17);
        sViewsWithIds.put(R.id.wechat_link_pay_layout, 18);
        sViewsWithIds.put(R.id.wechat_link_pay_iv, 19);
        sViewsWithIds.put(R.id.wechat_link_pay_check_iv, 20);
        sViewsWithIds.put(R.id.doctor_ali_pay_layout, 21);
        sViewsWithIds.put(R.id.doctor_ali_pay_iv, 22);
        sViewsWithIds.put(R.id.doctor_ali_pay_check_iv, 23);
        sViewsWithIds.put(R.id.doctor_wechat_pay_layout, 24);
        sViewsWithIds.put(R.id.doctor_wechat_pay_iv, 25);
        sViewsWithIds.put(R.id.doctor_wechat_pay_check_iv, 26);
        sViewsWithIds.put(R.id.patient_pay_layout, 27);
        sViewsWithIds.put(R.id.patient_pay_iv, 28);
        sViewsWithIds.put(R.id.patient_pay_check_iv, 29);
        sViewsWithIds.put(R.id.pay_tv, 30);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPrescribeOrderPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityPrescribeOrderPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count. Each cast argument must sit in its base-constructor
        // position: bindings[7] is amountTv, bindings[1] is backBtn, bindings[23] is
        // doctorAliPayCheckIv, and so on.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            );
        // Clears the tags that mapBindings read to place these views in slots 0 to 5.
        this.backBtn.setTag(null);
        this.doctorPayLayout.setTag(null);
        this.facePayLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherPayLayout.setTag(null);
        this.patientPayTagLayout.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Must run last, because the pass it schedules reads backBtn and the four layouts assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than ORing it, which replaces the initial all-ones
                // value; 0x1 is the only bit that executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @MainThread
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and nothing is stored or
        // scheduled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no listener is registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock as invalidateAll means an invalidation that
        // arrives mid-pass sets the bit again and causes one more pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the first pass the flags stay 0 until the next invalidateAll, so the helpers below
        // run once per invalidation with constant arguments.
        if ((dirtyFlags & 0x1L) != 0) {
            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.backBtn,0.6f);
            // All four layouts receive the same arguments: 8.0f in the second position and null in
            // the other four.
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.doctorPayLayout,8.0f,null,null,null,null);
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.facePayLayout,8.0f,null,null,null,null);
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.otherPayLayout,8.0f,null,null,null,null);
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.patientPayTagLayout,8.0f,null,null,null,null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
