/*
 * Builds the city picker binding from a mapped view tree and keeps statusView in step with the
 * model's statusViewGlobal field. Three dirty bits drive it: 0x1 when that observable field
 * changes, 0x2 when setModel replaces the model, and 0x4 from invalidateAll. Any of them makes
 * executeBindings re-read model.getStatusViewGlobal(), re-register the observer on it, and pass
 * its value to BindingMultipleStatusViewKt.setStatus. This class writes no other view.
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
 * Keeps this.statusView in step with the model's observable field.
 */
public class ActivityCityPickerBindingImpl extends ActivityCityPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These entries are indexes 2 to 10 of the bindings array. Index 0 (the root) and index 1
        // (statusView) have no id entry, and together they make up the 11 slots requested from
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.current_layout, 5);
        sViewsWithIds.put(R.id.current_tag_tv, 6);
        sViewsWithIds.put(R.id.city_tv, 7);
        sViewsWithIds.put(R.id.province_recycler_view, 8);
        sViewsWithIds.put(R.id.city_recycler_view, 9);
        sViewsWithIds.put(R.id.district_recycler_view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCityPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCityPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observer slot, id 0, used for statusViewGlobal. The
        // casts follow the parent's alphabetical parameter order, so bindings[9] lands in
        // cityRecyclerView and bindings[1] in statusView.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.alvorio.lib_base.view.MultipleStatusView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped; setRootTag then links the root view back to
        // this binding.
        this.mboundView0.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // The flag field starts as all ones; this resets it to just 0x4, so the first
        // executeBindings runs the full update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only BR.model is accepted; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.evvara.yola.lib_common.city_picker.CityPickerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evvara.yola.lib_common.city_picker.CityPickerModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: after construction the flags are 0x4, so setModel before the first bind
            // leaves 0x6; either bit triggers the same full update.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear of the new model first, then requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelStatusViewGlobal((androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStatusViewGlobal(androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> ModelStatusViewGlobal, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set sends) sets bit 0x1.
        // Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and cleared under the lock, changes that arrive during
            // the update set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> modelStatusViewGlobal = null;
        com.alvorio.lib_base.view.MultipleStatusView.Status modelStatusViewGlobalGet = null;
        com.evvara.yola.lib_common.city_picker.CityPickerModel model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.statusViewGlobal
                        modelStatusViewGlobal = model.getStatusViewGlobal();
                    }
                    // Re-registering slot 0 on the current field moves the observer off an old
                    // model's field, and drops it when the model or the field is null.
                    updateRegistration(0, modelStatusViewGlobal);

                    if (modelStatusViewGlobal != null) {
                        // read model.statusViewGlobal.get()
                        modelStatusViewGlobalGet = modelStatusViewGlobal.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every dirty pass. It passes null when the model or its field is null, or
            // when the field holds null.
            com.alvorio.lib_base.binding.BindingMultipleStatusViewKt.setStatus(this.statusView, modelStatusViewGlobalGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.statusViewGlobal
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
