/*
 * Binds a TopPostBean's title to tvTitle in the item_toppost layout; ivTop and layoutChildItem are
 * exposed but receive no bound values. setPostBean and field change callbacks from the observed
 * bean set bits in mDirtyFlags, and executeBindings takes and clears them under a lock before
 * rewriting the title. Bit 0x1 stands for the whole bean, 0x2 for one bean field and 0x4 for a
 * full refresh; all three lead to the same title update. The static inflate and bind methods
 * create instances after checking the root view's layout tag.
 */
package com.dorrivex.reslibrary.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorrivex.reslibrary.R;

public class ItemToppostBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // iv_top is found by id and placed in slot 2; no expression in executeBindings uses it,
        // and its tag is not cleared.
        sViewsWithIds.put(R.id.iv_top, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout layoutChildItem;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvTitle;
    // variables
    private com.dorrivex.reslibrary.bean.TopPostBean mPostBean;

    public ItemToppostBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three slots: the root layout at 0, tvTitle at 1, ivTop at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivTop = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.layoutChildItem = (android.widget.LinearLayout) bindings[0];
        this.layoutChildItem.setTag(null);
        this.tvTitle = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the initial pass writes the title even when no
                // bean is set, which gives a null title.
                mDirtyFlags = 0x4L;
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
            // Only variable id 130 is handled; other ids return false, and a value that is not a
            // TopPostBean fails the cast.
            if (130 == variableId) {
                setPostBean((com.dorrivex.reslibrary.bean.TopPostBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPostBean(@Nullable com.dorrivex.reslibrary.bean.TopPostBean PostBean) {
        // Observes the bean as local field 0 so its property changes arrive in onFieldChange.
        updateRegistration(0, PostBean);
        this.mPostBean = PostBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that property 130 changed.
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Nullable
    public com.dorrivex.reslibrary.bean.TopPostBean getPostBean() {
        return mPostBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePostBean((com.dorrivex.reslibrary.bean.TopPostBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostBean(com.dorrivex.reslibrary.bean.TopPostBean PostBean, int fieldId) {
        // Field 190 sets 0x2 and 0 (all properties) sets 0x1. Both cause the same title refresh
        // because executeBindings tests only the combined mask 0x7; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 190: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step keeps a change made during this pass
            // pending for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrivex.reslibrary.bean.TopPostBean PostBean = mPostBean;
        java.lang.String PostBeantitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null bean leaves the title null, which is passed straight to setText.
                if (PostBean != null) {
                    // read PostBean.title
                    PostBeantitle = PostBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, PostBeantitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivTop;

    @NonNull
    public static ItemToppostBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemToppostBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemToppostBinding)android.databinding.DataBindingUtil.<ItemToppostBinding>inflate(inflater, com.dorrivex.reslibrary.R.layout.item_toppost, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemToppostBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemToppostBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then validates the tag
        // through bind.
        return bind(inflater.inflate(com.dorrivex.reslibrary.R.layout.item_toppost, null, false), bindingComponent);
    }
    @NonNull
    public static ItemToppostBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemToppostBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must be tagged layout/item_toppost_0; any other tag, including null, throws
        // RuntimeException.
        if (!"layout/item_toppost_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemToppostBinding(bindingComponent, view);
    }
}
