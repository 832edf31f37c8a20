/*
 * Gives typed access to the views of activity_publish_to_show_prize: two editable text fields, an
 * ImagePickerRecyclerView, a second RecyclerView, two text views, two image views and a
 * FrameLayout, all under a RelativeLayout root. Callers enter through inflate, which creates the
 * layout, or bind, which checks a view's tag. Both end in the constructor, which collects the
 * views by index and casts them. With no variables or observed fields, the dirty flag only shows
 * whether executeBindings has yet to run after invalidateAll.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landavan.imagepicker.view.ImagePickerRecyclerView;
import com.dorrivex.reslibrary.R;

public class ActivityPublishToShowPrizeBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Nine ids take slots 1 to 9; slot 0 is the root.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	
	static {
		sViewsWithIds.put(R.id.edt_title, 1);
		sViewsWithIds.put(R.id.edt_content, 2);
		sViewsWithIds.put(R.id.mRecyclerView, 3);
		sViewsWithIds.put(R.id.tab_artists, 4);
		sViewsWithIds.put(R.id.sub_left, 5);
		sViewsWithIds.put(R.id.tab_normal, 6);
		sViewsWithIds.put(R.id.sub_right, 7);
		sViewsWithIds.put(R.id.mCircleRecyclerView, 8);
		sViewsWithIds.put(R.id.fl_emotionview, 9);
	}
	
	// views
	public final AppCompatEditText edtContent;
	public final AppCompatEditText edtTitle;
	public final FrameLayout flEmotionview;
	public final RecyclerView mCircleRecyclerView;
	public final ImagePickerRecyclerView mRecyclerView;
	public final RelativeLayout rootLayout;
	public final ImageView subLeft;
	public final ImageView subRight;
	public final TextView tabArtists;
	public final TextView tabNormal;
	/**
	 * Every bit is set at the start, so the binding counts as pending until its first pass.
	 */
	private long mDirtyFlags = -1;
	
	public ActivityPublishToShowPrizeBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// The array holds 10 entries: the root at index 0 plus the 9 ids.
		final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
		this.edtContent = (AppCompatEditText) bindings[2];
		this.edtTitle = (AppCompatEditText) bindings[1];
		this.flEmotionview = (FrameLayout) bindings[9];
		this.mCircleRecyclerView = (RecyclerView) bindings[8];
		this.mRecyclerView = (ImagePickerRecyclerView) bindings[3];
		// The root here is a RelativeLayout. If the layout's root element changes class, this cast
		// throws.
		this.rootLayout = (RelativeLayout) bindings[0];
		// Drops the tag that bind checked. setRootTag then attaches this binding to the root view.
		this.rootLayout.setTag(null);
		this.subLeft = (ImageView) bindings[5];
		this.subRight = (ImageView) bindings[7];
		this.tabArtists = (TextView) bindings[4];
		this.tabNormal = (TextView) bindings[6];
		setRootTag(root);
		// Marks the binding dirty only once every view is assigned.
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// One bit suffices, since nothing is bound per expression.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Stays true from construction until executeBindings clears the flags.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		// There are no variables, so any id returns false.
		return false;
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// There are no observed fields to react to, so this always returns false.
		return false;
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Takes and clears the flags in one locked step. No expressions are evaluated
			// afterwards.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// batch finished
	}
	
	public static ActivityPublishToShowPrizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	public static ActivityPublishToShowPrizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		// Inflates through DataBindingUtil, which attaches the view to root when attachToRoot is
		// true.
		return DataBindingUtil.<ActivityPublishToShowPrizeBinding>inflate(inflater, R.layout.activity_publish_to_show_prize, root,
			attachToRoot, bindingComponent);
	}
	
	public static ActivityPublishToShowPrizeBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	public static ActivityPublishToShowPrizeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Detached inflation is followed by bind, so this path also passes the tag check.
		return bind(inflater.inflate(R.layout.activity_publish_to_show_prize, null, false), bindingComponent);
	}
	
	public static ActivityPublishToShowPrizeBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	public static ActivityPublishToShowPrizeBinding bind(View view, DataBindingComponent bindingComponent) {
		// A mismatched or null tag ends in a RuntimeException before any view is cast.
		if (!"layout/activity_publish_to_show_prize_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityPublishToShowPrizeBinding(bindingComponent, view);
	}
}
