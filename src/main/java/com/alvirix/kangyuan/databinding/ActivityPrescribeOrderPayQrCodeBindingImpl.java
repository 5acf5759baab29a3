/*
 * Creates the QR code binding by mapping the view tree into an 18-slot array: tagged views go in
 * slots 0 to 3 and id-matched views in slots 4 to 17. The slots are then handed to the base
 * fields. After clearing tags and registering on the root, the constructor calls invalidateAll.
 * The resulting executeBindings pass applies fixed helper calls to backBtn, headerLayout and the
 * layout in slot 2. No variable exists, so only invalidateAll starts another pass.
 */
package com.alvirix.kangyuan.databinding;

import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;

public class ActivityPrescribeOrderPayQrCodeBindingImpl extends ActivityPrescribeOrderPayQrCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The highest slot is 17, so mapBindings is asked for 18 entries. For example, qr_code_iv
        // goes to bindings[10], which becomes qrCodeIv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.receive_money_iv, 6);
        sViewsWithIds.put(R.id.tip_tv, 7);
        sViewsWithIds.put(R.id.amount_unit_tv, 8);
        sViewsWithIds.put(R.id.amount_tv, 9);
        sViewsWithIds.put(R.id.qr_code_iv, 10);
        sViewsWithIds.put(R.id.line_view, 11);
        sViewsWithIds.put(R.id.flow, 12);
        sViewsWithIds.put(R.id.step_layout1, 13);
        sViewsWithIds.put(R.id.step_iv1, 14);
        sViewsWithIds.put(R.id.step_tv1, 15);
        sViewsWithIds.put(R.id.step_layout2, 16);
        sViewsWithIds.put(R.id.step_layout3, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The ConstraintLayout at slot 2 has no public field. It is kept so that the binding pass can
     * give it a background.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityPrescribeOrderPayQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPrescribeOrderPayQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order: bindings[9] is amountTv, bindings[8] is
        // amountUnitTv and bindings[3] is headerLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.alvorio.lib_base.view.LineView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that placed these views in slots 0 to 3.
        this.backBtn.setTag(null);
        this.headerLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after every field is set, because the scheduled pass reads backBtn, headerLayout
        // and mboundView2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit that executeBindings checks.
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

    @MainThread
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps an invalidateAll that arrives mid-pass
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs once per invalidation, because the flags remain 0 afterwards.
        if ((dirtyFlags & 0x1L) != 0) {
            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.backBtn,0.6f);
            // headerLayout gets null first and 8.0f in the second and third positions, whereas
            // mboundView2 gets 8.0f first and null after.
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.headerLayout,null,8.0f,8.0f,null,null);
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.mboundView2,8.0f,null,null,null,null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
