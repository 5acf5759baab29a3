/*
 * Maps the signature-upload layout into its eight view fields and tracks a DoctorAuthModel through
 * a two-bit dirty mask. Construction maps the view tree into a 9-slot array, casts the slots into
 * the superclass fields, tags the root and calls invalidateAll. setModel, reached directly or
 * through setVariable, stores the model, marks it dirty and requests a rebind. executeBindings
 * later takes and clears the mask under the instance lock.
 */
package com.alvirix.kangyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.BR;
import com.alvirix.kangyuan.R;

public class ActivityDoctorSignatureUploadBindingImpl extends ActivityDoctorSignatureUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids take slots 1 to 8 and slot 0 is the root, giving the array size 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.signature_layout, 4);
        sViewsWithIds.put(R.id.signature_view, 5);
        sViewsWithIds.put(R.id.signature_iv, 6);
        sViewsWithIds.put(R.id.reset_tv, 7);
        sViewsWithIds.put(R.id.sure_tv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDoctorSignatureUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorSignatureUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, so slots are out of order; resetTv,
        // the second view, comes from slot 7, the slot given to R.id.reset_tv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (com.alvorio.lib_base.view.SignatureView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the fields are set, so the first scheduled pass finds the binding complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a mask of 0x1 left by setModel becomes 0x2, which is
                // still nonzero, so hasPendingBindings stays true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True for either bit, 0x1 or 0x2, until executeBindings resets the mask to 0.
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
        // Only BR.model is recognised. The value is cast to DoctorAuthModel, so another type under
        // that id throws ClassCastException, and any other id leaves state untouched and returns
        // false.
        if (BR.model == variableId) {
            setModel((com.alvirix.kangyuan.model.DoctorAuthModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted and stored like any other value.
     */
    public void setModel(@Nullable com.alvirix.kangyuan.model.DoctorAuthModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs in bit 0x1, so a pending 0x2 from invalidateAll is kept; for instance 0x2
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Callbacks for BR.model are told after mModel already holds the new value, so a callback
        // calling getModel sees it, and before the rebind is requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes 0, so field changes never
        // cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a bit set concurrently by setModel lands
        // either in this pass or in the fresh mask for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // nothing is bound here; a pass only clears the flags
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
