/*
 * Binds the views of the fragment_me layout to two observable sources: an info bean with counts
 * and a user bean with a nickname and a header image path. The constructor collects the views from
 * the layout into slots, keeps references, and requests a first full pass. Setters and
 * property-change callbacks only set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings then takes those bits, works out only the texts and visibilities whose
 * bits are set, and writes them to the views. The static inflate and bind methods create
 * instances, and bind first checks the root view's tag.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivex.reslibrary.R;

/**
 * In mDirtyFlags, bits 0x1 to 0x100 record which source or property changed, and 0x200 forces a
 * full pass; executeBindings adds the higher bits (0x400 and up) only to its local copy, to record
 * which side of each ternary it needs.
 */
public class FragmentMeBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 9 to 27 are located through this
     * table, while slots 0 to 8 do not appear in it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_level, 9);
        sViewsWithIds.put(R.id.level_progressBar, 10);
        // This id comes from the com.dorrivex.moduo R class rather than this library's R, so slot
        // 11 is found only if the view carries that class's tv_exp value.
        sViewsWithIds.put(com.dorrivex.moduo.R.id.tv_exp, 11);
        sViewsWithIds.put(R.id.iv_sign, 12);
        sViewsWithIds.put(R.id.iv_signdot, 13);
        sViewsWithIds.put(R.id.ll_follow, 14);
        sViewsWithIds.put(R.id.ll_fans, 15);
        sViewsWithIds.put(R.id.ll_mycoin, 16);
        sViewsWithIds.put(R.id.ll_mycoupon, 17);
        sViewsWithIds.put(R.id.ll_message, 18);
        sViewsWithIds.put(R.id.ll_myorder, 19);
        sViewsWithIds.put(R.id.ll_mypost, 20);
        sViewsWithIds.put(R.id.ll_mycircle, 21);
        sViewsWithIds.put(R.id.ll_mycollection, 22);
        sViewsWithIds.put(R.id.ll_invite, 23);
        sViewsWithIds.put(R.id.iv_invite_reddot, 24);
        sViewsWithIds.put(R.id.ll_feedback, 25);
        sViewsWithIds.put(R.id.ll_setting, 26);
        sViewsWithIds.put(R.id.tv_chat, 27);
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgHeadpic;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivInviteReddot;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivLevel;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivSign;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivSigndot;
    @NonNull
    public final android.widget.ProgressBar levelProgressBar;
    @NonNull
    public final android.widget.LinearLayout llFans;
    @NonNull
    public final android.widget.LinearLayout llFeedback;
    @NonNull
    public final android.widget.LinearLayout llFollow;
    @NonNull
    public final android.widget.LinearLayout llInvite;
    @NonNull
    public final android.widget.LinearLayout llMessage;
    @NonNull
    public final android.widget.LinearLayout llMycircle;
    @NonNull
    public final android.widget.LinearLayout llMycoin;
    @NonNull
    public final android.widget.LinearLayout llMycollection;
    @NonNull
    public final android.widget.LinearLayout llMycoupon;
    @NonNull
    public final android.widget.LinearLayout llMyorder;
    @NonNull
    public final android.widget.LinearLayout llMypost;
    @NonNull
    public final android.widget.LinearLayout llSetting;
    /**
     * Slot 0, the root ScrollView; it has no public field and only its tag is touched here.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Set to GONE whenever the user nickname is empty or null, and VISIBLE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slots 4 to 8 show, in order, the attentions count, the fans count, the coin text, an image
     * hidden when msg is 0, and the post count; only executeBindings writes to them.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView6;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView7;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView8;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvChat;
    @NonNull
    public final android.widget.TextView tvExp;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvNickname;
    // variables
    @Nullable
    private com.dorrivex.reslibrary.bean.MyInfoBean mInfo;
    @Nullable
    private com.dorrivex.reslibrary.bean.UserBean mUserBean;

    public FragmentMeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed objects, matching the local field ids 0 (info) and 1
        // (userBean) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Fills a 28-entry array, one entry for each slot index 0 to 27, using the id table for
        // slots 9 to 27; each cast below must match the view type found at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.imgHeadpic = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        // Only views that executeBindings writes to (slots 0 to 8) have their tag cleared; the
        // views found by id keep theirs.
        this.imgHeadpic.setTag(null);
        this.ivInviteReddot = (android.support.v7.widget.AppCompatImageView) bindings[24];
        this.ivLevel = (android.support.v7.widget.AppCompatImageView) bindings[9];
        this.ivSign = (android.support.v7.widget.AppCompatImageView) bindings[12];
        this.ivSigndot = (android.support.v7.widget.AppCompatImageView) bindings[13];
        this.levelProgressBar = (android.widget.ProgressBar) bindings[10];
        this.llFans = (android.widget.LinearLayout) bindings[15];
        this.llFeedback = (android.widget.LinearLayout) bindings[25];
        this.llFollow = (android.widget.LinearLayout) bindings[14];
        this.llInvite = (android.widget.LinearLayout) bindings[23];
        this.llMessage = (android.widget.LinearLayout) bindings[18];
        this.llMycircle = (android.widget.LinearLayout) bindings[21];
        this.llMycoin = (android.widget.LinearLayout) bindings[16];
        this.llMycollection = (android.widget.LinearLayout) bindings[22];
        this.llMycoupon = (android.widget.LinearLayout) bindings[17];
        this.llMyorder = (android.widget.LinearLayout) bindings[19];
        this.llMypost = (android.widget.LinearLayout) bindings[20];
        this.llSetting = (android.widget.LinearLayout) bindings[26];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.v7.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.support.v7.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.support.v7.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvChat = (android.support.v7.widget.AppCompatTextView) bindings[27];
        this.tvExp = (android.widget.TextView) bindings[11];
        this.tvNickname = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.tvNickname.setTag(null);
        // Links this binding to the root view; invalidateAll then schedules the first full pass,
        // so every bound view gets a value even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask that executeBindings tests includes 0x200, so the next pass
                // recomputes every view; plain assignment is enough because this bit covers any
                // bits already set.
                mDirtyFlags = 0x200L;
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
        // Ids 72 and 202 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing, while a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (72 == variableId) {
            setInfo((com.dorrivex.reslibrary.bean.MyInfoBean) variable);
        }
        else if (202 == variableId) {
            setUserBean((com.dorrivex.reslibrary.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.dorrivex.reslibrary.bean.MyInfoBean Info) {
        // Points the observation for local field 0 at the new object, so later property changes of
        // the previous object stop reaching onFieldChange.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Every info-related mask contains bit 0x1, so replacing the object refreshes all five
            // count views and, through the coin text, also rereads the nickname.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public com.dorrivex.reslibrary.bean.MyInfoBean getInfo() {
        return mInfo;
    }
    public void setUserBean(@Nullable com.dorrivex.reslibrary.bean.UserBean UserBean) {
        updateRegistration(1, UserBean);
        this.mUserBean = UserBean;
        synchronized(this) {
            // Bit 0x2 appears in the nickname, header image and coin masks (0x282, 0x302, 0x293),
            // because the coin text also depends on the nickname.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Nullable
    public com.dorrivex.reslibrary.bean.UserBean getUserBean() {
        return mUserBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, 0 for info and 1 for
        // userBean; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.dorrivex.reslibrary.bean.MyInfoBean) object, fieldId);
            case 1 :
                return onChangeUserBean((com.dorrivex.reslibrary.bean.UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.dorrivex.reslibrary.bean.MyInfoBean Info, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a change to the whole object, so it sets the same bit as setInfo.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each other field id sets one bit that only the masks of its own view include; for
            // example, id 10 sets 0x4, which only mask 0x205 tests, and that mask controls the
            // attentions text in slot 4.
            case 10: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 52: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 58: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 98: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 133: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        // Field ids not listed here return false and set no bits.
        return false;
    }
    private boolean onChangeUserBean(com.dorrivex.reslibrary.bean.UserBean UserBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Id 66 sets 0x100, which only the header image mask 0x302 tests; id 107 sets 0x80,
            // which the nickname mask 0x282 and the coin mask 0x293 both test.
            case 66: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 107: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userBeanNicknameIsEmptyTvNicknameResourcesGetStringRClickLogin = null;
        long infoGungCoin = 0;
        java.lang.String infoFansJavaLangString = null;
        int infoFans = 0;
        boolean infoGungCoin0 = false;
        java.lang.String infoAttentionsJavaLangString = null;
        java.lang.String userBeanNickname = null;
        int userBeanNicknameIsEmptyViewGONEViewVISIBLE = 0;
        int infoAttentions = 0;
        int infoPostCount = 0;
        java.lang.String userBeanHeaderImg = null;
        java.lang.String infoPostCountJavaLangString = null;
        java.lang.String userBeanNicknameIsEmptyNullZero = null;
        // Each source is read into a local once, so a setter that runs during the pass cannot mix
        // old and new objects within this pass.
        com.dorrivex.reslibrary.bean.MyInfoBean info = mInfo;
        java.lang.String infoGungCoinJavaLangString = null;
        java.lang.String gungCoinText = null;
        com.dorrivex.reslibrary.bean.UserBean userBean = mUserBean;
        int infoMsg = 0;
        int infoMsg0ViewGONEViewVISIBLE = 0;
        boolean infoPostCount0 = false;
        java.lang.String postCountText = null;
        boolean userBeanNicknameIsEmpty = false;

        // 0x2ff covers every info bit plus 0x2 and 0x80, because the coin text below also needs
        // the user nickname.
        if ((dirtyFlags & 0x2ffL) != 0) {


                // With info null or gungCoin 0, infoGungCoin0 is true and branch bit 0x20000 is
                // added to the local flags; with gungCoin 25, bit 0x10000 is added instead, and
                // only the String.valueOf conversion of the coin runs later.
                if ((dirtyFlags & 0x293L) != 0) {
                        if (info != null) {
                            // read info.gungCoin
                            infoGungCoin = info.getGungCoin();
                        }


                        // read info.gungCoin == 0
                        infoGungCoin0 = infoGungCoin == 0;
                    // These branch bits go only into the local copy; mDirtyFlags never holds them.
                    if((dirtyFlags & 0x293L) != 0) {
                        if(infoGungCoin0) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x209L) != 0) {


                        // A null info leaves the count at 0, so the fans view shows "0" rather
                        // than being cleared.
                        if (info != null) {
                            // read info.fans
                            infoFans = info.getFans();
                        }

                        // read String.valueOf(info.fans)
                        infoFansJavaLangString = String.valueOf(infoFans);
                }
                if ((dirtyFlags & 0x205L) != 0) {


                        if (info != null) {
                            // read info.attentions
                            infoAttentions = info.getAttentions();
                        }

                        // read String.valueOf(info.attentions)
                        infoAttentionsJavaLangString = String.valueOf(infoAttentions);
                }
                if ((dirtyFlags & 0x241L) != 0) {


                        // A postCount of 0, or a null info, picks bit 0x200000, which leaves
                        // postCountText null, so slot 8 shows no text; a postCount of 7 picks
                        // 0x100000 and gives "7".
                        if (info != null) {
                            // read info.postCount
                            infoPostCount = info.getPostCount();
                        }

                        // read info.postCount == 0
                        infoPostCount0 = infoPostCount == 0;
                    if((dirtyFlags & 0x241L) != 0) {
                        if(infoPostCount0) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                }
                // msg 0, or a null info, hides slot 7 with GONE; any other value, such as 3, makes
                // it VISIBLE.
                if ((dirtyFlags & 0x221L) != 0) {


                        if (info != null) {
                            // read info.msg
                            infoMsg = info.getMsg();
                        }

                        // read info.msg == 0
                        boolean infoMsg0 = infoMsg == 0;
                    if((dirtyFlags & 0x221L) != 0) {
                        if(infoMsg0) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read info.msg == 0 ? View.GONE : View.VISIBLE
                        infoMsg0ViewGONEViewVISIBLE = ((infoMsg0) ? (View.GONE) : (View.VISIBLE));
                }
        }
        // 0x382 covers the user-only bits (0x2, 0x80, 0x100) plus 0x200.
        if ((dirtyFlags & 0x382L) != 0) {


                // A null userBean leaves the nickname null, which TextUtils.isEmpty treats as
                // empty, so the login prompt is shown and slot 1 is hidden.
                if ((dirtyFlags & 0x282L) != 0) {

                        if (userBean != null) {
                            // read userBean.nickname
                            userBeanNickname = userBean.getNickname();
                        }
                        // read TextUtils.isEmpty(userBean.nickname)
                        userBeanNicknameIsEmpty = android.text.TextUtils.isEmpty(userBeanNickname);
                    if((dirtyFlags & 0x282L) != 0) {
                        if(userBeanNicknameIsEmpty) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        if((dirtyFlags & 0x20000L) != 0) {
                            if(userBeanNicknameIsEmpty) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                        // read TextUtils.isEmpty(userBean.nickname) ? View.GONE : View.VISIBLE
                        userBeanNicknameIsEmptyViewGONEViewVISIBLE = ((userBeanNicknameIsEmpty) ? (View.GONE) : (View.VISIBLE));
                }
                // Runs for a new userBean, a header change (0x100) or a full pass; with a null
                // userBean, ImageUtil receives a null path.
                if ((dirtyFlags & 0x302L) != 0) {

                        if (userBean != null) {
                            // read userBean.headerImg
                            userBeanHeaderImg = userBean.getHeaderImg();
                        }
                }
        }
        // The post count is converted only when branch 0x100000 was picked, since the ternary
        // below would otherwise discard the string.
        if ((dirtyFlags & 0x100000L) != 0) {

                // read String.valueOf(info.postCount)
                infoPostCountJavaLangString = String.valueOf(infoPostCount);
        }
        if ((dirtyFlags & 0x10000L) != 0) {

                // read String.valueOf(info.gungCoin)
                infoGungCoinJavaLangString = String.valueOf(infoGungCoin);
        }
        // An info-only change (bit 0x1 or 0x10) can set branch 0x20000 without running the
        // nickname block above, so the nickname is read again here; with gungCoin 0, the nickname
        // "Ann" gives "0" and an empty nickname gives null.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (userBean != null) {
                    // read userBean.nickname
                    userBeanNickname = userBean.getNickname();
                }
                // read TextUtils.isEmpty(userBean.nickname)
                userBeanNicknameIsEmpty = android.text.TextUtils.isEmpty(userBeanNickname);
            if((dirtyFlags & 0x282L) != 0) {
                if(userBeanNicknameIsEmpty) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
                if((dirtyFlags & 0x20000L) != 0) {
                    if(userBeanNicknameIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read TextUtils.isEmpty(userBean.nickname) ? null : String.valueOf(0)
                userBeanNicknameIsEmptyNullZero = ((userBeanNicknameIsEmpty) ? (null) : (String.valueOf(0)));
        }

        // For gungCoin 25 this gives "25"; for 0 it gives "0" when there is a nickname and null
        // when there is not.
        if ((dirtyFlags & 0x293L) != 0) {

                // read info.gungCoin == 0 ? (TextUtils.isEmpty(userBean.nickname) ? null : "0") : String.valueOf(info.gungCoin)
                gungCoinText = ((infoGungCoin0) ? (userBeanNicknameIsEmptyNullZero) : (infoGungCoinJavaLangString));
        }
        if ((dirtyFlags & 0x241L) != 0) {

                // read info.postCount == 0 ? null : String.valueOf(info.postCount)
                postCountText = ((infoPostCount0) ? (null) : (infoPostCountJavaLangString));
        }
        // An empty or missing nickname shows the R.string.click_login text, looked up through
        // tvNickname's resources; otherwise the nickname itself is shown.
        if ((dirtyFlags & 0x282L) != 0) {

                // read TextUtils.isEmpty(userBean.nickname) ? @string/click_login : userBean.nickname
                userBeanNicknameIsEmptyTvNicknameResourcesGetStringRClickLogin = ((userBeanNicknameIsEmpty) ? (tvNickname.getResources().getString(R.string.click_login)) : (userBeanNickname));
        }
        // Each view is written only when its mask matched, so a change that only sets 0x4 updates
        // slot 4 alone.
        if ((dirtyFlags & 0x302L) != 0) {

            com.dorrivex.reslibrary.utils.ImageUtil.loadMiddleHeader(this.imgHeadpic, userBeanHeaderImg);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // The container visibility and the nickname text both come from the same empty check,
            // so within one pass they always agree.
            this.mboundView1.setVisibility(userBeanNicknameIsEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, userBeanNicknameIsEmptyTvNicknameResourcesGetStringRClickLogin);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoAttentionsJavaLangString);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoFansJavaLangString);
        }
        if ((dirtyFlags & 0x293L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, gungCoinText);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.mboundView7.setVisibility(infoMsg0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, postCountText);
        }
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and passes root and attachToRoot on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_me through DataBindingUtil, which returns the binding for
        // that layout.
        return DataBindingUtil.<FragmentMeBinding>inflate(inflater, R.layout.fragment_me, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check applies here too.
        return bind(inflater.inflate(R.layout.fragment_me, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_me_0" is accepted; any other tag, including null,
        // throws a RuntimeException that names the tag it found.
        if (!"layout/fragment_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMeBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
