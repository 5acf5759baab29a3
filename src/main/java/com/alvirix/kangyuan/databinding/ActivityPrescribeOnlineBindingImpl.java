/*
 * Connects the views of one inflated layout to the typed fields declared in
 * ActivityPrescribeOnlineBinding, and applies the layout's only binding step. The public
 * constructor has mapBindings walk the view tree into a 78-slot array, placing views by id through
 * sViewsWithIds. The private constructor then casts each slot into the base constructor in that
 * constructor's parameter order. After that, a single dirty bit in mDirtyFlags controls when
 * touchAlpha runs on backBtn: invalidateAll sets the bit and asks for a rebind, and
 * executeBindings reads and clears it. No variables or observable fields take part, so that bit is
 * the only state that changes after construction.
 */
package com.alvirix.kangyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;

public class ActivityPrescribeOnlineBindingImpl extends ActivityPrescribeOnlineBinding {
    /**
     * Null because the layout pulls in no included sub-layouts, so mapBindings has no nested
     * bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to the slot that view takes in the bindings array built by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots start at 2. Slot 0 holds the root ConstraintLayout, and slot 1 holds backBtn,
        // which has no entry here and is placed by mapBindings through its tag.
        sViewsWithIds.put(R.id.title_layout, 2);
        // Raw integer keys work exactly like the R.id constants around them. Each must equal the
        // id of a view in the inflated tree for its slot to be filled.
        sViewsWithIds.put(2131297337, 3);
        sViewsWithIds.put(2131297334, 4);
        sViewsWithIds.put(R.id.patient_layout, 5);
        sViewsWithIds.put(R.id.patient_iv, 6);
        sViewsWithIds.put(R.id.patient_tv, 7);
        sViewsWithIds.put(2131297144, 8);
        sViewsWithIds.put(2131297136, 9);
        sViewsWithIds.put(R.id.patient_right_arrow_iv, 10);
        sViewsWithIds.put(2131296937, 11);
        sViewsWithIds.put(R.id.member_tag_tv, 12);
        sViewsWithIds.put(2131296940, 13);
        sViewsWithIds.put(2131296939, 14);
        sViewsWithIds.put(2131296941, 15);
        sViewsWithIds.put(2131296936, 16);
        sViewsWithIds.put(2131296935, 17);
        sViewsWithIds.put(2131296938, 18);
        sViewsWithIds.put(R.id.illness_layout, 19);
        sViewsWithIds.put(R.id.illness_iv, 20);
        sViewsWithIds.put(R.id.illness_tv, 21);
        sViewsWithIds.put(R.id.symptom_title_layout, 22);
        sViewsWithIds.put(2131297413, 23);
        sViewsWithIds.put(R.id.symptom_line, 24);
        sViewsWithIds.put(R.id.diagnosis_title_layout, 25);
        sViewsWithIds.put(2131296576, 26);
        sViewsWithIds.put(R.id.diagnosis_line, 27);
        sViewsWithIds.put(2131297125, 28);
        sViewsWithIds.put(2131297122, 29);
        sViewsWithIds.put(R.id.past_history_line, 30);
        sViewsWithIds.put(2131296378, 31);
        sViewsWithIds.put(2131296375, 32);
        sViewsWithIds.put(R.id.allergy_history_line, 33);
        sViewsWithIds.put(2131297414, 34);
        sViewsWithIds.put(2131297155, 35);
        sViewsWithIds.put(R.id.prescribe_info_layout, 36);
        sViewsWithIds.put(2131297171, 37);
        sViewsWithIds.put(R.id.prescribe_tv, 38);
        sViewsWithIds.put(2131297178, 39);
        sViewsWithIds.put(2131296344, 40);
        sViewsWithIds.put(R.id.other_info_layout, 41);
        sViewsWithIds.put(R.id.other_iv, 42);
        sViewsWithIds.put(R.id.other_tv, 43);
        sViewsWithIds.put(2131296507, 44);
        sViewsWithIds.put(2131296511, 45);
        sViewsWithIds.put(2131296505, 46);
        sViewsWithIds.put(R.id.consult_fee_unit_tv, 47);
        sViewsWithIds.put(R.id.process_fee_layout, 48);
        sViewsWithIds.put(2131297193, 49);
        sViewsWithIds.put(2131297190, 50);
        sViewsWithIds.put(R.id.process_fee_unit_tv, 51);
        sViewsWithIds.put(R.id.discount_layout, 52);
        sViewsWithIds.put(R.id.discount_tag_tv, 53);
        sViewsWithIds.put(R.id.discount_tv, 54);
        sViewsWithIds.put(R.id.discount_right_arrow_iv, 55);
        sViewsWithIds.put(R.id.coupon_layout, 56);
        sViewsWithIds.put(R.id.coupon_tag_tv, 57);
        sViewsWithIds.put(R.id.coupon_tv, 58);
        sViewsWithIds.put(R.id.coupon_right_arrow_iv, 59);
        sViewsWithIds.put(R.id.medicine_user_visible_layout, 60);
        sViewsWithIds.put(2131296933, 61);
        sViewsWithIds.put(R.id.visit_user_layout, 62);
        sViewsWithIds.put(2131297573, 63);
        sViewsWithIds.put(2131297574, 64);
        sViewsWithIds.put(R.id.price_layout, 65);
        sViewsWithIds.put(R.id.price_iv, 66);
        sViewsWithIds.put(R.id.price_tv, 67);
        sViewsWithIds.put(R.id.price_detail_layout, 68);
        sViewsWithIds.put(R.id.medicine_price_layout, 69);
        sViewsWithIds.put(2131296916, 70);
        sViewsWithIds.put(R.id.consult_price_layout, 71);
        sViewsWithIds.put(2131296515, 72);
        sViewsWithIds.put(R.id.process_price_layout, 73);
        sViewsWithIds.put(2131297201, 74);
        sViewsWithIds.put(R.id.total_price_layout, 75);
        sViewsWithIds.put(2131297499, 76);
        // Slot 77 is the highest index, which is why the public constructor asks mapBindings for
        // an array of 78.
        sViewsWithIds.put(2131297287, 77);
    }
    /**
     * The root view is kept here because the base class declares no field for it; only its tag is
     * cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 78 must be larger than every slot used, 0 through 77. A smaller count would make
     * mapBindings write past the end of its array.
     */
    public ActivityPrescribeOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot of the matching view and must follow the base constructor's
     * parameter order. A slot holding a view of another type fails here with a ClassCastException.
     * The 0 is the number of observable local fields, which is consistent with onFieldChange
     * ignoring every change.
     */
    private ActivityPrescribeOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[40]
            , (com.alvirix.kangyuan.view.InnerScrollEditText) bindings[32]
            , (com.alvorio.lib_base.view.LineView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (com.alvirix.kangyuan.view.InnerScrollEditText) bindings[26]
            , (com.alvorio.lib_base.view.LineView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.CheckBox) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (com.alvirix.kangyuan.view.InnerScrollEditText) bindings[29]
            , (com.alvorio.lib_base.view.LineView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.alvirix.kangyuan.view.SortableNinePhotoLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.ImageView) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.TextView) bindings[67]
            , (android.widget.EditText) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.alvirix.kangyuan.view.InnerScrollEditText) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (com.alvorio.lib_base.view.LineView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.CheckBox) bindings[63]
            , (android.widget.EditText) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            );
        // backBtn was located through its tag, so the tag is cleared once the view is mapped. This
        // keeps that marker from being seen by other code that reads view tags.
        this.backBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled executeBindings finds
        // backBtn ready and applies touchAlpha once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings' read-and-clear, so a flag set here is either seen
        // by the pass in progress or left for the next one.
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit this binding ever tests.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame produce one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Starts at zero and is filled only under the lock, so the test below works on a stable
        // copy.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together. An invalidateAll that arrives during the pass
            // sets the bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: right after construction the snapshot is 0x1, and 0x1 & 0x1 = 1, so
        // touchAlpha runs. A second pass with no new invalidation sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes 0.6f as the alpha argument, and does so once per invalidation rather than on
            // every pass.
            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.backBtn, 0.6f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
