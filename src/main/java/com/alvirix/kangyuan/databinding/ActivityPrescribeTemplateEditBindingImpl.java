/*
 * Concrete binding for the prescribe-template edit screen: the constructor gathers fourteen view
 * slots, hands thirteen of them to the parent, clears tags on the views it binds and schedules a
 * first pass. With no variables or observed fields, one dirty bit set by invalidateAll controls
 * executeBindings. When that bit is set, executeBindings calls touchAlpha on the back button with
 * 0.6 and setViewBackground on the content field with 8.0 and four null values.
 */
package com.alvirix.kangyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvirix.kangyuan.R;

public class ActivityPrescribeTemplateEditBindingImpl extends ActivityPrescribeTemplateEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Entries map view ids to slots 3 to 13; slots 0 to 2, the root, back button and content
        // field, are not listed and are picked up by the constructor directly.
        sViewsWithIds.put(2131297476, 3);
        sViewsWithIds.put(2131297479, 4);
        sViewsWithIds.put(R.id.name_tag_tv, 5);
        sViewsWithIds.put(R.id.name_et, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.edit_tag_tv, 8);
        sViewsWithIds.put(2131296633, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.symptom_tag_tv, 12);
        sViewsWithIds.put(R.id.save_tv, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPrescribeTemplateEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, matching indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPrescribeTemplateEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, e.g. editLayout comes from bindings[9] and
        // titleTv from bindings[4]; a changed slot number must be changed in both the map and
        // here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.alvorio.lib_base.view.LineView) bindings[7]
            , (com.alvorio.lib_base.view.LineView) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.backBtn.setTag(null);
        // Both views that executeBindings works on are cleared of the tag that mapBindings used to
        // find them.
        this.contentEt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags together under the lock, so the styling below runs once for
        // each invalidation.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.backBtn, (float)0.6);
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.contentEt, (float)8.0, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
