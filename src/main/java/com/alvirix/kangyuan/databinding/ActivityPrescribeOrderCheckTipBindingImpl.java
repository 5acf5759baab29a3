/*
 * Maps the ten views of the activity_prescribe_order_check_tip layout into
 * ActivityPrescribeOrderCheckTipBinding. mapBindings places the root at slot 0 and the other nine
 * views by id in slots 1 to 9, following sViewsWithIds. The root is stored in the inherited layout
 * field rather than a private field. No binding expressions exist, so executeBindings only clears
 * the dirty flags and touches no view. The flags still go through the usual invalidate, schedule
 * and clear cycle, so hasPendingBindings is true until the first pass runs.
 */
package com.alvirix.kangyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;

public class ActivityPrescribeOrderCheckTipBindingImpl extends ActivityPrescribeOrderCheckTipBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table starting at 1, because only the root, at slot 0, needs no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.tip_tv, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.check_layout, 4);
        sViewsWithIds.put(R.id.check_iv, 5);
        sViewsWithIds.put(R.id.policy_tip_tv, 6);
        sViewsWithIds.put(R.id.check_tip_tv, 7);
        sViewsWithIds.put(R.id.cancel_tv, 8);
        sViewsWithIds.put(R.id.sure_tv, 9);
    }

    /**
     * Ten slots cover indexes 0 to 9. A smaller count would overflow the array when slot 9 is
     * written.
     */
    public ActivityPrescribeOrderCheckTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is passed as layout, the sixth parameter. The casts follow the base constructor's
     * order, not slot order.
     */
    private ActivityPrescribeOrderCheckTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag after mapping; the root is reached through layout.
        this.layout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one pass runs, even though that pass only resets the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs with the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings call resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is updated here. The pass only resets the flags, which ends the pending state
     * reported by hasPendingBindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
