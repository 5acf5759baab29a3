/*
 * Concrete binding for the shop-list selection screen: it maps seven view slots, passes six to the
 * parent, and connects a ShopModel to the status view. Three dirty bits drive executeBindings: 0x4
 * comes from invalidateAll, 0x2 from setModel, and 0x1 from a change to the model's
 * statusViewGlobal field. Each pass reads statusViewGlobal, re-registers a listener on it in local
 * field slot 0 and passes its current status to setStatus. Later status changes therefore trigger
 * a rebind through onFieldChange without another setModel call.
 */
package com.alvirix.kangyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvirix.kangyuan.R;

public class ActivityShopListSelectBindingImpl extends ActivityShopListSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 3 to 6; slots 0 to 2, the root, back button and status view, are taken
        // directly by the constructor.
        sViewsWithIds.put(2131297476, 3);
        sViewsWithIds.put(R.id.recentLayout, 4);
        sViewsWithIds.put(R.id.recentRecyclerView, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShopListSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShopListSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed field, which executeBindings registers
        // as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.alvorio.lib_base.view.MultipleStatusView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.backBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet the first pass still refreshes the status view because the
                // status block tests the mask 0x7.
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
        // Variable id 2 is the only id routed to setModel; any other id returns false so the
        // caller knows the variable was not accepted.
        if (2 == variableId) {
            setModel((com.alvirix.kangyuan.model.ShopModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alvirix.kangyuan.model.ShopModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs in 0x2 so bits already pending keep their work in the queued pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
        // Field id 0 is what ObservableField.set reports for a whole-value change; returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvirix.kangyuan.model.ShopModel Model = mModel;
        com.alvorio.lib_base.view.MultipleStatusView.Status modelStatusViewGlobalGet = null;

        // Example: setModel alone leaves 0x2, and 0x2 & 0x7 is nonzero, so statusViewGlobal is
        // re-read and re-registered while the 0x4 touchAlpha block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> ModelStatusViewGlobal = null;

                if (Model != null) {
                    // read Model.statusViewGlobal
                    ModelStatusViewGlobal = Model.getStatusViewGlobal();
                }
                // Passing null here, when the model or its field is null, drops the earlier
                // registration, so a replaced model's field no longer triggers rebinds.
                updateRegistration(0, ModelStatusViewGlobal);


                if (ModelStatusViewGlobal != null) {
                    // read Model.statusViewGlobal.get()
                    modelStatusViewGlobalGet = ModelStatusViewGlobal.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.backBtn, (float)0.6);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // modelStatusViewGlobalGet stays null when the model, its field or the field's value
            // is null, and that null is passed on.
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
