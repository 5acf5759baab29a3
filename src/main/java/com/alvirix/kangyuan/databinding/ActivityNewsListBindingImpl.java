/*
 * Connects a NewsModel to the news list screen. The model's statusViewGlobal and refreshLayout
 * observable fields drive the status view and the refresh layout, and the back button gets a touch
 * alpha effect. Setting the model, a change in either observed field, or invalidateAll sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose inputs changed. onFieldChange maps local field ids 0
 * and 1, which are registered through updateRegistration, to dirty bits 0x1 and 0x2.
 */
package com.alvirix.kangyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;

public class ActivityNewsListBindingImpl extends ActivityNewsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that have an id but no binding expression to their slots in
        // the bindings array (4 to 7). Slots 0 to 3 hold the root and the views that carry
        // expressions, which are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.more_iv, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 8 slots: the root, back button, refresh layout and
        // status view by tag, and the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNewsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 is model.statusViewGlobal and slot 1 is
        // model.refreshLayout.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.alvorio.lib_base.view.MultipleStatusView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that marked the views with expressions now that they are collected, then
        // tags the root so that bind can find this binding again.
        this.backBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag for expressions that depend on no variable. Because 0x8 & 0xd =
                // 0x8 and 0x8 & 0xe = 0x8, a full invalidation also reruns both model branches as
                // well as touchAlpha.
                mDirtyFlags = 0x8L;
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
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            // A variable of another type passed with id 2 throws ClassCastException here. Any
            // other id returns false, and the variable is ignored.
            setModel((com.alvirix.kangyuan.model.NewsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alvirix.kangyuan.model.NewsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 marks the model itself. 0x4 & 0xd and 0x4 & 0xe are both nonzero, but 0x4 & 0x8
            // = 0, so a new model rereads and re-registers both fields without reapplying
            // touchAlpha.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelStatusViewGlobal((androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status>) object, fieldId);
            case 1 :
                return onChangeModelRefreshLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStatusViewGlobal(androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> ModelStatusViewGlobal, int fieldId) {
        // 0 means any property of the field changed
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 is inside 0xd only, so the next pass updates the status view and leaves
                // the refresh layout alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRefreshLayout(androidx.databinding.ObservableField<java.lang.Boolean> ModelRefreshLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 is inside 0xe only, so only the refresh layout branch reruns.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means bits set by changes that arrive during
            // this update are kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean modelRefreshLayoutGet = null;
        com.alvorio.lib_base.view.MultipleStatusView.Status modelStatusViewGlobalStatusViewGlobalGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelRefreshLayout = null;
        com.alvirix.kangyuan.model.NewsModel model = mModel;
        androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> modelStatusViewGlobalStatusViewGlobal = null;

        // 0xf covers all four flags, so any pending bit enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.statusViewGlobal
                            modelStatusViewGlobalStatusViewGlobal = model.getStatusViewGlobal();
                        }
                        // Registering slot 0 against the field the current model holds, or against
                        // null, keeps onFieldChange tied to that field rather than to one from an
                        // earlier model.
                        updateRegistration(0, modelStatusViewGlobalStatusViewGlobal);

                        if (modelStatusViewGlobalStatusViewGlobal != null) {
                            // read model.statusViewGlobal.get()
                            modelStatusViewGlobalStatusViewGlobalGet = modelStatusViewGlobalStatusViewGlobal.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.refreshLayout
                            modelRefreshLayout = model.getRefreshLayout();
                        }
                        updateRegistration(1, modelRefreshLayout);

                        if (modelRefreshLayout != null) {
                            // read model.refreshLayout.get()
                            modelRefreshLayoutGet = modelRefreshLayout.get();
                        }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only when bit 0x8 is set, that is after invalidateAll, and never after a
            // model or field change alone.
            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.backBtn, 0.6f);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // modelRefreshLayoutGet stays null when the model or its refreshLayout field is null,
            // and setStatus receives that null.
            com.alvorio.lib_base.binding.BindingRefreshLayoutKt.setStatus(this.refreshLayout, modelRefreshLayoutGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same applies here: a null model or field passes a null Status.
            com.alvorio.lib_base.binding.BindingMultipleStatusViewKt.setStatus(this.statusView, modelStatusViewGlobalStatusViewGlobalGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.statusViewGlobal
        flag 1 (0x2L): model.refreshLayout
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
