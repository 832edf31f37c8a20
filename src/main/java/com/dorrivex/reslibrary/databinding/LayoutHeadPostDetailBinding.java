/*
 * Binds a PostBean to the header views of a post detail layout. The constructor locates 25 views,
 * and setPostBean or a bean property change sets bits in mDirtyFlags; executeBindings later reads
 * the bean and pushes text, colors, visibility and the header image onto the views. Bits 0x1
 * through 0x400 stand for the bean itself and ten of its properties, and 0x800 marks a full
 * invalidation; each view update is guarded by a mask of the bits it depends on. After
 * construction the flags are only written inside synchronized(this), so a change from another
 * thread is either consumed by the current pass or left for the next one.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.PostBean;
import com.dorrivex.reslibrary.utils.DateUtil;

public class LayoutHeadPostDetailBinding extends ViewDataBinding {
  /**
   * Null because the layout has no included layouts, so mapBindings resolves nothing through
   * includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout ids to slots 11 to 24 of the bindings array, for views that are found by id and
   * have no bound expression.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each index here must match the one the constructor casts back out of bindings; changing one
    // side alone puts the wrong view, or a failing cast, into a field.
    sViewsWithIds.put(com.dorrivex.reslibrary.R.id.ll_nickname, 11);
    sViewsWithIds.put(com.dorrivex.reslibrary.R.id.iv_level, 12);
    sViewsWithIds.put(com.dorrivex.reslibrary.R.id.tv_floorLevel, 13);
    sViewsWithIds.put(com.dorrivex.reslibrary.R.id.tv_content, 14);
    sViewsWithIds.put(com.dorrivex.reslibrary.R.id.ll_link_content, 15);
    sViewsWithIds.put(com.dorrivex.reslibrary.R.id.iv_link_img, 16);
    sViewsWithIds.put(com.dorrivex.reslibrary.R.id.ll_webView, 17);
    sViewsWithIds.put(com.dorrivex.reslibrary.R.id.mWebView, 18);
    sViewsWithIds.put(com.dorrivex.reslibrary.R.id.rv_image, 19);
    sViewsWithIds.put(com.dorrivex.reslibrary.R.id.like_sel_bg, 20);
    sViewsWithIds.put(com.dorrivex.reslibrary.R.id.img_like, 21);
    sViewsWithIds.put(com.dorrivex.reslibrary.R.id.comment_ll, 22);
    sViewsWithIds.put(com.dorrivex.reslibrary.R.id.orderby_ll, 23);
    sViewsWithIds.put(com.dorrivex.reslibrary.R.id.tv_sort, 24);
  }
  // views
  @NonNull
  public final android.support.v7.widget.AppCompatImageView commentLl;
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView imgHeadpic;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView imgLike;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView ivLevel;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView ivLinkImg;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView ivPerpect;
  @NonNull
  public final android.widget.LinearLayout likeSelBg;
  @NonNull
  public final android.widget.LinearLayout llLinkContent;
  @NonNull
  public final android.widget.RelativeLayout llNickname;
  @NonNull
  public final android.widget.LinearLayout llWebView;
  @NonNull
  public final android.webkit.WebView mWebView;
  /**
   * Root of the layout at bindings index 0; kept private, so callers reach it through the
   * binding's root view.
   */
  @NonNull
  private final android.support.v4.widget.NestedScrollView scrollView;
  @NonNull
  private final android.support.v7.widget.AppCompatTextView perfectAwardTv;
  @NonNull
  private final android.widget.LinearLayout shareLayout;
  @NonNull
  public final android.widget.LinearLayout orderbyLl;
  @NonNull
  public final android.support.v7.widget.AppCompatTextView praiseTip;
  @NonNull
  public final android.support.v7.widget.RecyclerView rvImage;
  @NonNull
  public final android.support.v7.widget.AppCompatTextView tv;
  @NonNull
  public final com.dorrivex.emojicon.widget.EmojiconTextView tvContent;
  @NonNull
  public final android.support.v7.widget.AppCompatTextView tvFloorLevel;
  @NonNull
  public final android.support.v7.widget.AppCompatTextView tvLinkTitle;
  @NonNull
  public final android.support.v7.widget.AppCompatTextView tvNickname;
  @NonNull
  public final android.support.v7.widget.AppCompatTextView tvPraiseInfo;
  @NonNull
  public final android.support.v7.widget.AppCompatTextView tvSort;
  @NonNull
  public final android.support.v7.widget.AppCompatTextView tvTitle;
  // variables
  @Nullable
  private PostBean mPostBean;
  // runtime
  private long mDirtyFlags = -1;
  /**
   * Receives the already inflated root, fills every view field from mapBindings, then schedules
   * the first full bind; it is reached through bind(), which has already checked the root tag.
   */
  public LayoutHeadPostDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 1 reserves a single observed local field, slot 0, which setPostBean registers and
    // onFieldChange dispatches.
    super(bindingComponent, root, 1);
    // Returns an array of 25 slots: 0 to 10 are views carrying binding expressions, found by their
    // binding tags, and 11 to 24 come from sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
    this.commentLl = (android.support.v7.widget.AppCompatImageView) bindings[22];
    this.imgHeadpic = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
    // Clearing the tag on each tagged view removes the marker mapBindings used to find it.
    this.imgHeadpic.setTag(null);
    this.imgLike = (android.support.v7.widget.AppCompatImageView) bindings[21];
    this.ivLevel = (android.support.v7.widget.AppCompatImageView) bindings[12];
    this.ivLinkImg = (android.support.v7.widget.AppCompatImageView) bindings[16];
    this.ivPerpect = (android.support.v7.widget.AppCompatImageView) bindings[3];
    this.ivPerpect.setTag(null);
    this.likeSelBg = (android.widget.LinearLayout) bindings[20];
    this.llLinkContent = (android.widget.LinearLayout) bindings[15];
    this.llNickname = (android.widget.RelativeLayout) bindings[11];
    this.llWebView = (android.widget.LinearLayout) bindings[17];
    this.mWebView = (android.webkit.WebView) bindings[18];
    this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.perfectAwardTv = (android.support.v7.widget.AppCompatTextView) bindings[5];
    this.perfectAwardTv.setTag(null);
    this.shareLayout = (android.widget.LinearLayout) bindings[7];
    this.shareLayout.setTag(null);
    this.orderbyLl = (android.widget.LinearLayout) bindings[23];
    this.praiseTip = (android.support.v7.widget.AppCompatTextView) bindings[9];
    this.praiseTip.setTag(null);
    this.rvImage = (android.support.v7.widget.RecyclerView) bindings[19];
    this.tv = (android.support.v7.widget.AppCompatTextView) bindings[4];
    this.tv.setTag(null);
    this.tvContent = (com.dorrivex.emojicon.widget.EmojiconTextView) bindings[14];
    this.tvFloorLevel = (android.support.v7.widget.AppCompatTextView) bindings[13];
    this.tvLinkTitle = (android.support.v7.widget.AppCompatTextView) bindings[8];
    this.tvLinkTitle.setTag(null);
    this.tvNickname = (android.support.v7.widget.AppCompatTextView) bindings[2];
    this.tvNickname.setTag(null);
    this.tvPraiseInfo = (android.support.v7.widget.AppCompatTextView) bindings[10];
    this.tvPraiseInfo.setTag(null);
    this.tvSort = (android.support.v7.widget.AppCompatTextView) bindings[24];
    this.tvTitle = (android.support.v7.widget.AppCompatTextView) bindings[6];
    this.tvTitle.setTag(null);
    // Tags the root with this binding so it can be looked up again from the view.
    setRootTag(root);
    // Replaces the field's starting value of -1 with 0x800, so the first executeBindings runs
    // every block even before a bean is set.
    invalidateAll();
  }
  /**
   * Forces a rebind of every view, because 0x800 is part of every update mask in executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR, is enough: any bits it drops are covered by 0x800.
        mDirtyFlags = 0x800L;
    }
    requestRebind();
  }
  /**
   * True whenever any bit is set, including right after construction until the first
   * executeBindings clears the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  /**
   * Only variable id 130 (postBean) is accepted; for any other id it returns false and changes no
   * state.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      switch(variableId) {
        // postBean
        case 130 :
          setPostBean((PostBean) variable);
          return true;
        default:
          variableSet = false;
      }
    return variableSet;
  }
  /**
   * Swaps the observed bean and marks bit 0x1, which is in every update mask, so every view is
   * recomputed from the new bean on the next pass.
   */
  public void setPostBean(@Nullable PostBean PostBean) {
    // Moves observation in slot 0 to the new bean, so its property changes arrive through
    // onFieldChange; passing null leaves slot 0 with nothing to observe.
    updateRegistration(0, PostBean);
    this.mPostBean = PostBean;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that postBean changed, then asks for an executeBindings
    // pass.
    notifyPropertyChanged(130);
    super.requestRebind();
  }
  @Nullable
  public PostBean getPostBean() {
    return mPostBean;
  }
  /**
   * Slot 0 is the only observed field; a change on any other slot is ignored and reports false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePostBean((PostBean) object, fieldId);
    }
    return false;
  }
  /**
   * Turns a bean property id into one dirty bit: 0 to 0x1, createTime to 0x10, headerImg 0x2,
   * isPerfect 0x8, isPraise 0x400, name 0x4, perfectAward 0x20, praiseCount 0x200, shareTitle
   * 0x100, shareType 0x80, title 0x40.
   */
  private boolean onChangePostBean(PostBean PostBean, int fieldId) {
    switch (fieldId) {
      // all
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
      }
      // createTime
      case 38: {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
      }
      // headerImg
      case 66: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
      }
      // isPerfect
      case 84: {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
      }
      // isPraise
      case 85: {
        synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
      }
      // name
      case 100: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
      }
      // perfectAward
      case 122: {
        synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
      }
      // praiseCount
      case 137: {
        synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
      }
      // shareTitle
      case 165: {
        synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
      }
      // shareType
      case 166: {
        synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
      }
      // title
      case 190: {
        synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
      }
    }
    // Property ids not listed leave the flags alone and report no change.
    return false;
  }

  /**
   * Runs in two stages. The first reads bean values for whichever masks the snapshot hits, and
   * also sets higher bits recording which branch a condition took. The second derives text and
   * visibility from those branch bits and writes to the views.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the flags and zeroing them under the lock means a change made during this pass sets
    // fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String praisedText = null;
    boolean praiseCountPositive = false;
    int perfectAward = 0;
    boolean shareTypeOneOrTwo = false;
    int shareLayoutVisibility = 0;
    java.lang.String shareTitle = null;
    java.lang.String perfectAwardText = null;
    // Read once into a local so the whole pass uses one bean even if setPostBean runs meanwhile.
    com.dorrivex.reslibrary.bean.PostBean postBean = mPostBean;
    int praiseCount = 0;
    boolean shareTypeIsOne = false;
    java.lang.String title = null;
    int shareType = 0;
    java.lang.String createTimeText = null;
    int perfectVisibility = 0;
    boolean shareTypeIsThree = false;
    int isPraise = 0;
    java.lang.String name = null;
    int praiseTipColor = 0;
    short isPerfect = 0;
    java.lang.String praiseTipText = null;
    boolean shareTypeIsTwo = false;
    java.lang.String headerImg = null;
    int praiseInfoColor = 0;
    long createTime = 0;
    java.lang.String praiseInfoText = null;
    java.lang.String praiseCountText = null;
    boolean isPraised = false;

    // 0xfff covers bits 0x1 to 0x800, so bean reads are skipped when only branch bits could be
    // set.
    if ((dirtyFlags & 0xfffL) != 0) {


        // 0x821 is 0x800, 0x20 (perfectAward) and 0x1 (bean). With a null bean, perfectAward stays
        // 0 and 0 is still formatted into the plus string.
        if ((dirtyFlags & 0x821L) != 0) {


            if (postBean != null) {
                // read postBean.perfectAward
                perfectAward = postBean.getPerfectAward();
            }
            // read String.format(@string/plus, postBean.perfectAward)
            perfectAwardText = java.lang.String.format(perfectAwardTv.getResources().getString(R.string.plus), perfectAward);
        }
        if ((dirtyFlags & 0x901L) != 0) {


            if (postBean != null) {
                // read postBean.shareTitle
                shareTitle = postBean.getShareTitle();
            }
        }
        // 0xe01 combines bean, praiseCount (0x200), isPraise (0x400) and full invalidation. A
        // count of 0 sets 0x1000000 and 0x10000000; a count of 5 sets 0x2000000 and 0x20000000,
        // which enable the praisedText and praiseCountText blocks further down.
        if ((dirtyFlags & 0xe01L) != 0) {


            if (postBean != null) {
                // read postBean.praiseCount
                praiseCount = postBean.getPraiseCount();
            }


            // read postBean.praiseCount > 0
            praiseCountPositive = (praiseCount) > (0);
            if((dirtyFlags & 0xe01L) != 0) {
                if(praiseCountPositive) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xa01L) != 0) {
                if(praiseCountPositive) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        if ((dirtyFlags & 0x841L) != 0) {


            if (postBean != null) {
                // read postBean.title
                title = postBean.getTitle();
            }
        }
        if ((dirtyFlags & 0x881L) != 0) {


            if (postBean != null) {
                // read postBean.shareType
                shareType = postBean.getShareType();
            }


            // read postBean.shareType == 1
            shareTypeIsOne = (shareType) == (1);
            if((dirtyFlags & 0x881L) != 0) {
                if(shareTypeIsOne) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // isPraise equal to 1 picks detail_like_color for both praiseTip and tvPraiseInfo; any
        // other value, including 0 for a null bean, picks white.
        if ((dirtyFlags & 0xc01L) != 0) {


            if (postBean != null) {
                // read postBean.isPraise
                isPraise = postBean.getIsPraise();
            }


            // read postBean.isPraise == 1
            isPraised = (isPraise) == (1);
            if((dirtyFlags & 0x2000000L) != 0) {
                if(isPraised) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xc01L) != 0) {
                if(isPraised) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                }
            }


            // read postBean.isPraise == 1 ? @color/detail_like_color : @color/white
            praiseTipColor = ((isPraised) ? (getColorFromResource(praiseTip, R.color.detail_like_color)) : (getColorFromResource(praiseTip, com.dorrivex.moduo.R.color.white)));
            // read postBean.isPraise == 1 ? @color/detail_like_color : @color/white
            praiseInfoColor = ((isPraised) ? (getColorFromResource(tvPraiseInfo, R.color.detail_like_color)) : (getColorFromResource(tvPraiseInfo, com.dorrivex.moduo.R.color.white)));
        }
        if ((dirtyFlags & 0x805L) != 0) {


            if (postBean != null) {
                // read postBean.name
                name = postBean.getName();
            }
        }
        // isPerfect equal to 1 shows the perfect icon and award text; any other value hides both
        // with GONE, so they take up no space.
        if ((dirtyFlags & 0x809L) != 0) {


            if (postBean != null) {
                // read postBean.isPerfect
                isPerfect = postBean.getIsPerfect();
            }


            // read postBean.isPerfect == 1
            boolean isPerfectOne = (isPerfect) == (1);
            if((dirtyFlags & 0x809L) != 0) {
                if(isPerfectOne) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


            // read postBean.isPerfect == 1 ? View.VISIBLE : View.GONE
            perfectVisibility = ((isPerfectOne) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x803L) != 0) {


            if (postBean != null) {
                // read postBean.headerImg
                headerImg = postBean.getHeaderImg();
            }
        }
        // With a null bean createTime stays 0 and DateUtil.fromNow still receives 0.
        if ((dirtyFlags & 0x811L) != 0) {


            if (postBean != null) {
                // read postBean.createTime
                createTime = postBean.getCreateTime();
            }


            // read DateUtil.fromNow(postBean.createTime)
            createTimeText = DateUtil.fromNow(createTime);
        }
    }
    // Runs only when praiseCount was positive in this pass. isPraise is read again here because
    // this block can run without the 0xc01 block above, for example when only praiseCount changed.
    // isPraise 1 picks praised3, otherwise praised.
    if ((dirtyFlags & 0x2000000L) != 0) {


        if (postBean != null) {
            // read postBean.isPraise
            isPraise = postBean.getIsPraise();
        }


        // read postBean.isPraise == 1
        isPraised = (isPraise) == (1);
        if((dirtyFlags & 0x2000000L) != 0) {
            if(isPraised) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0xc01L) != 0) {
            if(isPraised) {
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x4000000L;
            }
        }


        // read postBean.isPraise == 1 ? @string/praised3 : @string/praised
        praisedText = ((isPraised) ? (praiseTip.getResources().getString(R.string.praised3)) : (praiseTip.getResources().getString(R.string.praised)));
    }
    // Reached only when shareType is not 1, since 0x10000 marks that branch; the comparison with 2
    // is skipped when 1 already decided the result.
    if ((dirtyFlags & 0x10000L) != 0) {


        // read postBean.shareType == 2
        shareTypeIsTwo = (shareType) == (2);
    }
    if ((dirtyFlags & 0x20000000L) != 0) {


        // read String.valueOf(postBean.praiseCount)
        praiseCountText = java.lang.String.valueOf(praiseCount);
    }
    // Example shareType 2: shareTypeIsOne is false, so 0x10000 made shareTypeIsTwo true, the
    // result is true and 0x8000 is set.
    if ((dirtyFlags & 0x881L) != 0) {


        // read postBean.shareType == 1 || postBean.shareType == 2
        shareTypeOneOrTwo = ((shareTypeIsOne) ? (true) : (shareTypeIsTwo));
        if((dirtyFlags & 0x881L) != 0) {
            if(shareTypeOneOrTwo) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
    }
    // A count of 0 shows the praise string whatever isPraise is; a positive count uses the
    // praisedText chosen above.
    if ((dirtyFlags & 0xe01L) != 0) {


        // read postBean.praiseCount > 0 ? (praised3 or praised) : @string/praise
        praiseTipText = ((praiseCountPositive) ? (praisedText) : (praiseTip.getResources().getString(R.string.praise)));
    }
    // Example: a count of 12 shows "12" in tvPraiseInfo; a count of 0 or less shows like_en.
    if ((dirtyFlags & 0xa01L) != 0) {


        // read postBean.praiseCount > 0 ? String.valueOf(postBean.praiseCount) : @string/like_en
        praiseInfoText = ((praiseCountPositive) ? (praiseCountText) : (tvPraiseInfo.getResources().getString(R.string.like_en)));
    }
    // Evaluated only when neither 1 nor 2 matched (bit 0x4000). Example shareType 0: all three
    // tests fail, 0x40000 is set and shareLayout becomes GONE.
    if ((dirtyFlags & 0x4000L) != 0) {


        // read postBean.shareType == 3
        shareTypeIsThree = (shareType) == (3);
    }
    // shareLayout is visible only for shareType 1, 2 or 3; any other value, including 0 from a
    // null bean, hides it.
    if ((dirtyFlags & 0x881L) != 0) {


        // read postBean.shareType == 1 || postBean.shareType == 2 || postBean.shareType == 3
        boolean shareTypeOneToThree = ((shareTypeOneOrTwo) ? (true) : (shareTypeIsThree));
        if((dirtyFlags & 0x881L) != 0) {
            if(shareTypeOneToThree) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }


        // read (shareType 1, 2 or 3) ? View.VISIBLE : View.GONE
        shareLayoutVisibility = ((shareTypeOneToThree) ? (View.VISIBLE) : (View.GONE));
    }
    // ImageUtil.loadHeader receives the view and the headerImg string, which is null when the bean
    // is null.
    if ((dirtyFlags & 0x803L) != 0) {

        com.dorrivex.reslibrary.utils.ImageUtil.loadHeader(this.imgHeadpic, headerImg);
    }
    // The icon and the award text share one visibility, so they always appear or hide together.
    if ((dirtyFlags & 0x809L) != 0) {

        this.ivPerpect.setVisibility(perfectVisibility);
        this.perfectAwardTv.setVisibility(perfectVisibility);
    }
    if ((dirtyFlags & 0x821L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.perfectAwardTv, perfectAwardText);
    }
    if ((dirtyFlags & 0x881L) != 0) {

        this.shareLayout.setVisibility(shareLayoutVisibility);
    }
    // The praise label's text and its color use separate masks: 0xe01 also reacts to praiseCount,
    // while the color at 0xc01 depends only on isPraise.
    if ((dirtyFlags & 0xe01L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.praiseTip, praiseTipText);
    }
    if ((dirtyFlags & 0xc01L) != 0) {

        this.praiseTip.setTextColor(praiseTipColor);
        this.tvPraiseInfo.setTextColor(praiseInfoColor);
    }
    // tv shows the relative time computed from createTime.
    if ((dirtyFlags & 0x811L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tv, createTimeText);
    }
    if ((dirtyFlags & 0x901L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLinkTitle, shareTitle);
    }
    if ((dirtyFlags & 0x805L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, name);
    }
    if ((dirtyFlags & 0xa01L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPraiseInfo, praiseInfoText);
    }
    if ((dirtyFlags & 0x841L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }
  /**
   * Uses the default binding component and forwards to the overload taking a parent and attach
   * flag.
   */
  @NonNull
  public static LayoutHeadPostDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutHeadPostDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and builds the binding for it, attaching it to root only
    // when attachToRoot is true.
    return DataBindingUtil.<LayoutHeadPostDetailBinding>inflate(inflater, com.dorrivex.reslibrary.R.layout.layout_head_post_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LayoutHeadPostDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and no attach, then passes the result to bind, which checks the root
   * tag before constructing the binding.
   */
  @NonNull
  public static LayoutHeadPostDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.dorrivex.reslibrary.R.layout.layout_head_post_detail, null, false), bindingComponent);
  }
  @NonNull
  public static LayoutHeadPostDetailBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Accepts only a view whose tag equals "layout/layout_head_post_detail_0"; any other view, or
   * one with no tag, fails with a RuntimeException naming the tag found.
   */
  @NonNull
  public static LayoutHeadPostDetailBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/layout_head_post_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LayoutHeadPostDetailBinding(bindingComponent, view);
  }
}
