/*
 * Fills one community post list item from a PostBean. The constructor resolves the layout's views
 * once. setPostBean and later bean property changes set bits in mDirtyFlags, and each change asks
 * for a rebind. executeBindings then takes those bits and clears them, reads only the bean
 * properties whose bits are set, and writes text, images and visibilities into the views.
 * mDirtyFlags is the only state shared between callers and the binding pass, and it is touched
 * only inside synchronized(this).
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.dorrivex.emojicon.widget.EmojiconTextView;
import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.PostBean;
import com.dorrivex.reslibrary.utils.DateUtil;
import com.dorrivex.reslibrary.utils.ImageUtil;
import com.dorrivex.reslibrary.widget.MultiImageView2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Views with a binding expression are mostly private mboundViewN fields. Views referenced only by
 * id are public so callers can attach listeners or load content themselves.
 */
public class ItemCommunityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView imgDown;
    @NonNull
    public final CircleImageView imgHeadpic;
    public final AppCompatImageView ivLevel;
    public final AppCompatImageView ivLike;
    public final AppCompatImageView ivLinkImg;
    public final AppCompatImageView ivPerpect;
    public final LinearLayout likeLl;
    public final LinearLayout llLinkContent;
    public final LinearLayout llWebView;
    @NonNull
    public final MultiImageView2 mMultiImageView;
    public final WebView mWebView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView13;
    @NonNull
    private final AppCompatTextView mboundView14;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final AppCompatTextView mboundView6;
    @NonNull
    private final EmojiconTextView mboundView7;
    @NonNull
    public final AppCompatTextView tvCircleName;
    @NonNull
    public final AppCompatTextView tvFromNow;
    @NonNull
    public final AppCompatTextView tvLinkTitle;
    /**
     * Bitmask of pending work. Bit 1 means the whole bean changed, bits 2 through 8192 mean a
     * single bean property changed, and bit 16384 means invalidateAll. Bits from 32768 upward are
     * only added to a local copy inside executeBindings.
     */
    private long mDirtyFlags;
    @Nullable
    private PostBean mPostBean;

    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slots 15 to 21 in the
        // bindings array. The bound views take slots 0 to 14, found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_level, 15);
        sViewsWithIds.put(R.id.img_down, 16);
        sViewsWithIds.put(R.id.iv_perpect, 17);
        sViewsWithIds.put(R.id.iv_link_img, 18);
        sViewsWithIds.put(R.id.mWebView, 19);
        sViewsWithIds.put(R.id.like_ll, 20);
        sViewsWithIds.put(R.id.iv_like, 21);
    }

    public ItemCommunityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, local field id 0, which setPostBean registers
        // the bean into.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Walks the inflated hierarchy and returns 22 views indexed by slot. The casts below
        // depend on each slot holding the widget type declared for it.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.imgDown = (AppCompatImageView) bindings[16];
        this.imgHeadpic = (CircleImageView) bindings[1];
        // Clears the binding tag that mapBindings used to locate this view, so the view's tag is
        // free for other use.
        this.imgHeadpic.setTag(null);
        this.ivLevel = (AppCompatImageView) bindings[15];
        this.ivLike = (AppCompatImageView) bindings[21];
        this.ivLinkImg = (AppCompatImageView) bindings[18];
        this.ivPerpect = (AppCompatImageView) bindings[17];
        this.likeLl = (LinearLayout) bindings[20];
        this.llLinkContent = (LinearLayout) bindings[8];
        this.llLinkContent.setTag(null);
        this.llWebView = (LinearLayout) bindings[10];
        this.llWebView.setTag(null);
        this.mMultiImageView = (MultiImageView2) bindings[11];
        this.mMultiImageView.setTag(null);
        this.mWebView = (WebView) bindings[19];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EmojiconTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCircleName = (AppCompatTextView) bindings[12];
        this.tvCircleName.setTag(null);
        this.tvFromNow = (AppCompatTextView) bindings[3];
        this.tvFromNow.setTag(null);
        this.tvLinkTitle = (AppCompatTextView) bindings[9];
        this.tvLinkTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view even before a bean is
        // set.
        invalidateAll();
    }

    @NonNull
    public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates item_community and hands back the binding it creates for that
        // layout, cast to this class.
        return (ItemCommunityBinding) DataBindingUtil.inflate(inflater, R.layout.item_community, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, then binds the resulting root view
        // directly.
        return bind(inflater.inflate(R.layout.item_community, null, false), component);
    }

    @NonNull
    public static ItemCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root of item_community carries this tag. A view from any other layout throws instead
        // of being mis-cast slot by slot.
        if ("layout/item_community_0".equals(view.getTag())) {
            return new ItemCommunityBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. 16384 sits inside every mask tested in
            // executeBindings, so all outputs are recomputed.
            this.mDirtyFlags = 16384L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including after setPostBean or a property change that has
            // not yet been bound.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 130 belongs to this layout. Any other id returns false so the caller knows
     * the variable was not accepted, and an object that is not a PostBean fails the cast here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        switch (variableId) {
            case 130:
                setPostBean((PostBean) variable);
                return z;
            default:
                return false;
        }
    }

    public void setPostBean(@Nullable PostBean PostBean) {
        // Moves the property-change listener from the previous bean to this one under local field
        // id 0. Later changes then arrive through onFieldChange.
        updateRegistration(0, PostBean);
        this.mPostBean = PostBean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(130);
        // Bit 1 is part of every mask, so a new bean, or null, refreshes all bound views on the
        // next pass.
        super.requestRebind();
    }

    @Nullable
    public PostBean getPostBean() {
        return this.mPostBean;
    }

    /**
     * Slot 0 is the only observed object. Returning false for other slots tells the base class no
     * rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePostBean((PostBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps each changed property id to one dirty bit, and returns false for unknown ids so no
     * rebind is scheduled. For example, id 137 sets 4096, which together with bit 1 and 16384
     * forms mask 20481 that recomputes the praise text.
     */
    private boolean onChangePostBean(@Nullable PostBean oldPostBean, int fieldId) {
        boolean z = true;
        switch (fieldId) {
            // Field id 0 sets bit 1, the same bit a new bean sets, so every bean-derived value is
            // recomputed.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                break;
            case 21:
                synchronized (this) {
                    this.mDirtyFlags |= 2048L;
                }
                break;
            case 31:
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                }
                break;
            case 66:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                break;
            case 84:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                break;
            case 100:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                break;
            case 122:
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                break;
            case 135:
                synchronized (this) {
                    this.mDirtyFlags |= 1024L;
                }
                break;
            case 137:
                synchronized (this) {
                    this.mDirtyFlags |= 4096L;
                }
                break;
            case 142:
                synchronized (this) {
                    this.mDirtyFlags |= 8192L;
                }
                break;
            case 165:
                synchronized (this) {
                    this.mDirtyFlags |= 512L;
                }
                break;
            case 166:
                synchronized (this) {
                    this.mDirtyFlags |= 256L;
                }
                break;
            case 187:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                break;
            case 190:
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the bits under the lock. Any change arriving during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int webViewVisibility = 0;
        List<String> postImgs = null;
        String fromNow = null;
        int pv = 0;
        String pvText = null;
        boolean hasPraise = false;
        int contentVisibility = 0;
        int perfectAward = 0;
        boolean isType1Or2 = false;
        int linkContentVisibility = 0;
        long time = 0L;
        String circleName = null;
        boolean isType4 = false;
        String shareTitle = null;
        String awardText = null;
        // Read once so the whole pass uses the same bean even if setPostBean runs concurrently.
        // When it is null, every value below keeps its default of null, 0 or false.
        PostBean postBean = this.mPostBean;
        int titleVisibility = 0;
        int praiseCount = 0;
        boolean isType1 = false;
        String content = null;
        String title = null;
        int shareType = 0;
        int perfectVisibility = 0;
        boolean isType3 = false;
        boolean isType5 = false;
        String name = null;
        short isPerfect = 0;
        boolean isType2 = false;
        String headerImg = null;
        String praiseCountStr = null;
        String praiseText = null;
        // 32767 covers bits 1 through 16384, so any pending flag enters this block. Each inner
        // test pairs one property bit with bits 1 and 16384, for example 17409 = 16384 + 1024 + 1
        // for the image list.
        if ((32767L & dirtyFlags) != 0L) {
            if ((17409L & dirtyFlags) != 0L && postBean != null) {
                postImgs = postBean.getPostImgs();
            }
            if ((24577L & dirtyFlags) != 0L) {
                if (postBean != null) {
                    pv = postBean.getPv();
                }
                // Unlike the plain text fields, the view count always gets a string: with a null
                // bean it shows "0".
                pvText = String.valueOf(pv);
            }
            if ((16417L & dirtyFlags) != 0L) {
                if (postBean != null) {
                    perfectAward = postBean.getPerfectAward();
                }
                // Formats the award value through the R.string.plus resource, so that string must
                // contain one integer placeholder.
                awardText = String.format(this.mboundView5.getResources().getString(R.string.plus), Integer.valueOf(perfectAward));
            }
            if ((16393L & dirtyFlags) != 0L) {
                if (postBean != null) {
                    time = postBean.getTime();
                }
                // With a null bean, time stays 0 and that 0 is still passed to DateUtil.fromNow.
                fromNow = DateUtil.fromNow(time);
            }
            if ((18433L & dirtyFlags) != 0L && postBean != null) {
                circleName = postBean.getCircleName();
            }
            if ((16897L & dirtyFlags) != 0L && postBean != null) {
                shareTitle = postBean.getShareTitle();
            }
            if ((20481L & dirtyFlags) != 0L) {
                if (postBean != null) {
                    praiseCount = postBean.getPraiseCount();
                }
                // Only a strictly positive count shows a number. Zero or a negative count falls
                // back to the praise label below.
                if (praiseCount > 0) {
                    hasPraise = true;
                } else {
                    hasPraise = false;
                }
                // Extra dirty bits pick which branch of a conditional expression gets evaluated below
                if ((20481L & dirtyFlags) != 0L) {
                    if (hasPraise) {
                        dirtyFlags |= 4294967296L;
                    } else {
                        dirtyFlags |= 2147483648L;
                    }
                }
            }
            if ((16513L & dirtyFlags) != 0L) {
                if (postBean != null) {
                    content = postBean.getContent();
                }
                boolean isContentEmpty = TextUtils.isEmpty(content);
                if ((16513L & dirtyFlags) != 0L) {
                    if (isContentEmpty) {
                        dirtyFlags |= 4194304L;
                    } else {
                        dirtyFlags |= 2097152L;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so a null or empty content string
                // collapses its view instead of leaving a blank gap.
                if (isContentEmpty) {
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
            }
            if ((16449L & dirtyFlags) != 0L) {
                if (postBean != null) {
                    title = postBean.getTitle();
                }
                boolean isTitleEmpty = TextUtils.isEmpty(title);
                if ((16449L & dirtyFlags) != 0L) {
                    if (isTitleEmpty) {
                        dirtyFlags |= 268435456L;
                    } else {
                        dirtyFlags |= 134217728L;
                    }
                }
                if (isTitleEmpty) {
                    titleVisibility = 8;
                } else {
                    titleVisibility = 0;
                }
            }
            // shareType picks which attachment area shows: 1, 2 or 3 show the link block, and 4 or
            // 5 show the web view block. The two checks here seed the bits that decide whether 2,
            // 3 and 5 still need testing below.
            if ((16641L & dirtyFlags) != 0L) {
                if (postBean != null) {
                    shareType = postBean.getShareType();
                }
                if (shareType == 4) {
                    isType4 = true;
                } else {
                    isType4 = false;
                }
                if (shareType == 1) {
                    isType1 = true;
                } else {
                    isType1 = false;
                }
                if ((16641L & dirtyFlags) != 0L) {
                    if (isType4) {
                        dirtyFlags |= 1048576L;
                    } else {
                        dirtyFlags |= 524288L;
                    }
                }
                if ((16641L & dirtyFlags) != 0L) {
                    if (isType1) {
                        dirtyFlags |= 16777216L;
                    } else {
                        dirtyFlags |= 8388608L;
                    }
                }
            }
            if ((16389L & dirtyFlags) != 0L && postBean != null) {
                name = postBean.getName();
            }
            if ((16401L & dirtyFlags) != 0L) {
                if (postBean != null) {
                    // Only the exact value 1 counts as a perfect post. Any other value, including
                    // the null-bean default 0, hides that section.
                    isPerfect = postBean.getIsPerfect();
                }
                boolean isPerfectPost;
                if (isPerfect == 1) {
                    isPerfectPost = true;
                } else {
                    isPerfectPost = false;
                }
                if ((16401L & dirtyFlags) != 0L) {
                    if (isPerfectPost) {
                        dirtyFlags |= 1073741824L;
                    } else {
                        dirtyFlags |= 536870912L;
                    }
                }
                if (isPerfectPost) {
                    perfectVisibility = 0;
                } else {
                    perfectVisibility = 8;
                }
            }
            if ((16387L & dirtyFlags) != 0L && postBean != null) {
                headerImg = postBean.getHeaderImg();
            }
        }
        // Bit 524288 is set only when shareType was just recomputed and is not 4. For example,
        // shareType 5 fails the 4 test, sets this bit, and is found here.
        if ((524288L & dirtyFlags) != 0L) {
            if (shareType == 5) {
                isType5 = true;
            } else {
                isType5 = false;
            }
        }
        // Reached only when shareType is not 1, so isType1Or2 below can rest on this result.
        if ((8388608L & dirtyFlags) != 0L) {
            if (shareType == 2) {
                isType2 = true;
            } else {
                isType2 = false;
            }
        }
        if ((4294967296L & dirtyFlags) != 0L) {
            // The count string is built only on the branch where it will be shown.
            praiseCountStr = String.valueOf(praiseCount);
        }
        // Combines the per-type results. For example, shareType 5 gives isType4Or5 = true and
        // isType1Or2 = false, so the web view block shows and the link block depends on the type-3
        // test.
        if ((16641L & dirtyFlags) != 0L) {
            boolean isType4Or5;
            if (isType4) {
                isType4Or5 = true;
            } else {
                isType4Or5 = isType5;
            }
            if (isType1) {
                isType1Or2 = true;
            } else {
                isType1Or2 = isType2;
            }
            if ((16641L & dirtyFlags) != 0L) {
                if (isType4Or5) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }
            if ((16641L & dirtyFlags) != 0L) {
                if (isType1Or2) {
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 131072L;
                }
            }
            if (isType4Or5) {
                webViewVisibility = 0;
            } else {
                webViewVisibility = 8;
            }
        }
        if ((20481L & dirtyFlags) != 0L) {
            if (hasPraise) {
                praiseText = praiseCountStr;
            } else {
                // The label comes from the resources of the view it is written to.
                praiseText = this.mboundView13.getResources().getString(R.string.praise);
            }
        }
        if ((131072L & dirtyFlags) != 0L) {
            // Bit 131072 is set only when isType1Or2 was false, so type 3 is tested only for types
            // other than 1 and 2.
            if (shareType == 3) {
                isType3 = true;
            } else {
                isType3 = false;
            }
        }
        if ((16641L & dirtyFlags) != 0L) {
            boolean isType1Or2Or3;
            if (isType1Or2) {
                isType1Or2Or3 = true;
            } else {
                isType1Or2Or3 = isType3;
            }
            if ((16641L & dirtyFlags) != 0L) {
                if (isType1Or2Or3) {
                    dirtyFlags |= 67108864L;
                } else {
                    dirtyFlags |= 33554432L;
                }
            }
            // With shareType 0 or any value above 5, both the link block and the web view block
            // end up hidden.
            if (isType1Or2Or3) {
                linkContentVisibility = 0;
            } else {
                linkContentVisibility = 8;
            }
        }
        if ((16387L & dirtyFlags) != 0L) {
            // Runs when the header image property or the whole bean changed. A null headerImg is
            // passed through unchanged.
            ImageUtil.loadHeader(this.imgHeadpic, headerImg);
        }
        if ((16641L & dirtyFlags) != 0L) {
            // Both visibilities are always written together, because both derive from the same
            // shareType.
            this.llLinkContent.setVisibility(linkContentVisibility);
            this.llWebView.setVisibility(webViewVisibility);
        }
        if ((17409L & dirtyFlags) != 0L) {
            // Hands the list, which may be null, to MultiImageView2's static setter.
            MultiImageView2.setData(this.mMultiImageView, postImgs);
        }
        if ((20481L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, praiseText);
        }
        if ((24577L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView14, pvText);
        }
        if ((16389L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        if ((16401L & dirtyFlags) != 0L) {
            // Shows or hides the container that holds the award text set just below.
            this.mboundView4.setVisibility(perfectVisibility);
        }
        if ((16417L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, awardText);
        }
        if ((16449L & dirtyFlags) != 0L) {
            // The title text and its visibility share one mask, so the view is never shown with
            // stale text.
            TextViewBindingAdapter.setText(this.mboundView6, title);
            this.mboundView6.setVisibility(titleVisibility);
        }
        if ((16513L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, content);
            this.mboundView7.setVisibility(contentVisibility);
        }
        if ((18433L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvCircleName, circleName);
        }
        if ((16393L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvFromNow, fromNow);
        }
        if ((16897L & dirtyFlags) != 0L) {
            // The link title is written whenever it changes, even while the link block itself is
            // hidden.
            TextViewBindingAdapter.setText(this.tvLinkTitle, shareTitle);
        }
    }
}
