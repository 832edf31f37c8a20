/*
 * Holds typed references to the views of the activity_publish layout: editable text fields, image
 * views, a WebView, an ImagePickerRecyclerView and container layouts. A view reaches the
 * constructor either freshly inflated by an inflate overload or checked by bind. The constructor
 * fills one array through mapBindings and casts each entry into its field. The layout declares no
 * variables, so setVariable and onFieldChange refuse everything, and mDirtyFlags only records
 * whether executeBindings still has to run.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.landavan.imagepicker.view.ImagePickerRecyclerView;
import com.dorrivex.reslibrary.R;

public class ActivityPublishBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * This is the id-to-slot table. Its 17 entries occupy slots 1 to 17, and slot 0 is held for
	 * the root, which has no id entry.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	
	static {
		sViewsWithIds.put(R.id.content_layout, 1);
		sViewsWithIds.put(R.id.edt_title, 2);
		sViewsWithIds.put(R.id.edt_content, 3);
		sViewsWithIds.put(R.id.ll_bottom, 4);
		sViewsWithIds.put(R.id.iv_cutline, 5);
		sViewsWithIds.put(R.id.ll_link_content, 6);
		sViewsWithIds.put(R.id.iv_link_img, 7);
		sViewsWithIds.put(R.id.tv_link_title, 8);
		sViewsWithIds.put(R.id.iv_link_close, 9);
		sViewsWithIds.put(R.id.ll_webView, 10);
		sViewsWithIds.put(R.id.mWebView, 11);
		sViewsWithIds.put(R.id.iv_web_close, 12);
		sViewsWithIds.put(R.id.mRecyclerView, 13);
		sViewsWithIds.put(R.id.iv_select_img, 14);
		sViewsWithIds.put(R.id.tv_num, 15);
		sViewsWithIds.put(R.id.iv_add_link, 16);
		sViewsWithIds.put(R.id.fl_emotionview, 17);
	}
	
	// views
	public final LinearLayout contentLayout;
	public final AppCompatEditText edtContent;
	public final AppCompatEditText edtTitle;
	public final FrameLayout flEmotionview;
	public final AppCompatImageView ivAddLink;
	public final View ivCutline;
	public final AppCompatImageView ivLinkClose;
	public final AppCompatImageView ivLinkImg;
	public final FrameLayout ivSelectImg;
	public final AppCompatImageView ivWebClose;
	public final LinearLayout llBottom;
	public final LinearLayout llLinkContent;
	public final LinearLayout llWebView;
	public final ImagePickerRecyclerView mRecyclerView;
	public final WebView mWebView;
	public final LinearLayout rootLayout;
	public final AppCompatTextView tvLinkTitle;
	public final AppCompatTextView tvNum;
	/**
	 * -1 sets every bit, so hasPendingBindings is true from construction on. Every read and write
	 * goes through a block synchronized on this.
	 */
	private long mDirtyFlags = -1;
	
	public ActivityPublishBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// 18 slots are the 17 ids plus the root. Any id added to the table needs this count
		// raised.
		final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
		this.contentLayout = (LinearLayout) bindings[1];
		this.edtContent = (AppCompatEditText) bindings[3];
		this.edtTitle = (AppCompatEditText) bindings[2];
		this.flEmotionview = (FrameLayout) bindings[17];
		this.ivAddLink = (AppCompatImageView) bindings[16];
		// Each field is declared with the type it gets: ivCutline is only a View and ivSelectImg
		// is a FrameLayout, so callers can rely on no more than those classes. A mismatch with the
		// layout throws ClassCastException here.
		this.ivCutline = (View) bindings[5];
		this.ivLinkClose = (AppCompatImageView) bindings[9];
		this.ivLinkImg = (AppCompatImageView) bindings[7];
		this.ivSelectImg = (FrameLayout) bindings[14];
		this.ivWebClose = (AppCompatImageView) bindings[12];
		this.llBottom = (LinearLayout) bindings[4];
		this.llLinkContent = (LinearLayout) bindings[6];
		this.llWebView = (LinearLayout) bindings[10];
		// The layout element must be an ImagePickerRecyclerView or a subclass, or this cast fails.
		this.mRecyclerView = (ImagePickerRecyclerView) bindings[13];
		this.mWebView = (WebView) bindings[11];
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the root's tag after the layout check. setRootTag below stores the binding on the
		// root so it can be found from the view.
		this.rootLayout.setTag(null);
		this.tvLinkTitle = (AppCompatTextView) bindings[8];
		this.tvNum = (AppCompatTextView) bindings[15];
		setRootTag(root);
		// Called after all fields are set; it marks the binding dirty and schedules a rebind.
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		// requestRebind queues executeBindings for a later pass rather than running it here.
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any nonzero value counts as pending, including the initial -1.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns false for every variableId, since there are no variables to set.
		return false;
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so change notifications never dirty the binding.
		return false;
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are read and zeroed together under the lock. With no expressions, the
			// captured value drives nothing and the pass ends once the flags are clear.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// batch finished
	}
	
	public static ActivityPublishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	public static ActivityPublishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		// Delegates to DataBindingUtil, which inflates the layout against root and adds it there
		// when attachToRoot is true.
		return DataBindingUtil.<ActivityPublishBinding>inflate(inflater, R.layout.activity_publish, root,
			attachToRoot, bindingComponent);
	}
	
	public static ActivityPublishBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	public static ActivityPublishBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates detached with no parent, then goes through bind, so the same tag check applies
		// as for a view passed in from outside.
		return bind(inflater.inflate(R.layout.activity_publish, null, false), bindingComponent);
	}
	
	public static ActivityPublishBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	public static ActivityPublishBinding bind(View view, DataBindingComponent bindingComponent) {
		// A view whose tag is not this marker throws a RuntimeException naming the tag found. This
		// covers a null tag and a child view without the marker.
		if (!"layout/activity_publish_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityPublishBinding(bindingComponent, view);
	}
}
