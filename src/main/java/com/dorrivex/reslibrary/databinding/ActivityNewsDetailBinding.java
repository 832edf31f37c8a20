/*
 * Binds a NewsBean to the news-detail layout: the title, source, formatted creation time and reply
 * count go into four private text views, and the other named views are exposed as public fields.
 * Setting the bean, or a change notification from it, sets bits in a shared dirty mask. A later
 * executeBindings pass reads and clears that mask and rewrites only the text views whose mask bits
 * are set. Each access to the mask is synchronized on this binding, so changes can arrive on any
 * thread while a pass runs.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivex.reslibrary.R;

public class ActivityNewsDetailBinding extends ViewDataBinding {
    
    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps each view id to its slot in the bindings array, using slots 5 to 20; slots 0 to 4 are
     * the root and the four text views, which are found through their binding tags instead of by
     * id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.mToolbar, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.scrollView_layout, 7);
        sViewsWithIds.put(R.id.mWebView, 8);
        sViewsWithIds.put(R.id.comment_ll, 9);
        sViewsWithIds.put(R.id.mCommentRecyclerView, 10);
        sViewsWithIds.put(R.id.mMoreComment, 11);
        sViewsWithIds.put(R.id.mRecommend, 12);
        sViewsWithIds.put(R.id.mRecommendRecyclerView, 13);
        sViewsWithIds.put(R.id.ll_bottom, 14);
        sViewsWithIds.put(R.id.fl_emotionview, 15);
        sViewsWithIds.put(R.id.layout_bottom, 16);
        sViewsWithIds.put(R.id.tv_comment, 17);
        sViewsWithIds.put(R.id.iv_collect, 18);
        sViewsWithIds.put(R.id.ll_commentNum, 19);
        sViewsWithIds.put(R.id.line1, 20);
    }
    
    // views
    public final android.widget.LinearLayout commentLl;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.FrameLayout flEmotionview;
    public final android.support.v7.widget.AppCompatImageView ivCollect;
    public final android.widget.LinearLayout layoutBottom;
    public final android.widget.ImageView line1;
    public final android.widget.RelativeLayout llBottom;
    public final android.widget.LinearLayout llCommentNum;
    public final android.support.v7.widget.RecyclerView mCommentRecyclerView;
    public final android.support.v7.widget.AppCompatTextView mMoreComment;
    public final android.support.v7.widget.AppCompatTextView mRecommend;
    public final android.support.v7.widget.RecyclerView mRecommendRecyclerView;
    public final com.dorrivex.baselibrary.widget.CommonToolbar mToolbar;
    public final android.webkit.WebView mWebView;
    // variables
    private com.dorrivex.reslibrary.bean.NewsBean mNewsBean;

    /**
     * Pulls all 21 views out of the inflated tree once, then schedules a full first binding.
     */
    public ActivityNewsDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots this binding watches; only slot 0, the bean, is
        // ever registered.
        super(bindingComponent, root, 1);
        // Sized 21 to hold the 16 id-mapped views (slots 5 to 20) plus the five tagged views
        // (slots 0 to 4).
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.commentLl = (android.widget.LinearLayout) bindings[9];
        this.contentLayout = (android.widget.LinearLayout) bindings[6];
        this.flEmotionview = (android.widget.FrameLayout) bindings[15];
        this.ivCollect = (android.support.v7.widget.AppCompatImageView) bindings[18];
        this.layoutBottom = (android.widget.LinearLayout) bindings[16];
        this.line1 = (android.widget.ImageView) bindings[20];
        this.llBottom = (android.widget.RelativeLayout) bindings[14];
        this.llCommentNum = (android.widget.LinearLayout) bindings[19];
        this.mCommentRecyclerView = (android.support.v7.widget.RecyclerView) bindings[10];
        this.mMoreComment = (android.support.v7.widget.AppCompatTextView) bindings[11];
        this.mRecommend = (android.support.v7.widget.AppCompatTextView) bindings[12];
        this.mRecommendRecyclerView = (android.support.v7.widget.RecyclerView) bindings[13];
        this.mToolbar = (com.dorrivex.baselibrary.widget.CommonToolbar) bindings[5];
        this.mWebView = (android.webkit.WebView) bindings[8];
        this.titleView = (android.support.v7.widget.AppCompatTextView) bindings[1];
        // Tagged views have their binding tag cleared once they are found.
        this.titleView.setTag(null);
        this.sourceView = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.sourceView.setTag(null);
        this.createTimeView = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.createTimeView.setTag(null);
        this.replyQuantityView = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.replyQuantityView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollViewLayout = (android.support.v4.widget.NestedScrollView) bindings[7];
        this.tvComment = (android.support.v7.widget.AppCompatTextView) bindings[17];
        // Stores this binding on the root view so a later lookup of the binding for that view can
        // return it.
        setRootTag(root);
        // Without this call, no text would be set until the first setNewsBean, because no dirty
        // bit would be pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs; 0x20 is part of all four masks in executeBindings, so all four
        // text views are rewritten on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, meaning a change has not yet been pushed to the views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Gives untyped access by variable id; an unknown id returns false and stores nothing.
        switch(variableId) {
            // newsBean
            case 102 :
                setNewsBean((com.dorrivex.reslibrary.bean.NewsBean) variable);
                return true;
        }
        return false;
    }

    /**
     * Moves the observer in slot 0 onto the new bean, which may be null, then marks flag 0, which
     * every mask includes. With a null bean the next pass writes null title and source and a reply
     * count of "0".
     */
    public void setNewsBean(com.dorrivex.reslibrary.bean.NewsBean NewsBean) {
        updateRegistration(0, NewsBean);
        this.mNewsBean = NewsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public com.dorrivex.reslibrary.bean.NewsBean getNewsBean() {
        return mNewsBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered in setNewsBean, so its notifications are passed to
        // onChangeNewsBean.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsBean((com.dorrivex.reslibrary.bean.NewsBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property-change id from the bean into one dirty bit; returning true makes the
     * framework request a rebind, and an unlisted id returns false and changes nothing.
     */
    private boolean onChangeNewsBean(com.dorrivex.reslibrary.bean.NewsBean NewsBean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // source
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // createTime
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // replyQuantity
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it under the lock, so a change arriving during this pass sets
        // a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String replyQuantityText = null;
        com.dorrivex.reslibrary.bean.NewsBean newsBean = mNewsBean;
        java.lang.String newsBeanTitle = null;
        long newsBeanCreateTime = 0;
        java.lang.String newsBeanSource = null;
        int newsBeanReplyQuantity = 0;
        boolean replyQuantityIsZero = false;
        int replyQuantityShown = 0;
        java.lang.String createTimeText = null;

        // 0x3f covers flags 0 to 5, so the bean is read only when something relevant is pending.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x23 is flags 0, 1 and 5; a title-only change (0x2) passes here but skips the
                // source, time and reply reads below.
                if ((dirtyFlags & 0x23L) != 0) {
                        if (newsBean != null) {
                            // read NewsBean.title
                            newsBeanTitle = newsBean.getTitle();
                        }
                }
                // With a null bean, newsBeanCreateTime stays 0 and that 0 is still passed to the
                // formatter.
                if ((dirtyFlags & 0x29L) != 0) {
                        if (newsBean != null) {
                            // read NewsBean.createTime
                            newsBeanCreateTime = newsBean.getCreateTime();
                        }


                        // read DateUtil.getFormatStr(NewsBean.createTime, DateUtil.FORMAT_MDHM)
                        createTimeText = com.dorrivex.reslibrary.utils.DateUtil.getFormatStr(newsBeanCreateTime, com.dorrivex.reslibrary.utils.DateUtil.FORMAT_MDHM);
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        if (newsBean != null) {
                            // read NewsBean.source
                            newsBeanSource = newsBean.getSource();
                        }
                }
                // For example, a replyQuantity of 12 gives "12", and a null bean or a count of 0
                // gives "0".
                if ((dirtyFlags & 0x31L) != 0) {
                        if (newsBean != null) {
                            // read NewsBean.replyQuantity
                            newsBeanReplyQuantity = newsBean.getReplyQuantity();
                        }


                        // read NewsBean.replyQuantity == 0
                        replyQuantityIsZero = newsBeanReplyQuantity == 0;
                    if((dirtyFlags & 0x31L) != 0) {
                        if(replyQuantityIsZero) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read NewsBean.replyQuantity == 0 ? 0 : NewsBean.replyQuantity
                        replyQuantityShown = replyQuantityIsZero ? 0 : newsBeanReplyQuantity;
                }

            // read String.valueOf(NewsBean.replyQuantity == 0 ? 0 : NewsBean.replyQuantity)
            replyQuantityText = java.lang.String.valueOf(replyQuantityShown);
        }
        // The guards here repeat the read masks above, so a view is written only when its value
        // was read in this pass.
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, newsBeanTitle);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sourceView, newsBeanSource);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, createTimeText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.replyQuantityView, replyQuantityText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsBean
        flag 1 (0x2L): newsBean.title
        flag 2 (0x4L): newsBean.source
        flag 3 (0x8L): newsBean.createTime
        flag 4 (0x10L): newsBean.replyQuantity
        flag 5 (0x20L): null
        flag 6 (0x40L): newsBean.replyQuantity == 0 is false
        flag 7 (0x80L): newsBean.replyQuantity == 0 is true
    flag mapping end*/
    private final android.support.v7.widget.AppCompatTextView titleView;
    private final android.support.v7.widget.AppCompatTextView sourceView;
    private final android.support.v7.widget.AppCompatTextView createTimeView;
    private final android.support.v7.widget.AppCompatTextView replyQuantityView;
    public final android.widget.LinearLayout rootLayout;
    public final android.support.v4.widget.NestedScrollView scrollViewLayout;
    public final android.support.v7.widget.AppCompatTextView tvComment;
    /**
     * With a parent, DataBindingUtil inflates and binds in one step, and attachToRoot decides
     * whether the new view is attached to that parent.
     */
    public static ActivityNewsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNewsDetailBinding)DataBindingUtil.<ActivityNewsDetailBinding>inflate(inflater, com.dorrivex.reslibrary.R.layout.activity_news_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityNewsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the result through bind, which
     * checks its tag.
     */
    public static ActivityNewsDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrivex.reslibrary.R.layout.activity_news_detail, null, false), bindingComponent);
    }
    public static ActivityNewsDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException unless the view carries this layout's root tag, so a view from
     * another layout is rejected before any cast runs.
     */
    public static ActivityNewsDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_news_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewsDetailBinding(bindingComponent, view);
    }
}
