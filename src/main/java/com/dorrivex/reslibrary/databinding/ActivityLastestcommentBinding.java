/*
 * Wraps a view inflated from the activity_lastestcomment layout and exposes the root plus eleven
 * views that have ids as typed final fields, all resolved once in the constructor. The static id
 * table tells mapBindings which array slot each view id goes into, and the constructor casts each
 * slot to its field's type. No variables or observed fields exist here, so the dirty flag only
 * records whether a rebind is pending, and executeBindings has nothing to write. Every static
 * inflate and bind path ends in the constructor, after bind has checked the root's layout tag.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class ActivityLastestcommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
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
        sViewsWithIds.put(R.id.line1, 11);
    }

    // views
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout flEmotionview;
    @NonNull
    public final AppCompatTextView tvComment;
    @NonNull
    public final AppCompatTextView tvOriginal;
    @NonNull
    public final ImageView line1;
    @NonNull
    public final LinearLayoutCompat layoutBottom;
    @NonNull
    public final RelativeLayout llBottom;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final CustomSwipeToRefresh mSwipeRefreshLayout;
    @NonNull
    public final CommonToolbar mToolbar;
    @NonNull
    public final AppCompatTextView tvReplyCount;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true straight after
     * construction; invalidateAll then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityLastestcommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that no observable local fields need listener slots.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[2];
        this.flEmotionview = (FrameLayout) bindings[7];
        this.layoutBottom = (LinearLayoutCompat) bindings[8];
        this.line1 = (ImageView) bindings[11];
        this.llBottom = (RelativeLayout) bindings[6];
        this.mRecyclerView = (RecyclerView) bindings[5];
        this.mSwipeRefreshLayout = (CustomSwipeToRefresh) bindings[4];
        this.mToolbar = (CommonToolbar) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared here once mapping has used it, and setRootTag then
        // stores this binding on the root view.
        this.rootLayout.setTag(null);
        this.tvComment = (AppCompatTextView) bindings[9];
        this.tvOriginal = (AppCompatTextView) bindings[3];
        this.tvReplyCount = (AppCompatTextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock before the request, so the pass that requestRebind
        // triggers sees it.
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
        boolean variableSet = false;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityLastestcommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLastestcommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLastestcommentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_lastestcomment, root, attachToRoot, bindingComponent);
    }

    public static ActivityLastestcommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLastestcommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container itself.
        return bind(inflater.inflate(R.layout.activity_lastestcomment, null, false), bindingComponent);
    }

    public static ActivityLastestcommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLastestcommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout carries a different tag, so binding it here throws a
        // RuntimeException naming the tag it found, rather than casting the wrong views.
        if (!"layout/activity_lastestcomment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLastestcommentBinding(bindingComponent, view);
    }
}
