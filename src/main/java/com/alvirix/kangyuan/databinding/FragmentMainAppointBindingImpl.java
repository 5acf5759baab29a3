/*
 * Keeps the appointment fragment's views in sync with a DoctorScheduleModel. It tracks three
 * observable fields on the model: the refresh-layout value and the global and list statuses. A
 * long bitmask records what is stale: bit 0x1 is refreshLayout, 0x2 is statusViewGlobal, 0x4 is
 * statusViewList, 0x8 is the model itself, and 0x10 is a full invalidation. setModel, field-change
 * callbacks and invalidateAll set bits and request a rebind. executeBindings takes the bits,
 * rereads only the affected observables, re-registers listeners on them, and pushes the values
 * into the matching views.
 */
package com.alvirix.kangyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvorio.lib_base.R;

public class FragmentMainAppointBindingImpl extends FragmentMainAppointBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Slots 5 to 19 are views found by id. Slot 0 (root) and slots 1 to 4 (right text, status
		// view, refresh layout, list status view) are located by binding tag. content_layout is
		// resolved through lib_base's R, all_tv through lib_common's R, and the rest through the
		// app's R.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.alvirix.kangyuan.R.id.title_layout, 5);
		sViewsWithIds.put(com.alvirix.kangyuan.R.id.title_tv, 6);
		sViewsWithIds.put(R.id.content_layout, 7);
		sViewsWithIds.put(com.evvara.yola.lib_common.R.id.all_tv, 8);
		sViewsWithIds.put(com.alvirix.kangyuan.R.id.date_recycler_view, 9);
		sViewsWithIds.put(com.alvirix.kangyuan.R.id.recycler_view, 10);
		sViewsWithIds.put(com.alvirix.kangyuan.R.id.login_layout, 11);
		sViewsWithIds.put(com.alvirix.kangyuan.R.id.login_iv, 12);
		sViewsWithIds.put(com.alvirix.kangyuan.R.id.login_tv, 13);
		sViewsWithIds.put(com.alvirix.kangyuan.R.id.agreement_layout, 14);
		sViewsWithIds.put(com.alvirix.kangyuan.R.id.bg_iv, 15);
		sViewsWithIds.put(com.alvirix.kangyuan.R.id.agreement_content_layout, 17);
		sViewsWithIds.put(com.alvirix.kangyuan.R.id.policy_cb, 18);
		sViewsWithIds.put(com.alvirix.kangyuan.R.id.policy_tip_tv, 19);
		sViewsWithIds.put(com.alvirix.kangyuan.R.id.agreement_tv, 16);
	}

	// views
	@NonNull
	private final android.widget.FrameLayout mboundView0;

	public FragmentMainAppointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Twenty slots cover indexes 0 to 19; agreement_tv uses 16 even though it is listed last.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
	}

	private FragmentMainAppointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 3 is the number of observable fields tracked. Local ids 0, 1 and 2 are
		// refreshLayout, statusViewGlobal and statusViewList, matching the updateRegistration
		// indexes in executeBindings.
		super(bindingComponent, root, 3
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
				, (androidx.core.widget.NestedScrollView) bindings[14]
				, (android.widget.TextView) bindings[16]
				, (android.widget.TextView) bindings[8]
				, (android.widget.ImageView) bindings[15]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
				, (androidx.recyclerview.widget.RecyclerView) bindings[9]
				, (android.widget.ImageView) bindings[12]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
				, (android.widget.TextView) bindings[13]
				, (android.widget.CheckBox) bindings[18]
				, (android.widget.TextView) bindings[19]
				, (androidx.recyclerview.widget.RecyclerView) bindings[10]
				, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
				, (android.widget.TextView) bindings[1]
				, (com.alvorio.lib_base.view.MultipleStatusView) bindings[2]
				, (com.alvorio.lib_base.view.MultipleStatusView) bindings[4]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
				, (android.widget.TextView) bindings[6]
		);
		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Tags are cleared only on views that mapBindings found by tag, once mapping is done with
		// them.
		this.refreshLayout.setTag(null);
		this.rightTv.setTag(null);
		this.statusView.setTag(null);
		this.statusViewList.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x10 appears in every mask that executeBindings tests. A full invalidation therefore
			// rereads all three observables and also reapplies touchAlpha, which nothing else
			// triggers.
			mDirtyFlags = 0x10L;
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
		boolean variableSet = true;
		// Id 2 is the model, the same id that setModel announces through notifyPropertyChanged.
		// Any other id is rejected with false.
		if (2 == variableId) {
			setModel((com.alvirix.kangyuan.model.DoctorScheduleModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setModel(@Nullable com.alvirix.kangyuan.model.DoctorScheduleModel Model) {
		this.mModel = Model;
		synchronized (this) {
			// 0x8 falls inside masks 0x19, 0x1a and 0x1c but not 0x10. A new model therefore
			// rereads all three observables and moves the listeners to its fields, while
			// touchAlpha is not repeated.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the index passed to updateRegistration, so case 0 is always the
		// refreshLayout field, and so on.
		switch (localFieldId) {
			case 0:
				return onChangeModelRefreshLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 1:
				return onChangeModelStatusViewGlobal((androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status>) object, fieldId);
			case 2:
				return onChangeModelStatusViewList((androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeModelRefreshLayout(androidx.databinding.ObservableField<java.lang.Boolean> ModelRefreshLayout, int fieldId) {
		// ObservableField reports a whole-value change as fieldId 0. Any other id is ignored and
		// returns false, so no rebind follows.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeModelStatusViewGlobal(androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> ModelStatusViewGlobal, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeModelStatusViewList(androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> ModelStatusViewList, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// The bits are taken and reset atomically; a change during this pass sets new bits and
			// schedules another pass.
			mDirtyFlags = 0;
		}
		java.lang.Boolean modelRefreshLayoutGet = null;
		com.alvorio.lib_base.view.MultipleStatusView.Status modelStatusViewGlobalGet = null;
		com.alvirix.kangyuan.model.DoctorScheduleModel model = mModel;
		com.alvorio.lib_base.view.MultipleStatusView.Status modelStatusViewListGet = null;

		// 0x1f is all five bits together, so with none set no observable is read.
		if ((dirtyFlags & 0x1fL) != 0) {


			// 0x19 is 0x1 + 0x8 + 0x10, so the value is reread when the field changes, the model
			// changes or everything is invalidated. For example, a refreshLayout.set call alone
			// gives flags 0x1, so only this branch and the refresh layout's setStatus run.
			if ((dirtyFlags & 0x19L) != 0) {

					// read model.refreshLayout
					androidx.databinding.ObservableField<java.lang.Boolean> modelRefreshLayout = null;
					if (model != null) {
						modelRefreshLayout = model.getRefreshLayout();
					}
					// Listens on the current model's observable under local id 0 and replaces any
					// listener on an older one. A null model passes null, which just drops the
					// registration.
					updateRegistration(0, modelRefreshLayout);


					if (modelRefreshLayout != null) {
						// read model.refreshLayout.get()
						modelRefreshLayoutGet = modelRefreshLayout.get();
					}
			}
			// 0x1a is 0x2 + 0x8 + 0x10: global status changes, a new model, or a full
			// invalidation.
			if ((dirtyFlags & 0x1aL) != 0) {

					// read model.statusViewGlobal
					androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> modelStatusViewGlobal = null;
					if (model != null) {
						modelStatusViewGlobal = model.getStatusViewGlobal();
					}
					// Same re-registration as above, under local id 1.
					updateRegistration(1, modelStatusViewGlobal);


					if (modelStatusViewGlobal != null) {
						// read model.statusViewGlobal.get()
						modelStatusViewGlobalGet = modelStatusViewGlobal.get();
					}
			}
			// 0x1c is 0x4 + 0x8 + 0x10: list status changes, a new model, or a full invalidation.
			if ((dirtyFlags & 0x1cL) != 0) {

					// read model.statusViewList
					androidx.databinding.ObservableField<com.alvorio.lib_base.view.MultipleStatusView.Status> modelStatusViewList = null;
					if (model != null) {
						modelStatusViewList = model.getStatusViewList();
					}
					updateRegistration(2, modelStatusViewList);


					if (modelStatusViewList != null) {
						// read model.statusViewList.get()
						modelStatusViewListGet = modelStatusViewList.get();
					}
			}
		}
		if ((dirtyFlags & 0x19L) != 0) {
			// The value is null whenever the model, its refreshLayout field, or that field's
			// contents is null.
			com.alvorio.lib_base.binding.BindingRefreshLayoutKt.setStatus(this.refreshLayout, modelRefreshLayoutGet);
		}
		if ((dirtyFlags & 0x10L) != 0) {
			// Runs only for bit 0x10, which only invalidateAll sets.
			com.alvorio.lib_base.binding.ViewBindingKt.touchAlpha(this.rightTv, 0.6f);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			// With a null model or a null field, the status passed here is null.
			com.alvorio.lib_base.binding.BindingMultipleStatusViewKt.setStatus(this.statusView, modelStatusViewGlobalGet);
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			// Uses the same mask as the read above, so the view updates exactly when its value was
			// reread.
			com.alvorio.lib_base.binding.BindingMultipleStatusViewKt.setStatus(this.statusViewList, modelStatusViewListGet);
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
		flag 0 (0x1L): model.refreshLayout
		flag 1 (0x2L): model.statusViewGlobal
		flag 2 (0x4L): model.statusViewList
		flag 3 (0x8L): model
		flag 4 (0x10L): null
	flag mapping end*/
}
