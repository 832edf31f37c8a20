/*
 * Wraps the community header layout, which has no variables and no expressions, so the binding
 * only locates the root ConstraintLayout, the banner, the star ConstraintLayout, the title and the
 * two RecyclerViews and exposes them as public fields for calling code to fill. The static inflate
 * and bind methods create it from the layout_community_header resource, either detached or through
 * DataBindingUtil under a parent.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivex.reslibrary.R;

public class LayoutCommunityHeaderBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every child view here is found by id and lands in slots 1 to 5; slot 0 is the root, so
        // the array from mapBindings has 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mBanner, 1);
        sViewsWithIds.put(R.id.star_ll, 2);
        sViewsWithIds.put(R.id.community_title, 3);
        sViewsWithIds.put(R.id.mRecyclerView_star, 4);
        sViewsWithIds.put(R.id.mRecyclerView_type, 5);
    }

    public final android.support.v7.widget.AppCompatTextView communityTitle;
    public final com.youth.banner.Banner mBanner;
    public final android.support.v7.widget.RecyclerView mRecyclerViewStar;
    public final android.support.v7.widget.RecyclerView mRecyclerViewType;
    public final android.support.constraint.ConstraintLayout rootLayout;
    public final android.support.constraint.ConstraintLayout starLl;
    /**
     * Starts at -1 so hasPendingBindings is true until a pass runs; invalidateAll sets only bit
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutCommunityHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.communityTitle = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mBanner = (com.youth.banner.Banner) bindings[1];
        this.mRecyclerViewStar = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mRecyclerViewType = (android.support.v7.widget.RecyclerView) bindings[5];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root has its binding tag cleared; the other views are located by id.
        this.rootLayout.setTag(null);
        this.starLl = (android.support.constraint.ConstraintLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only takes and clears the flags, which makes
        // hasPendingBindings false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static LayoutCommunityHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCommunityHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutCommunityHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.layout_community_header, root, attachToRoot, bindingComponent);
    }

    public static LayoutCommunityHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCommunityHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, then checks the view's tag through bind.
        return bind(inflater.inflate(R.layout.layout_community_header, null, false), bindingComponent);
    }

    public static LayoutCommunityHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCommunityHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not layout/layout_community_header_0 makes bind throw
        // RuntimeException.
        if (!"layout/layout_community_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCommunityHeaderBinding(bindingComponent, view);
    }
}
