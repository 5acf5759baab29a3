/*
 * Binds the teacher-relation-add screen's views into fields and applies one fixed view effect; it
 * has no data variables and no observed fields. The constructor maps the inflated tree into an
 * eight-slot array and hands those views to the superclass in positional order. It then clears the
 * binding tags and calls invalidateAll, which sets the only dirty bit and schedules a rebind.
 * executeBindings later consumes that bit and calls touchAlpha on the back button.
 */
package com.alvirix.kangyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTeacherRelationAddBindingImpl extends ActivityTeacherRelationAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 7 hold views found by resource id. Slot 0 is the root and slot 1 the back
        // button, both located through their binding tags, so the numbers here must not reuse 0 or
        // 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.title_layout, 2);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.title_tv, 3);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.line, 4);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.add_tag_tv, 5);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.edit_text, 6);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.error_tv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTeacherRelationAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slots 0 to 7; a view mapped to slot 8 or higher would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherRelationAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views by position, so each cast index must match its
        // parameter's place. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.alvorio.lib_base.view.LineView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once mapping has used them, so the binding markers do not stay on the
        // views.
        this.backBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It exists to trigger the touchAlpha call in
                // executeBindings.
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
        // Accepts any id and value, stores nothing, and reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a change arriving during this pass
            // schedules its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.backBtn, 0.6f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
