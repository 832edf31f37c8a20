/*
 * Collects the views of activity_select_seat into typed fields: a SeatTableView, a RecyclerView, a
 * check box, several text views and two LinearLayouts under a ConstraintLayout root. The static
 * inflate and bind methods hand a view of that layout to the constructor, which fills the fields
 * from one mapBindings array. Unlike the other views, the root is kept in a private field, so
 * callers reach it only through getRoot. No variables or observed fields exist, so the binding's
 * only state is the pending-rebind flag.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.widget.SeatTableView;

public class ActivitySelectSeatBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Nine ids map to slots 1 through 9; slot 0 is the root.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	
	static {
		sViewsWithIds.put(R.id.tv_screen, 1);
		sViewsWithIds.put(R.id.ll_seat, 2);
		sViewsWithIds.put(R.id.mSeatTableView, 3);
		sViewsWithIds.put(R.id.rv_select, 4);
		sViewsWithIds.put(R.id.ll_bottom, 5);
		sViewsWithIds.put(R.id.mCheckBox, 6);
		sViewsWithIds.put(R.id.tv_total, 7);
		sViewsWithIds.put(R.id.tv_ticket_num, 8);
		sViewsWithIds.put(R.id.tv_settlement, 9);
	}
	
	// views
	public final LinearLayout llBottom;
	public final LinearLayout llSeat;
	public final AppCompatCheckBox mCheckBox;
	public final SeatTableView mSeatTableView;
	/**
	 * Kept private because callers obtain the root through getRoot(). It has no id entry and sits
	 * at index 0.
	 */
	private final ConstraintLayout mboundView0;
	public final RecyclerView rvSelect;
	public final AppCompatTextView tvScreen;
	public final AppCompatTextView tvSettlement;
	public final AppCompatTextView tvTicketNum;
	public final AppCompatTextView tvTotal;
	/**
	 * -1 keeps hasPendingBindings true until the first executeBindings.
	 */
	private long mDirtyFlags = -1;
	
	public ActivitySelectSeatBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// 10 is the 9 ids plus the root.
		final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
		this.llBottom = (LinearLayout) bindings[5];
		this.llSeat = (LinearLayout) bindings[2];
		this.mCheckBox = (AppCompatCheckBox) bindings[6];
		// The layout element must be a SeatTableView for this cast to pass.
		this.mSeatTableView = (SeatTableView) bindings[3];
		this.mboundView0 = (ConstraintLayout) bindings[0];
		// Clears the tag that bind checked. setRootTag then links the root and this binding.
		this.mboundView0.setTag(null);
		this.rvSelect = (RecyclerView) bindings[4];
		this.tvScreen = (AppCompatTextView) bindings[1];
		this.tvSettlement = (AppCompatTextView) bindings[9];
		this.tvTicketNum = (AppCompatTextView) bindings[8];
		this.tvTotal = (AppCompatTextView) bindings[7];
		setRootTag(root);
		// This is the last step of construction, so the scheduled rebind sees every field set.
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		// Schedules executeBindings for a later pass instead of running it now.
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
	public boolean setVariable(int variableId, Object variable) {
		// Every variableId returns false; no variable can be set.
		return false;
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so this returns false.
		return false;
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// Reads and clears the flags under the lock; the pass then ends with nothing to bind.
			mDirtyFlags = 0;
		}
		// batch finished
	}
	
	public static ActivitySelectSeatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	public static ActivitySelectSeatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return DataBindingUtil.<ActivitySelectSeatBinding>inflate(inflater, R.layout.activity_select_seat, root,
			attachToRoot, bindingComponent);
	}
	
	public static ActivitySelectSeatBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	public static ActivitySelectSeatBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates without a parent and routes through bind, so the tag check still applies.
		return bind(inflater.inflate(R.layout.activity_select_seat, null, false), bindingComponent);
	}
	
	public static ActivitySelectSeatBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	public static ActivitySelectSeatBinding bind(View view, DataBindingComponent bindingComponent) {
		// Any view not tagged with this layout's marker, including an untagged one, is rejected
		// with a RuntimeException before the constructor runs.
		if (!"layout/activity_select_seat_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivitySelectSeatBinding(bindingComponent, view);
	}
}
