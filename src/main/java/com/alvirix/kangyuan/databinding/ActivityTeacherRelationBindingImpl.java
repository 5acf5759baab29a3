/*
 * Binds the teacher-relation screen's views: a title bar with a back button and an add label, a
 * MagicIndicator, and a ViewPager. It has no data variables or observed fields. Construction maps
 * a six-slot array, clears the binding tags and invalidates. Its single dirty bit makes
 * executeBindings call touchAlpha on the back button with 0.6.
 */
package com.alvirix.kangyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvara.yola.lib_common.R;

public class ActivityTeacherRelationBindingImpl extends ActivityTeacherRelationBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// title_layout and add_tv are resolved through the app's R class, while indicator and
		// view_pager are resolved through the imported lib_common R. Slots 2 to 5 are mapped by
		// id; slot 0 (root) and slot 1 (back button) are found by binding tag.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.alvirix.kangyuan.R.id.title_layout, 2);
		sViewsWithIds.put(com.alvirix.kangyuan.R.id.add_tv, 3);
		sViewsWithIds.put(R.id.indicator, 4);
		sViewsWithIds.put(R.id.view_pager, 5);
	}

	// views
	@NonNull
	private final ConstraintLayout mboundView0;

	public ActivityTeacherRelationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Six slots cover indexes 0 to 5, the highest index used below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private ActivityTeacherRelationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Positional arguments must follow the superclass parameter order: add label, back button,
		// indicator, title layout, view pager. The 0 means no observable fields.
		super(bindingComponent, root, 0
				, (android.widget.TextView) bindings[3]
				, (android.widget.ImageView) bindings[1]
				, (com.alvorio.lib_base.components.magicindicator.MagicIndicator) bindings[4]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
				, (androidx.viewpager.widget.ViewPager) bindings[5]
		);
		this.backBtn.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets the only flag, 0x1, which executeBindings tests before calling touchAlpha.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Ignores the id and value and reports success.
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
		synchronized (this) {
			// The flags are read and cleared together under the lock, so a concurrent invalidate
			// is either included here or triggers a later pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		if ((dirtyFlags & 0x1L) != 0) {
			com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.backBtn, 0.6f);
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
		flag 0 (0x1L): null
	flag mapping end*/
}
