/*
 * Binds the views of the activity_post_detail layout to typed public fields, so callers reach them
 * without lookups. Each static inflate or bind method produces or checks a view of that layout and
 * hands it to the constructor. The constructor walks the hierarchy once through mapBindings and
 * casts each slot into its field. The layout has no variables or observed fields, so the cycle of
 * invalidateAll, hasPendingBindings and executeBindings only tracks whether a rebind is still
 * pending.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.baselibrary.widget.CustomSwipeToRefresh;
import com.dorrivex.reslibrary.R;

public class ActivityPostDetailBinding extends ViewDataBinding {
	/**
	 * With no included layouts, null goes to mapBindings and no nested bindings are built.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
	 * root, which has no entry, so the ids use slots 1 to 13.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	
	static {
		sViewsWithIds.put(R.id.mToolbar, 1);
		sViewsWithIds.put(R.id.content_layout, 2);
		sViewsWithIds.put(R.id.tv_original, 3);
		sViewsWithIds.put(R.id.mSwipeRefreshLayout, 4);
		sViewsWithIds.put(R.id.mRecyclerView, 5);
		sViewsWithIds.put(R.id.ll_bottom, 6);
		sViewsWithIds.put(R.id.fl_emotionview, 7);
		sViewsWithIds.put(R.id.layout_bottom, 8);
		sViewsWithIds.put(R.id.tv_comment, 9);
		sViewsWithIds.put(R.id.tv_replyCount, 10);
		sViewsWithIds.put(R.id.iv_collect, 11);
		sViewsWithIds.put(R.id.iv_share, 12);
		sViewsWithIds.put(R.id.line1, 13);
	}
	
	// views
	public final LinearLayout contentLayout;
	public final FrameLayout flEmotionview;
	public final AppCompatImageView ivCollect;
	public final AppCompatImageView ivShare;
	public final LinearLayoutCompat layoutBottom;
	public final ImageView line1;
	public final RelativeLayout llBottom;
	public final RecyclerView mRecyclerView;
	public final CustomSwipeToRefresh mSwipeRefreshLayout;
	public final CommonToolbar mToolbar;
	public final LinearLayout rootLayout;
	public final AppCompatTextView tvComment;
	public final AppCompatTextView tvOriginal;
	public final AppCompatTextView tvReplyCount;
	/**
	 * Starts at -1, with every bit set, so the binding reports pending work until its first
	 * executeBindings. It is guarded by this because invalidateAll, hasPendingBindings and
	 * executeBindings all read or write it.
	 */
	private long mDirtyFlags = -1;
	
	public ActivityPostDetailBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// The size 14 is the 13 id slots plus the root at 0. If an id is added to sViewsWithIds
		// without raising this count, its index falls outside the array.
		final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
		// Each cast must match the view class used in the layout. Changing an element's type there
		// without changing its field makes this constructor throw ClassCastException.
		this.contentLayout = (LinearLayout) bindings[2];
		this.flEmotionview = (FrameLayout) bindings[7];
		this.ivCollect = (AppCompatImageView) bindings[11];
		this.ivShare = (AppCompatImageView) bindings[12];
		this.layoutBottom = (LinearLayoutCompat) bindings[8];
		this.line1 = (ImageView) bindings[13];
		this.llBottom = (RelativeLayout) bindings[6];
		this.mRecyclerView = (RecyclerView) bindings[5];
		this.mSwipeRefreshLayout = (CustomSwipeToRefresh) bindings[4];
		this.mToolbar = (CommonToolbar) bindings[1];
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the layout tag from the root once bind has checked it. setRootTag then records
		// this binding on the root view.
		this.rootLayout.setTag(null);
		this.tvComment = (AppCompatTextView) bindings[9];
		this.tvOriginal = (AppCompatTextView) bindings[3];
		this.tvReplyCount = (AppCompatTextView) bindings[10];
		setRootTag(root);
		// Runs last, so the rebind it schedules sees every field assigned.
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// A single bit is enough because no expressions are bound. requestRebind then
			// schedules executeBindings.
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
	public boolean setVariable(int variableId, Object variable) {
		// The layout declares no variables, so every id is refused with false and the value is
		// ignored.
		return false;
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are watched, so no change notification ever marks the binding
		// dirty.
		return false;
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are read and zeroed as one step under the lock, so a concurrent
			// invalidateAll lands either before (and is consumed) or after (and stays pending).
			// Nothing is bound afterwards because the layout has no expressions.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// batch finished
	}
	
	public static ActivityPostDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	public static ActivityPostDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return DataBindingUtil.<ActivityPostDetailBinding>inflate(inflater, R.layout.activity_post_detail, root,
			attachToRoot, bindingComponent);
	}
	
	public static ActivityPostDetailBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	public static ActivityPostDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent and attachToRoot false, so the root comes back unattached and
		// the caller must add it to a container.
		return bind(inflater.inflate(R.layout.activity_post_detail, null, false), bindingComponent);
	}
	
	public static ActivityPostDetailBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	public static ActivityPostDetailBinding bind(View view, DataBindingComponent bindingComponent) {
		// Any view whose tag differs from this layout's marker is rejected, including an untagged
		// one, before a cast in the constructor can fail. The message shows the tag that was
		// found.
		if (!"layout/activity_post_detail_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityPostDetailBinding(bindingComponent, view);
	}
}
