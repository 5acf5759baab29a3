/*
 * Concrete binding for a layout holding an ImageView, an EditText, two TextViews and a
 * ConstraintLayout. It binds no variables and only applies one fixed touchAlpha setting to the
 * back button. The public constructor lets mapBindings fill a six-slot view array, and the private
 * one hands the typed slots to the superclass and schedules the first bind. One dirty-flag word,
 * guarded by the instance lock, links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.alvirix.kangyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvorio.lib_base.binding.ViewBindingKt;
import com.alvirix.kangyuan.R;

public class ActivityDoctorNameInputBindingImpl extends ActivityDoctorNameInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each listed view id to a slot from 2 to 5 in the bindings array. Slot 0 (the root)
        // and slot 1 (backBtn) are absent because they are located by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(2131297287, 3);
        sViewsWithIds.put(2131297032, 4);
        sViewsWithIds.put(2131297469, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityDoctorNameInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorNameInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (EditText) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[2]
            );
        // Clears the binding tag that mapBindings used to find this view, so it no longer carries
        // the marker.
        this.backBtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so touchAlpha is applied on the first frame rather
        // than never.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the superclass was given a local field count of 0), so no change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag in use, and invalidateAll sets it. The helper therefore runs on
        // the first bind and after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

                ViewBindingKt.touchAlpha(this.backBtn, 0.6f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
