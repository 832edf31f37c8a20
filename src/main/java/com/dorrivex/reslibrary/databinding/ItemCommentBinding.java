/*
 * Binds one comment list item's views to a NewsCommentBean, that bean's UserBean and an isDetail
 * flag. The setters and the observable change callbacks each OR a bit into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits, then recomputes and writes only the
 * view values whose mask matches. The bean is observed as local field 0 and its user as local
 * field 1, so changes on either reach onFieldChange and land in the same flag word. The static
 * inflate and bind methods build an instance from the item_comment layout, and the constructor
 * forces a full first bind.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrivex.emojicon.widget.EmojiconTextView;
import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.NewsCommentBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.utils.ImageUtil;
import com.dorrivex.reslibrary.widget.PraiseListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemCommentBinding extends ViewDataBinding {

    /**
     * Null because this layout maps no included layouts.
     */
    private static final IncludedLayouts sIncludes;

    /**
     * Maps layout ids to slots 7–14 of the view array; executeBindings never writes these views,
     * and they are only exposed as fields.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_level, 7);
        sViewsWithIds.put(R.id.ll_praise, 8);
        sViewsWithIds.put(R.id.iv_praise, 9);
        sViewsWithIds.put(R.id.img_comment, 10);
        sViewsWithIds.put(R.id.tv_emojicon, 11);
        sViewsWithIds.put(R.id.mPraiseListView, 12);
        sViewsWithIds.put(R.id.imageRecyclerView, 13);
        sViewsWithIds.put(R.id.childRecyclerView, 14);
    }

    public final RecyclerView childRecyclerView;
    public final RecyclerView imageRecyclerView;
    public final AppCompatImageView imgComment;
    public final CircleImageView imgHeadpic;
    public final AppCompatImageView ivLevel;
    public final AppCompatImageView ivPraise;
    public final LinearLayout llPraise;
    public final PraiseListView mPraiseListView;
    /**
     * Slots 0 and 2–5 are private because they are reached only through the bound expressions in
     * executeBindings.
     */
    private final LinearLayout mboundView0;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;
    private final View mboundView5;
    private NewsCommentBean mCommentBean;
    public final EmojiconTextView tvEmojicon;
    private Boolean mIsDetail;
    public final AppCompatTextView tvMore;
    /**
     * Pending-work bits: 0x1 bean replaced, 0x2 user, 0x4 isDetail, 0x8/0x10/0x20/0x40/0x80 single
     * property changes, 0x100 full invalidate; the starting -1 is replaced by invalidateAll in the
     * constructor before any bind.
     */
    private long mDirtyFlags = -1L;

    public ItemCommentBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable local fields, bean (0) and user (1), matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the layout's 15 views into objs by slot index; the views that get bound values
        // have their tags cleared below once they are mapped.
        Object objs[] = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        childRecyclerView = (RecyclerView) objs[14];
        imageRecyclerView = (RecyclerView) objs[13];
        imgComment = (AppCompatImageView) objs[10];
        imgHeadpic = (CircleImageView) objs[1];
        imgHeadpic.setTag(null);
        ivLevel = (AppCompatImageView) objs[7];
        ivPraise = (AppCompatImageView) objs[9];
        llPraise = (LinearLayout) objs[8];
        mPraiseListView = (PraiseListView) objs[12];
        mboundView0 = (LinearLayout) objs[0];
        mboundView0.setTag(null);
        mboundView2 = (AppCompatTextView) objs[2];
        mboundView2.setTag(null);
        mboundView3 = (AppCompatTextView) objs[3];
        mboundView3.setTag(null);
        mboundView4 = (AppCompatTextView) objs[4];
        mboundView4.setTag(null);
        mboundView5 = (View) objs[5];
        mboundView5.setTag(null);
        tvEmojicon = (EmojiconTextView) objs[11];
        tvMore = (AppCompatTextView) objs[6];
        tvMore.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x100 appears in every mask tested in executeBindings, so the next pass recomputes
            // and writes every bound value.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean result;
        synchronized (this) {
            result = mDirtyFlags != 0L;
        }
        return result;
    }

    /**
     * Ids 27 and 79 select the bean and isDetail; any other id returns false so the caller knows
     * the value was not taken, and a value of the wrong type throws ClassCastException at the
     * cast.
     */
    public boolean setVariable(int variableId, Object variable) {

        switch (variableId) {

            case 27:
                setCommentBean(((NewsCommentBean) (variable)));
                return true;
            case 79:
                setIsDetail(((Boolean) (variable)));
                return true;
        }
        return false;
    }

    public void setCommentBean(NewsCommentBean CommentBean) {
        // Registering before storing makes the new bean the observed object at local field 0, so
        // its later property changes reach onChangeCommentBean.
        updateRegistration(0, CommentBean);
        this.mCommentBean = CommentBean;
        synchronized (this) {
            // Bit 0x1 is in every mask, so replacing the bean refreshes every bean-derived view.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public NewsCommentBean getCommentBean() {
        return mCommentBean;
    }

    public void setIsDetail(Boolean IsDetail) {
        // A Boolean is not observable, so nothing is registered; bit 0x4 is only in mask 0x125, so
        // only tvMore's visibility is recomputed.
        this.mIsDetail = IsDetail;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public Boolean getIsDetail() {
        return mIsDetail;
    }

    /**
     * Returning true tells the caller a rebind is needed; unknown local field ids return false and
     * change nothing.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommentBean((NewsCommentBean) object, fieldId);
            case 1:
                return onChangeCommentBeanUser((UserBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommentBean(NewsCommentBean CommentBean, int fieldId) {
        // fieldId 0 marks the same bit as replacing the bean, so all bean-derived values refresh.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 137) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 201) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommentBeanUser(UserBean User, int fieldId) {
        // A whole-user change sets 0x2, as if the user were replaced; 0x40 refreshes only the
        // header image (mask 0x143) and 0x80 only the nickname (mask 0x183).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 107) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are snapshot and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.dorrivex.reslibrary.bean.NewsCommentBean commentBean = mCommentBean;
        boolean commentBeanPraiseCountInt0 = false;
        String commentBeanUserHeaderImg = null;
        long commentBeanCreateTime = 0L;
        String commentBeanUserNickname = null;
        int commentBeanPraiseCount = 0;
        int dynamicCommentBeanPraiseCountInt0ViewGONEViewVISIBLE = 0;
        int dynamicIsDetailCommentBeanCountConstantsRELPAYCOUNTInt0BooleanFalseViewVISIBLEViewGONE = 0;
        int commentBeanCount = 0;
        boolean commentBeanCountInt0 = false;
        int dynamicCommentBeanCountInt0ViewVISIBLEViewGONE = 0;
        java.lang.String dynamicTvMoreAndroidStringMoreCommentCommentBeanCountConstantsRELPAYCOUNT = null;
        int commentBeanCountConstantsRELPAYCOUNT = 0;
        java.lang.String dynamicIntToStringShowCommentBeanPraiseCount = null;
        com.dorrivex.reslibrary.bean.UserBean commentBeanUser = null;
        boolean commentBeanCountConstantsRELPAYCOUNTInt0 = false;
        java.lang.String dynamicDateUtilFromNowCommentBeanCreateTime = null;
        boolean dynamicIsDetail = false;
        java.lang.Boolean isDetail = mIsDetail;
        // 0x1fb is every bit below 0x200 except 0x4, so a pass caused only by setIsDetail skips
        // all of these bean reads.
        if ((dirtyFlags & 0x1fbL) != 0) {


            if ((dirtyFlags & 0x109L) != 0) {

                // A null bean leaves praise count at 0, which hides the praise text below.
                if (commentBean != null) {
                    // read commentBean.praiseCount
                    commentBeanPraiseCount = commentBean.getPraiseCount();
                }


                dynamicIntToStringShowCommentBeanPraiseCount = com.dorrivex.baselibrary.utils.DecimalUtil.intToStringShow(commentBeanPraiseCount);
                // read commentBean.praiseCount == 0
                commentBeanPraiseCountInt0 = (commentBeanPraiseCount) == (0);
                // The bits set here stay in the local dirtyFlags only and never reach mDirtyFlags.
                if ((dirtyFlags & 0x109L) != 0) {
                    if (commentBeanPraiseCountInt0) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read commentBean.praiseCount == 0 ? View.GONE : View.VISIBLE
                dynamicCommentBeanPraiseCountInt0ViewGONEViewVISIBLE = ((commentBeanPraiseCountInt0) ? (View.GONE) : (View.VISIBLE));
            }
            // The user is needed when the bean, the user or either user property bit is set.
            if ((dirtyFlags & 0x1c3L) != 0) {

                if (commentBean != null) {
                    // read commentBean.user
                    commentBeanUser = commentBean.getUser();
                }
                // Registering on every pass keeps the listener on the current user; a null bean or
                // user leaves nickname and header image null.
                updateRegistration(1, commentBeanUser);


                if ((dirtyFlags & 0x183L) != 0) {

                    if (commentBeanUser != null) {
                        // read commentBean.user.nickname
                        commentBeanUserNickname = commentBeanUser.getNickname();
                    }
                }
                if ((dirtyFlags & 0x143L) != 0) {

                    if (commentBeanUser != null) {
                        // read commentBean.user.headerImg
                        commentBeanUserHeaderImg = commentBeanUser.getHeaderImg();
                    }
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                if (commentBean != null) {
                    // read commentBean.createTime
                    commentBeanCreateTime = commentBean.getCreateTime();
                }


                // A null bean passes 0 as the time.
                dynamicDateUtilFromNowCommentBeanCreateTime = com.dorrivex.reslibrary.utils.DateUtil.fromNow(commentBeanCreateTime);
            }
            // Example: count 5 shows mboundView5 and formats 3 into more_comment; count 0 hides
            // mboundView5 and formats -2.
            if ((dirtyFlags & 0x121L) != 0) {

                if (commentBean != null) {
                    // read commentBean.count
                    commentBeanCount = commentBean.getCount();
                }


                // read commentBean.count > 0
                commentBeanCountInt0 = (commentBeanCount) > (0);
                // read commentBean.count - 2
                commentBeanCountConstantsRELPAYCOUNT = ((commentBeanCount) - (2));
                if ((dirtyFlags & 0x121L) != 0) {
                    if (commentBeanCountInt0) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read commentBean.count > 0 ? View.VISIBLE : View.GONE
                dynamicCommentBeanCountInt0ViewVISIBLEViewGONE = ((commentBeanCountInt0) ? (View.VISIBLE) : (View.GONE));


                // read String.format(@string/more_comment, 
//                commentBean.count - 2)
                dynamicTvMoreAndroidStringMoreCommentCommentBeanCountConstantsRELPAYCOUNT = java.lang.String.format(tvMore.getResources().getString(R.string.more_comment), commentBeanCountConstantsRELPAYCOUNT);
            }
        }
        if ((dirtyFlags & 0x125L) != 0) {

            // safeUnbox turns a null isDetail into false, so null behaves the same as false.
            if (!DynamicUtil.safeUnbox(isDetail)) {
                // read !isDetail
                dynamicIsDetail = !DynamicUtil.safeUnbox(isDetail);
                if ((dirtyFlags & 0x125L) != 0) {
                    if (dynamicIsDetail) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
        }

        // Bit 0x4000 is set only when isDetail is not true; count is read again because a pass
        // caused only by setIsDetail skips the 0x121 block, and commentBeanCount would still be 0.
        if ((dirtyFlags & 0x4000L) != 0) {

            if (commentBean != null) {
                // read commentBean.count
                commentBeanCount = commentBean.getCount();
            }
            // read commentBean.count - 2
            commentBeanCountConstantsRELPAYCOUNT = ((commentBeanCount) - (2));
            // read commentBean.count - 2 > 0
            commentBeanCountConstantsRELPAYCOUNTInt0 = (commentBeanCountConstantsRELPAYCOUNT) > (0);
        }
        // Example: isDetail false and count 5 gives 3 > 0, so VISIBLE; count 2 gives 0, so GONE;
        // isDetail true keeps dynamicIsDetail false, so GONE whatever the count.
        if ((dirtyFlags & 0x125L) != 0) {

            if (dynamicIsDetail) {
                dynamicIsDetail = commentBeanCountConstantsRELPAYCOUNTInt0;
                if ((dirtyFlags & 0x125L) != 0) {
                    if (dynamicIsDetail) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }

            // read (!isDetail and commentBean.count - 2 > 0) ? View.VISIBLE : View
            // .GONE
            dynamicIsDetailCommentBeanCountConstantsRELPAYCOUNTInt0BooleanFalseViewVISIBLEViewGONE = ((dynamicIsDetail) ? (View.VISIBLE) : (View.GONE));
        }
        // All reads finish before any view write, and each view is written only when its own mask
        // matches.
        if ((dirtyFlags & 0x143L) != 0) {

            // The header URL may be null here when the bean or user is null.
            ImageUtil.loadHeader(this.imgHeadpic, commentBeanUserHeaderImg);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentBeanUserNickname);
        }
        // Praise text and its visibility are written together, so a zero count hides the view that
        // holds the formatted count.
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dynamicIntToStringShowCommentBeanPraiseCount);
            this.mboundView3.setVisibility(dynamicCommentBeanPraiseCountInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dynamicDateUtilFromNowCommentBeanCreateTime);
        }
        // The tvMore text follows mask 0x121 while its visibility follows 0x125, so the text can
        // update while the view stays hidden.
        if ((dirtyFlags & 0x121L) != 0) {

            this.mboundView5.setVisibility(dynamicCommentBeanCountInt0ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMore, dynamicTvMoreAndroidStringMoreCommentCommentBeanCountConstantsRELPAYCOUNT);
        }
        if ((dirtyFlags & 0x125L) != 0) {

            this.tvMore.setVisibility(dynamicIsDetailCommentBeanCountConstantsRELPAYCOUNTInt0BooleanFalseViewVISIBLEViewGONE);
        }
    }

    public static ItemCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate against the given parent, which also creates the binding.
        return (ItemCommentBinding) DataBindingUtil.<ItemCommentBinding>inflate(inflater, R.layout.item_comment, root, attachToRoot, bindingComponent);
    }

    public static ItemCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the result through the tag-checked
        // bind.
        return bind(inflater.inflate(R.layout.item_comment, null, false), bindingComponent);
    }

    public static ItemCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not mark it as inflated from item_comment, before any
        // slot mapping or casting is tried.
        if (!"layout/item_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentBinding(bindingComponent, view);
    }
}
