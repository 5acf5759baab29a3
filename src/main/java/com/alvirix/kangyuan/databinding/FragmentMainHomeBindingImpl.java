/*
 * Concrete binding for the home layout: it copies two observable values from MainModel into the
 * refresh layout and the status view, and passes a set of views to touchAlpha with 0.6f. The
 * constructor gathers 39 views through mapBindings, hands them to the abstract parent, clears
 * their binding tags and schedules a full bind through invalidateAll. Changes arrive in three
 * ways: setModel sets bit 0x4, and the ObservableField listeners in slots 0 and 1 set bits 0x1 and
 * 0x2 through onFieldChange. executeBindings then snapshots and clears mDirtyFlags and runs only
 * the updates whose masks overlap that snapshot.
 */
package com.alvirix.kangyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvara.yola.lib_common.R;

/**
 * Every read and write of mDirtyFlags happens under synchronized(this), so a bit set by a listener
 * while executeBindings is reading and clearing the flags is not lost.
 */
public class FragmentMainHomeBindingImpl extends FragmentMainHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for the include table.
        sIncludes = null;
        // Maps view ids to their slots in the bindings array; slots 13 to 38 are found by id,
        // while slots 0 to 12 are the tagged views that the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.appbar_layout, 13);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.card_layout, 14);
        // The unqualified R here is the imported lib_common R, so icon_iv, name_tv, status_iv,
        // status_tv and indicator resolve to that module's ids rather than the app's.
        sViewsWithIds.put(R.id.icon_iv, 15);
        sViewsWithIds.put(R.id.name_tv, 16);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.level_tv, 17);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.status_layout, 18);
        sViewsWithIds.put(R.id.status_iv, 19);
        sViewsWithIds.put(R.id.status_tv, 20);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.number_tv, 21);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.skill_tv, 22);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.line_view, 23);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.hello_iv, 24);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.hello_tv, 25);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.main_flow, 26);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.invite_tv, 27);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.nav_layout, 28);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.banner, 29);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.recycler_view, 30);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.title_layout, 31);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.title_tv, 32);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.message_layout, 33);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.message_btn, 34);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.message_num_tv, 35);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.news_title_layout, 36);
        sViewsWithIds.put(R.id.indicator, 37);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.title_tag_tv, 38);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * Entry point used by the library: mapBindings walks root and fills an array of 39 slots,
     * indices 0 to 38, which the private constructor then distributes.
     */
    public FragmentMainHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 2 is the local field count, one slot per ObservableField this binding listens
     * to: slot 0 for refreshLayout and slot 1 for statusViewGlobal. The casts below must line up
     * with the parent constructor's parameter order.
     */
    private FragmentMainHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (io.github.iamyours.flingappbarlayout.AppBarLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.zhpan.bannerview.BannerViewPager) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (com.alvorio.lib_base.view.LineView) bindings[23]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (com.alvorio.lib_base.view.MultipleStatusView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            );
        // Removes the binding tags that mapBindings used to find these views, so those tag values
        // do not stay on the views once their slots are resolved.
        this.backBtn.setTag(null);
        this.mainNav1.setTag(null);
        this.mainNav2.setTag(null);
        this.mainNav3.setTag(null);
        this.mainNav4.setTag(null);
        // Slot 0 is the root CoordinatorLayout; only this subclass keeps a field for it, because
        // the parent declares none.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.medicineLibraryLayout.setTag(null);
        this.newsMoreLayout.setTag(null);
        this.prescribeFileLayout.setTag(null);
        this.prescribeOrderLayout.setTag(null);
        this.prescribeTemplateLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.statusView.setTag(null);
        // Records this binding on the root view, so later bind or getBinding calls on the same
        // view return this instance instead of creating another.
        setRootTag(root);
        // Leaves only bit 0x8 set, which makes every block in executeBindings run on the first
        // pass, including the touchAlpha calls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones initial value; bit 0x8
                // alone satisfies both masks 0xd and 0xe, so no other bit is needed for a full
                // rebind.
                mDirtyFlags = 0x8L;
        }
        // requestRebind asks the library to schedule executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use; any nonzero bit means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is routed to setModel, the same id setModel later notifies; any other
        // id returns false, so a caller can see that this layout has no such variable.
        if (2 == variableId) {
            setModel((com.alvirix.kangyuan.model.MainModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alvirix.kangyuan.model.MainModel Model) {
        // The model is stored before bit 0x4 is set, so executeBindings, which reads mModel after
        // taking its flag snapshot, sees the new model. Passing null is accepted, and the next
        // pass then drops both field listeners.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells observers of this binding that its model property changed;
        // super.requestRebind then schedules the view update.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, 0 for the
        // refresh field and 1 for the status field; any other slot returns false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRefreshLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelStatusViewGlobal((androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRefreshLayout(androidx.databinding.ObservableField<java.lang.Boolean> ModelRefreshLayout, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, sets the bit;
        // returning true tells the base class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatusViewGlobal(androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> ModelStatusViewGlobal, int fieldId) {
        // Same rule as the refresh field, but it sets 0x2, so only the statusView branch runs
        // again.
        if (fieldId == 0) {
            synchronized(this) {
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
            // The snapshot and the clear happen in one locked step, so a change flagged while the
            // views are being updated sets a fresh bit and causes another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> modelRefreshLayout = null;
        androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> modelStatusViewGlobal = null;
        java.lang.Boolean modelRefreshLayoutBoolean = null;
        com.alvorio.lib_base.view.MultipleStatusView.Status modelStatusViewGlobalStatus = null;
        com.alvirix.kangyuan.model.MainModel model = mModel;

        // 0xf covers all four bits; the inner masks decide which of the two values is read again.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8, so the refresh field is read again when its value changed,
            // when the model was replaced, or on a full rebind. For example, a snapshot of 0x1
            // passes this check but fails 0xe, so statusView is not touched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.refreshLayout
                    modelRefreshLayout = model.getRefreshLayout();
                }
                // Runs even when modelRefreshLayout is null, so a removed model or field drops the
                // old listener in slot 0 and a new field object gets one.
                updateRegistration(0, modelRefreshLayout);

                // read model.refreshLayout.get()
                modelRefreshLayoutBoolean = (modelRefreshLayout != null) ? modelRefreshLayout.get() : null;
            }
            // 0xe is 0x2 | 0x4 | 0x8, the same rule applied to the status field in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.statusViewGlobal
                    modelStatusViewGlobal = model.getStatusViewGlobal();
                }
                // As with slot 0, a null value here removes any earlier listener on the status
                // field.
                updateRegistration(1, modelStatusViewGlobal);

                // read model.statusViewGlobal.get()
                if (modelStatusViewGlobal != null) {
                    modelStatusViewGlobalStatus = modelStatusViewGlobal.get();
                }
            }
        }
        // Only invalidateAll sets bit 0x8, so these touchAlpha calls run on the first bind and
        // after any later invalidateAll, never on a model or field change alone.
        if ((dirtyFlags & 0x8L) != 0) {

            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.backBtn, 0.6f);
            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.mainNav1, 0.6f);
            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.mainNav2, 0.6f);
            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.mainNav3, 0.6f);
            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.mainNav4, 0.6f);
            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.medicineLibraryLayout, 0.6f);
            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.newsMoreLayout, 0.6f);
            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.prescribeFileLayout, 0.6f);
            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.prescribeOrderLayout, 0.6f);
            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.prescribeTemplateLayout, 0.6f);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the model, the field or the value it holds is null, because the
            // defaults above stay null in those cases.
            com.alvorio.lib_base.binding.BindingRefreshLayoutKt.setStatus(this.refreshLayout, modelRefreshLayoutBoolean);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives the current Status, or null under the same conditions as the refresh value.
            com.alvorio.lib_base.binding.BindingMultipleStatusViewKt.setStatus(this.statusView, modelStatusViewGlobalStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.refreshLayout
        flag 1 (0x2L): model.statusViewGlobal
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
