/*
 * Binds a NewsBean into the news item: titleTv shows the article title and imageIv loads the
 * article image through loadImage, while timeTv is held but never written. setBean and
 * invalidateAll each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears the flags under the lock and, if either bit is set, reads both values from the bean and
 * writes them. The lock guards only the flags; mBean is read outside it.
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
public class ItemNewsBindingImpl extends ItemNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only timeTv is found by id, into slot 3; titleTv and imageIv have no entry here, so
        // mapBindings fills slots 1 and 2 from their layout tags.
        sViewsWithIds.put(R.id.time_tv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two tagged views and timeTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the tagged views and the root.
        this.imageIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit and bit 0x1 marks a new bean; either one makes
                // the next pass rewrite both views.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.bean is left alone and reported as false.
        if (BR.bean == variableId) {
            // The cast throws ClassCastException if the value is not a NewsBean.
            setBean((com.alvirix.kangyuan.bean.NewsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.alvirix.kangyuan.bean.NewsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's bean property hear of the change before the rebind is
        // scheduled.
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
        java.lang.String beanArticleTitle = null;
        java.lang.String beanArticleImg = null;
        com.alvirix.kangyuan.bean.NewsBean bean = mBean;

        // 0x3 covers both bits: right after the constructor the flags are 0x2, a setBean before
        // the first pass makes them 0x3, and a setBean after a pass gives 0x1, and each of these
        // passes the test.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean both locals stay null, so the title is cleared and loadImage
                // gets a null image value.
                if (bean != null) {
                    // read bean.article_title
                    beanArticleTitle = bean.getArticle_title();
                    // read bean.article_img
                    beanArticleImg = bean.getArticle_img();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleTv.setText(beanArticleTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes null for loadImage's last two arguments.
            com.alvorio.lib_base.binding.BindingImageViewKt.loadImage(this.imageIv, beanArticleImg, (java.lang.Integer) null, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
