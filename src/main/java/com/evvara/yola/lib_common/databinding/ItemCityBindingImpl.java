/*
 * Shows a CityBean's name in the item's text view. setBean stores the bean, raises flag 0x1 and
 * schedules a pass, and invalidateAll raises 0x2. executeBindings takes the flags under the lock
 * and, when either bit is set, reads the name and sets the text. No view here has an id that the
 * binding looks up, so mapBindings finds the root and the text view by their binding tags alone.
 */
package com.evvara.yola.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvara.yola.lib_common.BR;
import com.evvara.yola.lib_common.R;

/**
 * Writes the bound bean's values into the tagged views.
 */
public class ItemCityBindingImpl extends ItemCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left empty because both views are reached through their binding tags, at slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root frame at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag the text view was found by. The parent constructor has already assigned
        // container, so it can be used here.
        this.container.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit, replacing any bean bit that is pending. Either bit
                // makes the next pass rewrite the text.
                mDirtyFlags = 0x2L;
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
        // Only BR.bean is accepted; any other id returns false. A value of the wrong type throws
        // ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.evvara.yola.lib_common.city_picker.CityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.evvara.yola.lib_common.city_picker.CityBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORs in the bean bit so it does not wipe out a pending refresh bit: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Schedules a pass that will later run executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setBean call made
        // during this pass marks the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the bean is null, and that null is what gets written to the text view.
        java.lang.String beanName = null;
        com.evvara.yola.lib_common.city_picker.CityBean bean = mBean;

        // The 0x3 mask covers both bits. After only setBean, 0x1 & 0x3 = 0x1, so the name is read;
        // a pass with no bits set skips the work.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        // Uses the same mask, so the text is written in each pass where the name was read or left
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.container.setText(beanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
