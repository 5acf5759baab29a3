/*
 * Binds a PrescribeOrderBean into the prescribe-order item: the user's real name goes to nameTv,
 * the order number to orderNumberTv and the creation time to orderTimeTv. The other views are only
 * collected into fields and never written here. setBean and invalidateAll set bits in mDirtyFlags
 * and request a rebind; executeBindings takes and clears the flags under the lock and, if either
 * bit is set, reads the three strings from the bean and sets all three texts. Only the flags are
 * guarded by the lock, not mBean.
 */
package com.alvirix.kangyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.BR;
import com.alvirix.kangyuan.R;

/**
 * Writes the bound bean's values into the tagged views.
 */
public class ItemPrescribeOrderBindingImpl extends ItemPrescribeOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 4 because slots 1 to 3 go to nameTv, orderNumberTv and orderTimeTv,
        // which have no entry here and are found by their layout tags.
        sViewsWithIds.put(R.id.info_tv, 4);
        sViewsWithIds.put(R.id.status_tv, 5);
        sViewsWithIds.put(R.id.top_line_view, 6);
        sViewsWithIds.put(R.id.order_number_tag_tv, 7);
        sViewsWithIds.put(R.id.order_time_tag_tv, 8);
        sViewsWithIds.put(R.id.order_amount_tag_tv, 9);
        sViewsWithIds.put(R.id.order_amount_tv, 10);
        sViewsWithIds.put(R.id.consult_fee_tag_tv, 11);
        sViewsWithIds.put(R.id.consult_fee_tv, 12);
        sViewsWithIds.put(R.id.bottom_line_view, 13);
        sViewsWithIds.put(R.id.left_layout, 14);
        sViewsWithIds.put(R.id.vertical_line_view, 15);
        sViewsWithIds.put(R.id.right_layout, 16);
        sViewsWithIds.put(R.id.right_tv, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPrescribeOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: root, three tagged views and the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemPrescribeOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 13 and 15 are cast to LineView and slot 11 to DisperseAlignTextView; each id's
        // slot in the table must hold a view of the type cast here or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.alvorio.lib_base.view.LineView) bindings[13]
            , (com.alvorio.lib_base.view.DisperseAlignTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (com.alvorio.lib_base.view.LineView) bindings[6]
            , (com.alvorio.lib_base.view.LineView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the three bound TextViews.
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.orderNumberTv.setTag(null);
        this.orderTimeTv.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass writes all three texts even if no bean has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setBean or invalidateAll until the next executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted; any other id returns false and changes nothing.
        if (BR.bean == variableId) {
            // Throws ClassCastException if the value is not a PrescribeOrderBean.
            setBean((com.alvirix.kangyuan.bean.PrescribeOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.alvirix.kangyuan.bean.PrescribeOrderBean Bean) {
        // The reference is stored before the flag bit is set, so the pass that the flag triggers
        // reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bean property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanUserRealname = null;
        java.lang.String beanOrderNumber = null;
        java.lang.String beanCreateTime = null;
        com.alvirix.kangyuan.bean.PrescribeOrderBean bean = mBean;

        // Mask 0x3 tests both bits: 0x2 after the constructor, 0x1 after a setBean that follows a
        // pass, 0x3 if both occur before one; each case reads the bean.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all three strings null, so every text is cleared rather than
                // keeping an older bean's values.
                if (bean != null) {
                    // read bean.user_realname
                    beanUserRealname = bean.getUser_realname();
                    // read bean.order_number
                    beanOrderNumber = bean.getOrder_number();
                    // read bean.create_time
                    beanCreateTime = bean.getCreate_time();
                }
        }
        // All three writes use the same mask, so one changed bean always rewrites all three views
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.nameTv.setText(beanUserRealname);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.orderNumberTv.setText(beanOrderNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.orderTimeTv.setText(beanCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
