/*
 * Binds the item_post_comment layout to a PostCommentBean and an isDetail flag, filling one
 * comment row with avatar, name, praise count, floor label, relative time and a "more comments"
 * link. Setters and bean property callbacks only set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes those bits, recomputes only the values whose bits are set and writes
 * them to the views. The bean is observed through local field slot 0, so its notifications reach
 * onChangePostCommentBean, while isDetail is a plain value refreshed only through its setter. The
 * static inflate and bind methods create instances and reject views whose root tag names another
 * layout.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrivex.baselibrary.utils.DecimalUtil;
import com.dorrivex.emojicon.widget.EmojiconTextView;
import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.PostCommentBean;
import com.dorrivex.reslibrary.utils.DateUtil;
import com.dorrivex.reslibrary.utils.ImageUtil;
import com.dorrivex.reslibrary.widget.PraiseListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemPostCommentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots (9 to 15) in the array
     * filled by mapBindings; slots 0 to 8 hold the views with expressions, whose tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_level, 9);
        sViewsWithIds.put(R.id.ll_praise, 10);
        sViewsWithIds.put(R.id.iv_praise, 11);
        sViewsWithIds.put(R.id.tv_emojicon, 12);
        sViewsWithIds.put(R.id.mPraiseListView, 13);
        sViewsWithIds.put(R.id.imageRecyclerView, 14);
        sViewsWithIds.put(R.id.childRecyclerView, 15);
    }

    private final LinearLayout mboundView0;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView5;
    private final AppCompatTextView mboundView6;
    private final View mboundView7;
    public final RecyclerView childRecyclerView;
    public final RecyclerView imageRecyclerView;
    public final AppCompatImageView imgComment;
    public final CircleImageView imgHeadpic;
    public final AppCompatImageView ivLevel;
    public final AppCompatImageView ivPraise;
    public final LinearLayout llPraise;
    public final PraiseListView mPraiseListView;
    private PostCommentBean mPostCommentBean;
    private Boolean mIsDetail;
    public final EmojiconTextView tvEmojicon;
    public final AppCompatTextView tvMore;
    /**
     * Bits of pending work: 0x1 bean replaced, 0x2 isDetail, 0x4 headerImg, 0x8 name, 0x10
     * praiseCount, 0x20 createTime, 0x40 count, 0x80 everything; starting at -1 keeps
     * hasPendingBindings true until the constructor resets it.
     */
    private long mDirtyFlags = -1;

    public ItemPostCommentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, slot 0, which setPostCommentBean fills with the
        // bean.
        super(bindingComponent, root, 1);
        // Collects the 16 views of the layout into one array in a single walk of the tree; the
        // indices used below must match the slots in sViewsWithIds and the tags in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.childRecyclerView = (RecyclerView) bindings[15];
        this.imageRecyclerView = (RecyclerView) bindings[14];
        this.imgComment = (AppCompatImageView) bindings[4];
        // Tags of bound views are cleared once the views are mapped, so the lookup markers do not
        // stay on them.
        this.imgComment.setTag(null);
        this.imgHeadpic = (CircleImageView) bindings[1];
        this.imgHeadpic.setTag(null);
        this.ivLevel = (AppCompatImageView) bindings[9];
        this.ivPraise = (AppCompatImageView) bindings[11];
        this.llPraise = (LinearLayout) bindings[10];
        this.mPraiseListView = (PraiseListView) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvEmojicon = (EmojiconTextView) bindings[12];
        this.tvMore = (AppCompatTextView) bindings[8];
        this.tvMore.setTag(null);
        setRootTag(root);
        // Flags every binding so the first pass fills all views, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 alone is part of every mask tested in executeBindings,
            // so it forces every section to run.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the -1 start value before the constructor
            // finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Ids not listed here return false, so a caller can tell that the variable does not
            // belong to this layout.
            case 132:
                setPostCommentBean((PostCommentBean) variable);
                break;
            case 79:
                setIsDetail((Boolean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPostCommentBean(PostCommentBean PostCommentBean) {
        // Moves the slot 0 listener from the old bean to the new one, so later property
        // notifications from this bean reach onFieldChange.
        updateRegistration(0, PostCommentBean);
        this.mPostCommentBean = PostCommentBean;
        synchronized (this) {
            // 0x1 is in every bean-related mask, so a new bean refreshes every bean-derived view,
            // including the floor label and the more link.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    public PostCommentBean getPostCommentBean() {
        return mPostCommentBean;
    }

    public void setIsDetail(Boolean isDetail) {
        this.mIsDetail = isDetail;
        synchronized (this) {
            // 0x2 reaches only the 0x82 and 0xc3 sections, which set the comment image and the
            // more-link visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public Boolean getIsDetail() {
        return mIsDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is registered, so every other slot returns false and causes no
                // rebind.
                return onChangePostCommentBean((PostCommentBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangePostCommentBean(PostCommentBean PostCommentBean, int fieldId) {
        // Field id 0 flags the whole bean, as a new bean would. Each named field id below sets
        // only its own bit, and any other id returns false, so no rebind follows. Floor has no bit
        // of its own, so the floor label is redone only on 0x1 or 0x80.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 66) {
            // headerImg
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 100) {
            // name
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 137) {
            // praiseCount
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 38) {
            // createTime
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 33) {
            // count
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being written sets fresh bits and is handled in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postCommentBeanFloorString = null;
        java.lang.String postCommentBeanCommentCountStringMoreFormatPostCommentBeanMoreCount = null;
        java.lang.String postCommentBeanPraiseCountString = null;
        int postCommentBeanCount = 0;
        java.lang.String postCommentBeanCreateTimeFromNow = null;
        int postCommentBeanCommentCountIntegerZeroViewVISIBLEViewGONE = 0;
        PostCommentBean postCommentBean = mPostCommentBean;
        java.lang.Boolean isDetail = mIsDetail;
        int isDetailViewGONEViewVISIBLE = 0;
        java.lang.String postCommentBeanNameString = null;
        boolean postCommentBeanMoreCountGtZero = false;
        java.lang.String postCommentBeanFloor = null;
        String postCommentBeanHeaderImg = null;
        long postCommentBeanCreateTime = 0L;
        int postCommentBeanPraiseCount = 0;
        int postCommentBeanPraiseCountZeroViewGONEViewVISIBLE = 0;
        boolean notIsDetail = false;
        int notIsDetailMoreCountGtZeroViewVISIBLEViewGONE = 0;

        // 0xfd is every bit except 0x2, so a pass caused only by isDetail skips all bean reads
        // here.
        if ((dirtyFlags & 0xfdL) != 0) {
            // 0xc1 covers a new bean, a count change and full invalidation. Example: count 5 gives
            // a more count of 3, the more text is formatted with 3 and mboundView7 becomes
            // VISIBLE; count 0 (also the value for a null bean) gives -2, which is still formatted
            // into the text but the link is hidden below, and mboundView7 becomes GONE.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (postCommentBean != null) {
                    // read postCommentBean.count
                    postCommentBeanCount = postCommentBean.getCount();
                }

                // read (postCommentBean.count - 2)
                int postCommentBeanMoreCount = postCommentBeanCount - 2;
                // read postCommentBean.count > 0
                boolean postCommentBeanCommentCountIntegerZero = (postCommentBeanCount > 0);

                if ((dirtyFlags & 0xc1L) != 0) {
                    if (postCommentBeanCommentCountIntegerZero) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read String.format(tvMore.getResources().getString(R.string.more_comment), count - 2)
                postCommentBeanCommentCountStringMoreFormatPostCommentBeanMoreCount = java.lang.String.format(tvMore.getResources().getString(R.string.more_comment), Integer.valueOf(postCommentBeanMoreCount));
                // read postCommentBean.count > 0 ? View.VISIBLE : View.GONE
                postCommentBeanCommentCountIntegerZeroViewVISIBLEViewGONE = ((postCommentBeanCommentCountIntegerZero) ? (View.VISIBLE) : (View.GONE));
            }
            // A null bean leaves the name text null.
            if ((dirtyFlags & 0x89L) != 0) {

                if (postCommentBean != null) {
                    // read postCommentBean.name
                    postCommentBeanNameString = postCommentBean.getName();
                }
            }
            // The floor string is passed into the comment_level resource format; a null bean
            // passes a null floor.
            if ((dirtyFlags & 0x81L) != 0) {

                if (postCommentBean != null) {
                    // read postCommentBean.floor
                    postCommentBeanFloor = postCommentBean.getFloor();
                }

                // read String.format(mboundView5.getResources().getString(R.string.comment_level), postCommentBean.floor)
                postCommentBeanFloorString = java.lang.String.format(mboundView5.getResources().getString(R.string.comment_level), postCommentBeanFloor);
            }
            // A null bean passes a null URL to ImageUtil.loadHeader below.
            if ((dirtyFlags & 0x85L) != 0) {

                if (postCommentBean != null) {
                    // read postCommentBean.headerImg
                    postCommentBeanHeaderImg = postCommentBean.getHeaderImg();
                }
            }
            // A null bean passes createTime 0 to DateUtil.fromNow.
            if ((dirtyFlags & 0xa1L) != 0) {

                if (postCommentBean != null) {
                    // read postCommentBean.createTime
                    postCommentBeanCreateTime = postCommentBean.getCreateTime();
                }

                // read DateUtil.fromNow(postCommentBean.createTime)
                postCommentBeanCreateTimeFromNow = DateUtil.fromNow(postCommentBeanCreateTime);
            }
            // Example: praiseCount 0 hides mboundView3; praiseCount 12 shows it, with
            // DecimalUtil.intToStringShow(12) as its text.
            if ((dirtyFlags & 0x91L) != 0) {

                if (postCommentBean != null) {
                    // read postCommentBean.praiseCount
                    postCommentBeanPraiseCount = postCommentBean.getPraiseCount();
                }

                // read postCommentBean.praiseCount == 0
                boolean postCommentBeanPraiseCountZero = (postCommentBeanPraiseCount == 0);
                // read DecimalUtil.intToStringShow(postCommentBean.praiseCount)
                postCommentBeanPraiseCountString = DecimalUtil.intToStringShow(postCommentBeanPraiseCount);

                if ((dirtyFlags & 0x91L) != 0) {
                    if (postCommentBeanPraiseCountZero) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // read postCommentBean.praiseCount == 0 ? View.GONE : View.VISIBLE
                postCommentBeanPraiseCountZeroViewGONEViewVISIBLE = ((postCommentBeanPraiseCountZero) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // 0xc3 runs when isDetail, the bean, the count or everything changed, because the more
        // link depends on both values.
        if ((dirtyFlags & 0xc3L) != 0) {

            // A null isDetail unboxes to false, so the row acts as the list variant, with the
            // comment image shown.
            boolean isDetailUnboxed = DynamicUtil.safeUnbox(isDetail);
            if ((dirtyFlags & 0x82L) != 0) {
                if (isDetailUnboxed) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Detail mode hides imgComment; list mode shows it.
            if ((dirtyFlags & 0x82L) != 0) {
                // read isDetail ? View.GONE : View.VISIBLE
                isDetailViewGONEViewVISIBLE = ((isDetailUnboxed) ? (View.GONE) : (View.VISIBLE));
            }
            // read !isDetail
            notIsDetail = !isDetailUnboxed;
            if ((dirtyFlags & 0xc3L) != 0) {
                if (notIsDetail) {
                    // Bit 0x2000 marks list mode and gates the count read just below.
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // the count is only needed for the more-comments check when not in detail mode
        if ((dirtyFlags & 0x2000L) != 0) {

            // The count is read again here because a pass caused only by isDetail skipped the 0xc1
            // block, which would leave count at 0 and wrongly hide the link.
            if (postCommentBean != null) {
                // read postCommentBean.count
                postCommentBeanCount = postCommentBean.getCount();
            }
            // read (postCommentBean.count - 2) > 0
            postCommentBeanMoreCountGtZero = (postCommentBeanCount - 2 > 0);
        }
        // Example: list mode with count 3 gives 3 - 2 = 1 > 0, so tvMore is VISIBLE; count 2, or
        // detail mode with any count, gives GONE.
        if ((dirtyFlags & 0xc3L) != 0) {

            // read !isDetail ? (postCommentBean.count - 2) > 0 : false
            boolean notIsDetailMoreCountGtZero = ((notIsDetail) ? (postCommentBeanMoreCountGtZero) : (false));
            if ((dirtyFlags & 0xc3L) != 0) {
                if (notIsDetailMoreCountGtZero) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            notIsDetailMoreCountGtZeroViewVISIBLEViewGONE = ((notIsDetailMoreCountGtZero) ? (View.VISIBLE) : (View.GONE));
        }

        // Views are written only for sections whose bits were set, using the values computed
        // above.
        if ((dirtyFlags & 0x82L) != 0) {
            this.imgComment.setVisibility(isDetailViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            ImageUtil.loadHeader(this.imgHeadpic, postCommentBeanHeaderImg);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, postCommentBeanNameString);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, postCommentBeanPraiseCountString);
            this.mboundView3.setVisibility(postCommentBeanPraiseCountZeroViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, postCommentBeanFloorString);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, postCommentBeanCreateTimeFromNow);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The divider view mboundView7 and the more text both follow the count alone.
            this.mboundView7.setVisibility(postCommentBeanCommentCountIntegerZeroViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvMore, postCommentBeanCommentCountStringMoreFormatPostCommentBeanMoreCount);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            // tvMore's visibility uses the wider 0xc3 mask, not its text's 0xc1, because it also
            // depends on isDetail.
            this.tvMore.setVisibility(notIsDetailMoreCountGtZeroViewVISIBLEViewGONE);
        }
    }

    public static ItemPostCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // These overloads fall back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPostCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPostCommentBinding>inflate(inflater, R.layout.item_post_comment, root, attachToRoot, bindingComponent);
    }

    public static ItemPostCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPostCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.item_post_comment, null, false), bindingComponent);
    }

    public static ItemPostCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPostCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal the marker for item_post_comment; any other view, including
        // one with no tag, throws a RuntimeException.
        if (!"layout/item_post_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPostCommentBinding(bindingComponent, view);
    }

}
