/*
 * Wires the add-address form layout, the root plus fifteen id'd views, into the typed fields of
 * its parent class and declares no model variable. Its only dirty bit is 0x1, the full-refresh
 * flag. The constructor maps the views, moves the root's tag to this binding and schedules a pass.
 * executeBindings then only clears that bit. Text typed into the EditText fields is not read here.
 */
package com.alvirix.kangyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;

public class ActivityPatientAddressAddBindingImpl extends ActivityPatientAddressAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 15 in layout order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.info_layout, 4);
        sViewsWithIds.put(R.id.name_tag_tv, 5);
        sViewsWithIds.put(R.id.name_et, 6);
        sViewsWithIds.put(R.id.phone_tag_tv, 7);
        sViewsWithIds.put(R.id.phone_et, 8);
        sViewsWithIds.put(R.id.address_layout, 9);
        sViewsWithIds.put(R.id.address_tag_tv, 10);
        sViewsWithIds.put(R.id.address_tv, 11);
        sViewsWithIds.put(R.id.address_right_arrow_iv, 12);
        sViewsWithIds.put(R.id.detail_address_tag_tv, 13);
        sViewsWithIds.put(R.id.detail_address_et, 14);
        sViewsWithIds.put(R.id.save_tv, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPatientAddressAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus fifteen ids. A table value of 16 or more would not fit in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPatientAddressAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's alphabetical fields, so it starts with
        // address_layout from slot 9 and address_right_arrow_iv from slot 12. Reordering these
        // casts would put views in the wrong fields or fail a cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variable there is no other bit to set, so 0x1 alone marks a full
                // refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the bit.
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
        // The constructor reserves 0 observable slots, so no change ever arrives to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen together under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // nothing is bound here; a pass only clears the flags
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
