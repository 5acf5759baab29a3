/*
 * Locates the seventeen id-bearing views of the template item layout in one walk of the view tree,
 * then passes them to the parent constructor in its alphabetical argument order. State is one
 * dirty bit guarded by the object lock: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set. The layout has no
 * variables and no observed fields, so setVariable and onFieldChange have no effect, and a rebind
 * pass touches no view.
 */
package com.alvirix.kangyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;

public class ItemPrescribeTemplateBindingImpl extends ItemPrescribeTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so ids run from 1 to 17. For example, delete_tv takes
        // slot 13, and bindings[13] becomes the first parent argument because deleteTv sorts
        // first; group takes slot 11 and is cast to Group third.
        sViewsWithIds.put(R.id.name_tv, 1);
        sViewsWithIds.put(R.id.tag_layout, 2);
        sViewsWithIds.put(R.id.tag_type_tv, 3);
        sViewsWithIds.put(R.id.tag_tv, 4);
        sViewsWithIds.put(R.id.medical_recycler_view, 5);
        sViewsWithIds.put(R.id.more_layout, 6);
        sViewsWithIds.put(R.id.more_tv, 7);
        sViewsWithIds.put(R.id.more_iv, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.operate_layout, 10);
        sViewsWithIds.put(R.id.group, 11);
        sViewsWithIds.put(R.id.edit_tv, 12);
        sViewsWithIds.put(R.id.delete_tv, 13);
        sViewsWithIds.put(R.id.line3, 14);
        sViewsWithIds.put(R.id.use_layout, 15);
        sViewsWithIds.put(R.id.scope_tv, 16);
        sViewsWithIds.put(R.id.use_tv, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPrescribeTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 entries: the root in slot 0 plus the seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemPrescribeTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // mapBindings puts the root view itself in slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once the root tag holds this binding, so the first rebind request happens
        // on a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit, so setting it marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layouts, only this flag needs checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is accepted and the value discarded, since the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one synchronized block keeps an invalidateAll from another
            // thread from landing between the two steps and being lost.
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
