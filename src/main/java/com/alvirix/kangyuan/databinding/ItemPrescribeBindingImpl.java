/*
 * Concrete binding for item_prescribe: it collects the layout's views into a 66-slot array and
 * passes them to ItemPrescribeBinding's constructor. It keeps a single dirty bit that drives one
 * binding step on templateTv. Construction maps the views, clears their layout tags, tags the root
 * with this binding and calls invalidateAll, which sets bit 0x1 and requests a rebind. When
 * executeBindings later runs, the bit is read and cleared under the object's lock, and touchAlpha
 * is called with templateTv and 0.6F. No variables or observed fields are handled, so setVariable
 * and onFieldChange never cause further work.
 */
package com.alvirix.kangyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;

/**
 * mDirtyFlags is the only mutable state; invalidateAll, hasPendingBindings and executeBindings
 * each lock on this before touching it.
 */
public class ItemPrescribeBindingImpl extends ItemPrescribeBinding  {

    /**
     * mapBindings receives null here, so it resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array, which lets mapBindings place views
        // that have an id. Entries cover slots 2 to 65, and slot 0 (the root) and slot 1
        // (templateTv) are found through their binding tags; together these fill all 66 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prescribe_name_layout, 2);
        sViewsWithIds.put(R.id.prescribe_name_indicator, 3);
        sViewsWithIds.put(R.id.prescribe_title_tv, 4);
        sViewsWithIds.put(2131296633, 5);
        sViewsWithIds.put(R.id.show_tv, 6);
        sViewsWithIds.put(R.id.delete_tv, 7);
        sViewsWithIds.put(R.id.prescribe_content_layout, 8);
        sViewsWithIds.put(R.id.dosage_type_layout, 9);
        sViewsWithIds.put(R.id.dosage_rg, 10);
        sViewsWithIds.put(R.id.dosage_rb_tj, 11);
        sViewsWithIds.put(R.id.dosage_rb_gf, 12);
        sViewsWithIds.put(R.id.dosage_rb_sw, 13);
        sViewsWithIds.put(R.id.dosage_rb_mw, 14);
        sViewsWithIds.put(R.id.dosage_rb_fj, 15);
        sViewsWithIds.put(R.id.dosage_rb_jn, 16);
        sViewsWithIds.put(R.id.dosage_child_layout, 17);
        sViewsWithIds.put(R.id.dosage_child_type_layout, 18);
        sViewsWithIds.put(R.id.dosage_child_title_tv, 19);
        sViewsWithIds.put(R.id.dosage_child_rg, 20);
        sViewsWithIds.put(R.id.dosage_child_rb1, 21);
        sViewsWithIds.put(R.id.dosage_child_rb2, 22);
        sViewsWithIds.put(R.id.dosage_child_rb3, 23);
        sViewsWithIds.put(R.id.dosage_child_rb4, 24);
        sViewsWithIds.put(R.id.dosage_child_rb5, 25);
        sViewsWithIds.put(R.id.dosage_child_rb6, 26);
        sViewsWithIds.put(R.id.dosage_tip_tv, 27);
        sViewsWithIds.put(R.id.dosage_line, 28);
        sViewsWithIds.put(R.id.medicine_title_tv, 29);
        sViewsWithIds.put(R.id.medical_edit_layout, 30);
        sViewsWithIds.put(R.id.medicine_edit_tag_tv, 31);
        sViewsWithIds.put(R.id.medicine_edit_tv, 32);
        sViewsWithIds.put(R.id.medicine_edit_right_arrow_iv, 33);
        sViewsWithIds.put(R.id.medicine_recycler_view, 34);
        sViewsWithIds.put(R.id.medicine_other_config_layout, 35);
        sViewsWithIds.put(R.id.other_config_size_layout, 36);
        sViewsWithIds.put(R.id.other_config_des_tv, 37);
        sViewsWithIds.put(R.id.other_config_weight_tv, 38);
        sViewsWithIds.put(R.id.other_config_size_tv, 39);
        sViewsWithIds.put(R.id.other_config_et1, 40);
        sViewsWithIds.put(R.id.other_config_et2, 41);
        sViewsWithIds.put(R.id.other_config_et2_unit_tv, 42);
        sViewsWithIds.put(R.id.other_config_day_tv, 43);
        sViewsWithIds.put(R.id.medicine_tj_config_layout, 44);
        sViewsWithIds.put(R.id.tj_total_et1, 45);
        sViewsWithIds.put(R.id.tj_total_et2, 46);
        sViewsWithIds.put(R.id.tj_total_et3, 47);
        sViewsWithIds.put(R.id.medicine_method_layout, 48);
        sViewsWithIds.put(R.id.medicine_method_tag_tv, 49);
        sViewsWithIds.put(R.id.medicine_method_tv, 50);
        sViewsWithIds.put(R.id.medicine_method_right_arrow_iv, 51);
        sViewsWithIds.put(R.id.medicine_avoid_layout, 52);
        sViewsWithIds.put(R.id.medicine_avoid_tag_tv, 53);
        sViewsWithIds.put(R.id.medicine_avoid_tv, 54);
        sViewsWithIds.put(R.id.medicine_avoid_right_arrow_iv, 55);
        sViewsWithIds.put(R.id.medicine_remark_layout, 56);
        sViewsWithIds.put(R.id.medicine_remark_tag_tv, 57);
        sViewsWithIds.put(R.id.medicine_remark_et, 58);
        sViewsWithIds.put(R.id.medicine_time_layout, 59);
        sViewsWithIds.put(R.id.medicine_time_tag_tv, 60);
        sViewsWithIds.put(R.id.medicine_time_rg, 61);
        sViewsWithIds.put(R.id.medicine_time_normal_rb, 62);
        sViewsWithIds.put(R.id.medicine_time_custom_rb, 63);
        sViewsWithIds.put(R.id.medicine_time_et, 64);
        sViewsWithIds.put(R.id.medicine_time_tv, 65);
    }
    /**
     * Root ConstraintLayout from slot 0, used only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and returns an array indexed by slot. The 66 must be
     * the highest slot plus one; otherwise slot 65 (medicineTimeTv) would fall outside the array.
     */
    public ItemPrescribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private ItemPrescribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts one slot to the type the base constructor expects, in its parameter
        // order. For example, slot 7 becomes deleteTv, the first view parameter, and slot 1
        // becomes templateTv. A slot whose view has a different type throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (com.alvirix.kangyuan.view.ColumnRadioGroup) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.alvorio.lib_base.view.LineView) bindings[28]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[11]
            , (com.alvirix.kangyuan.view.ColumnRadioGroup) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.EditText) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.RadioButton) bindings[63]
            , (android.widget.EditText) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.RadioButton) bindings[62]
            , (android.widget.RadioGroup) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[65]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[37]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[47]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapping relied on are cleared on the root and templateTv, so other code
        // can use setTag on these views.
        this.mboundView0.setTag(null);
        this.templateTv.setTag(null);
        // Links this binding to the root view so it can be retrieved later from that view, for
        // example with DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the initial state dirty, so the first executeBindings applies touchAlpha even
        // though no variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x1, the only bit executeBindings checks. requestRebind
                // then schedules the binding pass instead of running it immediately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the lock matters because a long field write is not guaranteed atomic. The
        // result is true from invalidateAll until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything; this binding keeps no variables to
        // update.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock, then working on the copy outside it, means
        // an invalidateAll arriving mid-pass sets the bit again. That request is then handled by
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass after construction and after each invalidateAll. When the copied
        // flags are 0, the method does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.templateTv, 0.6F);
        }
    }
    /**
     * Field initializers run after super returns but before the constructor body, so the
     * constructor's invalidateAll replaces this all-ones value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
