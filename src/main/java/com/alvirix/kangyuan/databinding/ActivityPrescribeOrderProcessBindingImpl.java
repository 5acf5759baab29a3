/*
 * Binds a PrescribeOrderModel to the prescribe-order process screen, keeping the status view in
 * step with the model's observable status field. The constructor gathers the layout's views into
 * an array by slot, hands them to the parent binding and marks the binding dirty. After that,
 * setModel and change callbacks from the observed field set bits in mDirtyFlags. executeBindings
 * later takes and clears those bits and pushes values into the views. Bit 0x4 is set only by
 * invalidateAll and drives one-time styling, while any of the three bits re-reads the status.
 */
package com.alvirix.kangyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvara.yola.lib_common.R;

/**
 * Supplies the concrete binding logic for ActivityPrescribeOrderProcessBinding; its mutable state
 * is mDirtyFlags plus the inherited mModel.
 */
public class ActivityPrescribeOrderProcessBindingImpl extends ActivityPrescribeOrderProcessBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    static {
        sIncludes = null;
        // Views listed here are reached by id. Slots 0 to 4 are absent because they hold the views
        // this class writes to, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // scroll_view and name_tv resolve through the lib_common R imported above, while every
        // other id is qualified with the app's own R, so moving an id between modules means
        // changing which R is named here.
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.bottom_line, 6);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.line, 7);
        sViewsWithIds.put(R.id.name_tv, 8);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.order_number_tag_tv, 9);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.order_number_tv, 10);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.order_time_tag_tv, 11);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.order_time_tv, 12);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.address_tag_tv, 13);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.address_tv, 14);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.recyclerView, 15);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.title_layout, 16);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.note_tv, 17);
    }

    public ActivityPrescribeOrderProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, one past the highest slot, 17 (note_tv).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPrescribeOrderProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which executeBindings points at
        // model.statusViewGlobal; the casts follow the parent constructor's parameter order, so
        // changing a slot means updating both the map above and this list.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.alvorio.lib_base.view.MultipleStatusView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        // Resets the tag on each view this class writes to.
        this.backBtn.setTag(null);
        this.infoLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.statusView.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Leaves only bit 0x4 set, replacing the all-ones initial value of mDirtyFlags, so the
        // first pass applies the styling and reads the status.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; because executeBindings tests 0x7 for the status, this
                // single bit also refreshes it.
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
        // Variable id 2 is the model; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (2 == variableId) {
            setModel((com.alvirix.kangyuan.model.PrescribeOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alvirix.kangyuan.model.PrescribeOrderModel Model) {
        // The model is stored before the dirty bit is marked, so the next pass reads it; bit 0x2
        // forces statusViewGlobal to be fetched and re-registered, which matters when the new
        // model holds a different field object.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot filled by updateRegistration(0, ...) below, the only slot the
        // constructor reserved.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStatusViewGlobal((androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStatusViewGlobal(androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> ModelStatusViewGlobal, int fieldId) {
        // ObservableField reports set() with field id 0, so only that id marks bit 0x1 and returns
        // true to schedule a rebind.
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
            // Snapshot and clear under the lock: a change arriving while bindings run sets fresh
            // bits for another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvirix.kangyuan.model.PrescribeOrderModel model = mModel;
        com.alvorio.lib_base.view.MultipleStatusView.Status modelStatusViewGlobalGet = null;
        androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> modelStatusViewGlobal = null;

        // Example: setModel(null) sets 0x2, model is null, so slot 0 is registered to null,
        // dropping any earlier field, and setStatus below receives null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.statusViewGlobal
                    modelStatusViewGlobal = model.getStatusViewGlobal();
                }
                // Re-points slot 0 at the current field, or unregisters it when null, so a set()
                // on an old model's field no longer reaches onFieldChange.
                updateRegistration(0, modelStatusViewGlobal);


                if (modelStatusViewGlobal != null) {
                    // read model.statusViewGlobal.get()
                    modelStatusViewGlobalGet = modelStatusViewGlobal.get();
                }
        }
        // Reached only after invalidateAll: backBtn gets touchAlpha 0.6, and infoLayout and
        // contentLayout each get setViewBackground with 8f and four nulls; these calls are not
        // repeated when only the model or status changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.backBtn, 0.6f);
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.infoLayout, 8f, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null);
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.contentLayout, 8f, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null);
        }
        // Uses the same mask as the read above, so the status view gets exactly the value just
        // read, null included.
        if ((dirtyFlags & 0x7L) != 0) {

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
