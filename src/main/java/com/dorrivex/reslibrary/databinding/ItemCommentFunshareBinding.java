/*
 * Binds one comment item view to a comment bean and an isDetail flag, filling in the avatar, user
 * name, praise count, relative time, a divider and a "more replies" link. Setters and bean change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under a lock, recomputes only the values whose bits are set, and pushes them
 * into the views. Instances come from the static inflate or bind methods, which check the root
 * view's layout tag before the constructor maps the views.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivex.reslibrary.R;

public class ItemCommentFunshareBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so null is passed straight to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expression to their slots. Slots 0 to 7 hold the
     * root and the expression-bound views, so these ids take 8 to 14, filling the 15 slots the
     * constructor asks for.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_level, 8);
        sViewsWithIds.put(R.id.ll_praise, 9);
        sViewsWithIds.put(R.id.iv_praise, 10);
        sViewsWithIds.put(R.id.tv_emojicon, 11);
        sViewsWithIds.put(R.id.mPraiseListView, 12);
        sViewsWithIds.put(R.id.imageRecyclerView, 13);
        sViewsWithIds.put(R.id.childRecyclerView, 14);
    }
    // views
    public final android.support.v7.widget.RecyclerView childRecyclerView;
    public final android.support.v7.widget.RecyclerView imageRecyclerView;
    public final android.support.v7.widget.AppCompatImageView imgComment;
    public final de.hdodenhof.circleimageview.CircleImageView imgHeadpic;
    public final android.support.v7.widget.AppCompatImageView ivLevel;
    public final android.support.v7.widget.AppCompatImageView ivPraise;
    public final android.widget.LinearLayout llPraise;
    public final com.dorrivex.reslibrary.widget.PraiseListView mPraiseListView;
    private final android.widget.LinearLayout rootLayout;
    private final android.support.v7.widget.AppCompatTextView userNameView;
    private final android.support.v7.widget.AppCompatTextView praiseCountView;
    private final android.support.v7.widget.AppCompatTextView timeView;
    private final android.view.View dividerView;
    public final com.dorrivex.emojicon.widget.EmojiconTextView tvEmojicon;
    public final android.support.v7.widget.AppCompatTextView tvMore;
    // variables
    private com.dorrivex.reslibrary.bean.FunShareCommentBean mCommentBean;
    /**
     * Boxed and may be null; executeBindings treats null as false.
     */
    private java.lang.Boolean mIsDetail;

    public ItemCommentFunshareBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable listener slot, which the comment bean uses.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.childRecyclerView = (android.support.v7.widget.RecyclerView) bindings[14];
        this.imageRecyclerView = (android.support.v7.widget.RecyclerView) bindings[13];
        this.imgComment = (android.support.v7.widget.AppCompatImageView) bindings[4];
        // Clearing the tag removes the marker the layout put on each expression-bound view,
        // freeing the tag for other use.
        this.imgComment.setTag(null);
        this.imgHeadpic = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.imgHeadpic.setTag(null);
        this.ivLevel = (android.support.v7.widget.AppCompatImageView) bindings[8];
        this.ivPraise = (android.support.v7.widget.AppCompatImageView) bindings[10];
        this.llPraise = (android.widget.LinearLayout) bindings[9];
        this.mPraiseListView = (com.dorrivex.reslibrary.widget.PraiseListView) bindings[12];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameView = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.userNameView.setTag(null);
        this.praiseCountView = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.praiseCountView.setTag(null);
        this.timeView = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.timeView.setTag(null);
        this.dividerView = (android.view.View) bindings[6];
        this.dividerView.setTag(null);
        this.tvEmojicon = (com.dorrivex.emojicon.widget.EmojiconTextView) bindings[11];
        this.tvMore = (android.support.v7.widget.AppCompatTextView) bindings[7];
        this.tvMore.setTag(null);
        setRootTag(root);
        // Only after this call does the first executeBindings fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is a bit of its own that every mask in executeBindings includes, so a full
                // refresh updates all views without setting the per-property bits.
                mDirtyFlags = 0x80L;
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
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        if (27 == variableId) {
            setCommentBean((com.dorrivex.reslibrary.bean.FunShareCommentBean) variable);
        }
        else if (79 == variableId) {
            setIsDetail((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentBean(com.dorrivex.reslibrary.bean.FunShareCommentBean commentBean) {
        // Moves the slot-0 listener from the old bean to the new one, so the old bean no longer
        // marks this binding dirty; a null bean only unregisters.
        updateRegistration(0, commentBean);
        this.mCommentBean = commentBean;
        synchronized(this) {
            // 0x1 is in every bean-derived mask (0x85, 0x89, 0x91, 0xa1, 0xc1, 0xc3), so a new
            // bean refreshes all of them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public com.dorrivex.reslibrary.bean.FunShareCommentBean getCommentBean() {
        return mCommentBean;
    }
    public void setIsDetail(java.lang.Boolean isDetail) {
        // There is no registration because a Boolean cannot report changes. Bit 0x2 only touches
        // imgComment's visibility and the tvMore visibility mask 0xc3.
        this.mIsDetail = isDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public java.lang.Boolean getIsDetail() {
        return mIsDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentBean((com.dorrivex.reslibrary.bean.FunShareCommentBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentBean(com.dorrivex.reslibrary.bean.FunShareCommentBean CommentBean, int fieldId) {
        // Field id 0 means the whole bean changed, so it sets the same bit as replacing the bean.
        // Each other id sets one bit that joins 0x1 and 0x80 in one mask below: 0x4 the header
        // image, 0x8 the user name, 0x10 the praise count, 0x20 the time, and 0x40 the reply
        // count, which also feeds tvMore's visibility through 0xc3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown ids return false, so no rebind is queued.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock. A change that arrives while the
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every bean read below checks for null, so with no bean the numbers stay 0 and the
        // strings stay null.
        com.dorrivex.reslibrary.bean.FunShareCommentBean commentBean = mCommentBean;
        boolean commentBeanReplyCountInt2MoreInt0 = false;
        int commentBeanReplyCount = 0;
        int commentBeanReplyCountInt2 = 0;
        boolean commentBeanPraiseCountEqualsInt0 = false;
        int commentBeanPraiseCountVisibility = 0;
        java.lang.String commentBeanUserName = null;
        int commentBeanPraiseCount = 0;
        java.lang.String commentBeanPraiseCountJavaLangString = null;
        int commentBeanTime = 0;
        java.lang.Boolean isDetail = mIsDetail;
        int isDetailVisibility = 0;
        boolean commentBeanReplyCountMoreInt0 = false;
        int commentBeanReplyCountVisibility = 0;
        java.lang.String timeJavaLangStringCommentBeanTime = null;
        java.lang.String commentBeanReplyCountJavaLangString = null;
        java.lang.String commentBeanHeaderImg = null;
        boolean notIsDetail = false;
        boolean tvMoreShown = false;
        int tvMoreVisibility = 0;

        // 0xfd covers every low bit except 0x2, so a change to isDetail alone skips all the bean
        // reads in this block.
        if ((dirtyFlags & 0xfdL) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {
                    // With a null bean the count stays 0, which hides the praise count view.
                    if (commentBean != null) {
                        // read commentBean.praiseCount
                        commentBeanPraiseCount = commentBean.getPraiseCount();
                    }


                    // read DecimalUtil.intToStringShow(commentBean.praiseCount)
                    commentBeanPraiseCountJavaLangString = com.dorrivex.baselibrary.utils.DecimalUtil.intToStringShow(commentBeanPraiseCount);
                    // read commentBean.praiseCount == 0
                    commentBeanPraiseCountEqualsInt0 = (commentBeanPraiseCount) == (0);
                // The branch bits above 0x80 set here and below live only in the local copy. Of
                // all of them, only 0x20000 is tested later.
                if((dirtyFlags & 0x91L) != 0) {
                    if(commentBeanPraiseCountEqualsInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (commentBean.praiseCount == 0) ? View.GONE : View.VISIBLE
                    commentBeanPraiseCountVisibility = commentBeanPraiseCountEqualsInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x89L) != 0) {


                    if (commentBean != null) {
                        // read commentBean.userName
                        commentBeanUserName = commentBean.getUserName();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {


                    if (commentBean != null) {
                        // read commentBean.time
                        commentBeanTime = commentBean.getTime();
                    }


                    // read DateUtil.fromNow(commentBean.time)
                    timeJavaLangStringCommentBeanTime = com.dorrivex.reslibrary.utils.DateUtil.fromNow(commentBeanTime);
            }
            // Example: replyCount 5 gives a visible divider and a text formatted with 3.
            // replyCount 0 hides the divider and formats -2, while tvMore itself stays hidden
            // because 0 - 2 is not above 0.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (commentBean != null) {
                        // read commentBean.replyCount
                        commentBeanReplyCount = commentBean.getReplyCount();
                    }


                    // read commentBean.replyCount - 2
                    commentBeanReplyCountInt2 = commentBeanReplyCount - 2;
                    // read commentBean.replyCount > 0
                    commentBeanReplyCountMoreInt0 = (commentBeanReplyCount) > (0);
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(commentBeanReplyCountMoreInt0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read String.format(tvMore.getResources().getString(R.string.more_comment), commentBean.replyCount - 2)
                    commentBeanReplyCountJavaLangString = java.lang.String.format(tvMore.getResources().getString(R.string.more_comment), java.lang.Integer.valueOf(commentBeanReplyCountInt2));
                    // read (commentBean.replyCount > 0) ? View.VISIBLE : View.GONE
                    commentBeanReplyCountVisibility = commentBeanReplyCountMoreInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x85L) != 0) {


                    if (commentBean != null) {
                        // read commentBean.headerImg
                        commentBeanHeaderImg = commentBean.getHeaderImg();
                    }
            }
        }

        if ((dirtyFlags & 0xc3L) != 0) {

                // safeUnbox turns a null isDetail into false, so an unset flag acts as non-detail
                // mode.
                boolean isDetailUnboxed = android.databinding.DynamicUtil.safeUnbox(isDetail);
            if((dirtyFlags & 0x82L) != 0) {
                if(isDetailUnboxed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x82L) != 0) {

                    // read isDetail ? View.GONE : View.VISIBLE
                    isDetailVisibility = isDetailUnboxed ? android.view.View.GONE : android.view.View.VISIBLE;
            }
                // read !isDetail
                notIsDetail = !isDetailUnboxed;
            // Setting 0x20000 outside detail mode lets the next block read the reply count. In
            // detail mode that read is skipped and the result stays false.
            if((dirtyFlags & 0xc3L) != 0) {
                if(notIsDetail) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // the reply count is only needed for the "more" link when not in detail mode
        if ((dirtyFlags & 0x20000L) != 0) {

                // This second read is needed because commentBeanReplyCount is filled only when a
                // 0xc1 bit is dirty. After a change to isDetail alone it would still be 0, and the
                // link would hide wrongly.
                if (commentBean != null) {
                    // read commentBean.replyCount
                    commentBeanReplyCount = commentBean.getReplyCount();
                }
                // read (commentBean.replyCount - 2) > 0
                commentBeanReplyCountInt2MoreInt0 = commentBeanReplyCount - 2 > 0;
        }

        if ((dirtyFlags & 0xc3L) != 0) {


                // read !isDetail ? (commentBean.replyCount - 2) > 0 : false
                tvMoreShown = notIsDetail ? commentBeanReplyCountInt2MoreInt0 : false;
            if((dirtyFlags & 0xc3L) != 0) {
                if(tvMoreShown) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read (!isDetail ? (commentBean.replyCount - 2) > 0 : false) ? View.VISIBLE : View.GONE
                tvMoreVisibility = tvMoreShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {

            // Runs only for an isDetail change or a full refresh, since bean changes cannot alter
            // this value.
            this.imgComment.setVisibility(isDetailVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // commentBeanHeaderImg is null when no bean is set; the call still runs, and
            // loadHeader decides what to show.
            com.dorrivex.reslibrary.utils.ImageUtil.loadHeader(this.imgHeadpic, commentBeanHeaderImg);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, commentBeanUserName);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The text and the visibility share one mask because both come from the same praise
            // count read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.praiseCountView, commentBeanPraiseCountJavaLangString);
            this.praiseCountView.setVisibility(commentBeanPraiseCountVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeJavaLangStringCommentBeanTime);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The divider and tvMore's text depend only on the reply count. tvMore's visibility is
            // set separately under 0xc3 because it also depends on isDetail.
            this.dividerView.setVisibility(commentBeanReplyCountVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMore, commentBeanReplyCountJavaLangString);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            this.tvMore.setVisibility(tvMoreVisibility);
        }
    }

    public static ItemCommentFunshareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommentFunshareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through its mapper,
        // attaching to root only when attachToRoot is true.
        return (ItemCommentFunshareBinding) DataBindingUtil.inflate(inflater, R.layout.item_comment_funshare, root,
                attachToRoot, bindingComponent);
    }

    public static ItemCommentFunshareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommentFunshareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, then goes through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.item_comment_funshare, null, false), bindingComponent);
    }

    public static ItemCommentFunshareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommentFunshareBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from item_comment_funshare carries this tag. Any other view throws,
        // including one whose tag is null.
        if (!"layout/item_comment_funshare_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentFunshareBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
