/*
 * Implements the binding for the order detail layout. It locates the layout's views into a 58-slot
 * array, fills the parent's fields from that array, and keeps the screen in step with the model
 * through a bitmask of dirty flags. setModel and value changes in the model's statusViewGlobal
 * field each set a flag and request a rebind. executeBindings later takes and clears the mask and
 * reapplies only the parts those flags affect. The status of the MultipleStatusView is the only
 * value read from the model; the other adapter calls use constant arguments and run only after a
 * full invalidation. Every read or write of mDirtyFlags is done while holding the instance lock.
 */
package com.alvirix.kangyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvara.yola.lib_common.R;

public class ActivityPrescribeOrderDetailBindingImpl extends ActivityPrescribeOrderDetailBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 8 to 57 for views found by id. Slots 0 to 7 hold the root and
     * the views that carry adapter calls, which are the ones whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // scroll_view here and name_tv below resolve through the imported lib_common R class,
        // while the other ids use the app's own R class. Each slot number must match the bindings
        // index that the constructor reads for that view.
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.header_layout, 9);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.order_status_tv, 10);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.prescribe_tag_iv, 11);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.header_iv, 12);
        sViewsWithIds.put(R.id.name_tv, 13);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.gender_iv, 14);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.phone_tv, 15);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.member_tag_tv, 16);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.member_tv, 17);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.relation_tv, 18);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.info_title_tv, 19);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.time_tv, 20);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.info_line_view, 21);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.diagnosis_tag_tv, 22);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.diagnosis_tv, 23);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.symptom_tag_tv, 24);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.symptom_tv, 25);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.past_history_tag_tv, 26);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.past_history_tv, 27);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.allergy_history_tag_tv, 28);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.allergy_history_tv, 29);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.symptom_image_tv, 30);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.image_recycler_view, 31);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.prescribe_recycler_view, 32);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.amount_title_tv, 33);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.amount_line_view, 34);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.medicine_price_tag_tv, 35);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.medicine_price_tv, 36);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.consult_price_tag_tv, 37);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.consult_price_tv, 38);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.process_price_tag_tv, 39);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.process_price_tv, 40);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.total_price_tv, 41);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.order_title_tv, 42);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.order_line_view, 43);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.order_number_tag_tv, 44);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.order_number_tv, 45);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.order_time_tag_tv, 46);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.order_time_tv, 47);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.order_pay_type_tag_tv, 48);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.order_pay_type_tv, 49);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.receiver_type_tag_tv, 50);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.receiver_type_tv, 51);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.receiver_tag_tv, 52);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.receiver_tv, 53);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.left_tv, 54);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.right_tv, 55);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.title_layout, 56);
        sViewsWithIds.put(com.alvirix.kangyuan.R.id.title_tv, 57);
    }
    /**
     * Root ConstraintLayout from slot 0. It is kept only here because the parent class has no
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and fills a 58-element array, slots 0 to 57,
     * from the view tags and sViewsWithIds.
     */
    public ActivityPrescribeOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityPrescribeOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because one observable, model.statusViewGlobal, is
        // tracked in slot 0. Each bindings index below must agree with the id mapping, otherwise a
        // cast fails at runtime or a field receives the wrong view.
        super(bindingComponent, root, 1
            , (com.alvorio.lib_base.view.DisperseAlignTextView) bindings[28]
            , (com.alvorio.lib_base.view.expandabletextview.ExpandableTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.alvorio.lib_base.view.LineView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[7]
            , (com.alvorio.lib_base.view.DisperseAlignTextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (com.alvorio.lib_base.view.expandabletextview.ExpandableTextView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.alvorio.lib_base.view.LineView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[54]
            , (com.alvorio.lib_base.view.DisperseAlignTextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.alvorio.lib_base.view.LineView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[42]
            , (com.alvorio.lib_base.view.DisperseAlignTextView) bindings[26]
            , (com.alvorio.lib_base.view.expandabletextview.ExpandableTextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.ImageView) bindings[11]
            , (com.alvorio.lib_base.view.DisperseAlignTextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[55]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.alvorio.lib_base.view.MultipleStatusView) bindings[1]
            , (com.alvorio.lib_base.view.DisperseAlignTextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (com.alvorio.lib_base.view.expandabletextview.ExpandableTextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clears the tags that mapBindings used to find slots 0 to 7, so these binding tags do not
        // stay on the views after setup.
        this.amountLayout.setTag(null);
        this.backBtn.setTag(null);
        this.infoLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderLayout.setTag(null);
        this.prescribeLayout.setTag(null);
        this.statusView.setTag(null);
        this.userInfoLayout.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding from that view
        // can find it.
        setRootTag(root);
        // Sets flag 0x4 so that the first executeBindings applies the constant adapter calls and
        // the status together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing and so replaces the all-ones starting value of
                // mDirtyFlags. 0x4 alone is enough because executeBindings tests 0x7 for the
                // status and 0x4 for the constants, so both branches run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is due, including one left by a status change that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the same property id that setModel passes to notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged. Id 2 with a value that is not a
        // PrescribeOrderModel throws ClassCastException at the cast.
        if (2 == variableId) {
            setModel((com.alvirix.kangyuan.model.PrescribeOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alvirix.kangyuan.model.PrescribeOrderModel Model) {
        // There is no equality check, so setting the same model again still sets flag 0x2 and
        // triggers a rebind.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn of the new model before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the ObservableField registered in executeBindings, is tracked.
        // Returning true tells ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStatusViewGlobal((androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStatusViewGlobal(androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> ModelStatusViewGlobal, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when set() changes its value; any other
        // id is ignored and does not trigger a rebind.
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
        // The mask is read and cleared in one locked step. A change that arrives while the views
        // are being updated then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvirix.kangyuan.model.PrescribeOrderModel Model = mModel;
        com.alvorio.lib_base.view.MultipleStatusView.Status modelStatusViewGlobalGet = null;
        // Any of the three flags means statusViewGlobal may have changed or been replaced. For
        // example, setModel alone gives 0x2: 0x2 & 0x7 = 0x2, so the status is read again, while
        // 0x2 & 0x4 = 0 skips the constant block below.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> modelStatusViewGlobal = null;

            if (Model != null) {
                // read model.statusViewGlobal
                modelStatusViewGlobal = Model.getStatusViewGlobal();
            }
            // Registers slot 0 against the current ObservableField, which moves the listener when
            // the model or its field is swapped. With a null model the slot is registered with
            // null, which drops any earlier listener.
            updateRegistration(0, modelStatusViewGlobal);

            // A null model or a null field leaves the status as null, and that null is still
            // passed to setStatus below.
            if (modelStatusViewGlobal != null) {
                modelStatusViewGlobalGet = modelStatusViewGlobal.get();
            }
        }
        // The arguments here are constants, so these calls run only when flag 0x4 is set by a full
        // invalidation, as after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.amountLayout, 8.0f, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null);
            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.backBtn, 0.6f);
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.infoLayout, 8.0f, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null);
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.orderLayout, 8.0f, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null);
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.prescribeLayout, 8.0f, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null);
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.userInfoLayout, 8.0f, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs whenever the status branch above ran and passes the value read there. For
            // example, a status change alone gives 0x1, so this is the only call made.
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
