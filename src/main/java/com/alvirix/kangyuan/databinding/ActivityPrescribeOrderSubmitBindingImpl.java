/*
 * Connects the order-submit screen's view tree to the typed view fields of its abstract parent and
 * applies a fixed set of view styling once per full invalidation. The public constructor collects
 * the inflated views into a 39-slot array, using sViewsWithIds to put each id-bearing view at a
 * fixed index, then passes each slot, cast, to the parent constructor. There are no variables or
 * observed fields, so the only dirty bit is 0x1, which invalidateAll sets. executeBindings
 * consumes that bit, calls touchAlpha on the back button and calls setViewBackground with 8f on
 * three layouts. Reads and writes of the dirty flags are synchronized on the binding instance.
 */
package com.alvirix.kangyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;

public class ActivityPrescribeOrderSubmitBindingImpl extends ActivityPrescribeOrderSubmitBinding {

    /**
     * Null means no sublayout is mapped through include information when the view array is built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; slots 0 to 4 are not listed here, and
     * those are exactly the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every value must stay below the array size 39 passed to mapBindings; the highest slot
        // used is 38.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.process_method_iv, 6);
        sViewsWithIds.put(R.id.process_method_title_tv, 7);
        sViewsWithIds.put(R.id.process_method_line_view, 8);
        sViewsWithIds.put(R.id.address_iv, 9);
        sViewsWithIds.put(R.id.address_title_tv, 10);
        sViewsWithIds.put(R.id.pickup_line_view, 11);
        sViewsWithIds.put(R.id.express_layout, 12);
        sViewsWithIds.put(2131296660, 13);
        sViewsWithIds.put(R.id.express_tag_tv, 14);
        sViewsWithIds.put(2131296663, 15);
        sViewsWithIds.put(2131296665, 16);
        sViewsWithIds.put(R.id.express_right_arrow_iv, 17);
        sViewsWithIds.put(R.id.shop_layout, 18);
        sViewsWithIds.put(2131297335, 19);
        sViewsWithIds.put(R.id.shop_tag_tv, 20);
        sViewsWithIds.put(2131297339, 21);
        sViewsWithIds.put(R.id.order_fee_iv, 22);
        sViewsWithIds.put(R.id.order_fee_title_tv, 23);
        sViewsWithIds.put(R.id.order_fee_line_view, 24);
        sViewsWithIds.put(R.id.medicine_fee_tag_tv, 25);
        sViewsWithIds.put(2131296907, 26);
        sViewsWithIds.put(R.id.consult_fee_tag_tv, 27);
        sViewsWithIds.put(2131296511, 28);
        sViewsWithIds.put(2131297165, 29);
        sViewsWithIds.put(2131297166, 30);
        sViewsWithIds.put(R.id.process_fee_tag_tv, 31);
        sViewsWithIds.put(R.id.process_fee_tv, 32);
        sViewsWithIds.put(R.id.total_fee_tag_tv, 33);
        sViewsWithIds.put(R.id.total_fee_tv, 34);
        sViewsWithIds.put(R.id.bottom_layout, 35);
        sViewsWithIds.put(R.id.real_fee_tag_tv, 36);
        sViewsWithIds.put(R.id.real_fee_tv, 37);
        sViewsWithIds.put(2131297146, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPrescribeOrderSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 39 is one more than the largest slot index, 38, so adding a view means raising
        // this count along with the new map entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the real class of the view in that slot or construction throws
     * ClassCastException; the 0 after root is the number of observed fields, and this screen has
     * none.
     */
    private ActivityPrescribeOrderSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.alvorio.lib_base.view.LineView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.alvorio.lib_base.view.LineView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.alvorio.lib_base.view.LineView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            );
        // Tags are cleared on the back button, the root child and the three layouts, the same
        // views that executeBindings styles.
        this.backBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderFeeLayout.setTag(null);
        this.pickupLayout.setTag(null);
        this.processMethodLayout.setTag(null);
        // Ties this binding to the root view, so later binding lookups on the same root can find
        // it.
        setRootTag(root);
        // Runs last so every final field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x1 is the only bit this binding uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the next executeBindings, because the field starts
        // at all ones and invalidateAll then sets 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so an invalidateAll arriving during the
        // pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Taken on the first pass after construction and again after each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            // The three setViewBackground calls pass 8f and null for all remaining arguments.
            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.backBtn, 0.60000f);
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.orderFeeLayout, 8.00000f, null, null, null, null);
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.pickupLayout, 8.00000f, null, null, null, null);
            com.alvorio.lib_base.binding.ViewBindingKt.setViewBackground(this.processMethodLayout, 8.00000f, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
