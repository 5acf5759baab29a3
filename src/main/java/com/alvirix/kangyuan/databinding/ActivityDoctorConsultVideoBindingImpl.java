/*
 * Connects a layout made of a root FrameLayout and nine views with ids, two of them QNSurfaceView,
 * to typed fields in the base binding. The views are found once by mapBindings and passed to the
 * superclass constructor. After that, the only changing state is mDirtyFlags. invalidateAll sets
 * it and schedules a pass, and executeBindings takes and clears it under the instance lock without
 * writing to any view.
 */
package com.alvirix.kangyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;

public class ActivityDoctorConsultVideoBindingImpl extends ActivityDoctorConsultVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot in the bindings array; slot 0 is kept for the root. These
        // slot numbers are the indices the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remote_surface_view, 1);
        sViewsWithIds.put(R.id.local_surface_view, 2);
        sViewsWithIds.put(R.id.scale_iv, 3);
        sViewsWithIds.put(R.id.time_tv, 4);
        sViewsWithIds.put(R.id.micro_iv, 5);
        sViewsWithIds.put(R.id.volume_iv, 6);
        sViewsWithIds.put(R.id.leave_iv, 7);
        sViewsWithIds.put(R.id.switch_iv, 8);
        sViewsWithIds.put(R.id.prescribe_iv, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityDoctorConsultVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus the nine ids mapped above. It must grow whenever an
        // id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorConsultVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 means no observable fields are tracked. The casts follow the base
        // constructor's parameter order, not slot order: slot 7 (leave_iv) is passed first and
        // slot 2 (local_surface_view) second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.qiniu.droid.rtc.QNSurfaceView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.qiniu.droid.rtc.QNSurfaceView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the root
        // view, so the binding can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the flags start out set and then get cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this layout's only flag. Assigning it rather than OR-ing it drops the
                // all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that every writer takes.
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
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change that arrives during
            // a pass stays set for the next pass instead of being lost.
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
