/*
 * Binds the item_community_normal layout to a CircleBean. The header image goes to a rounded image
 * view and the name to the type-name text. The last-post-reply count goes to a badge that shows
 * the number, shows a capped string above 99, or is hidden at 0. setCircleBean registers the bean
 * as observed local field 0; property notifications reach onFieldChange, which sets one dirty bit
 * per property, and executeBindings recomputes and writes only the views those bits touch. Bits:
 * 0x1 bean, 0x2 header image, 0x4 reply count, 0x8 name, 0x10 full refresh; 0x20 to 0x100 are set
 * only on a local copy during a pass to record branch choices.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrivex.baselibrary.widget.RoundAngleImageView;
import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.CircleBean;
import com.dorrivex.reslibrary.utils.ImageUtil;

public class ItemCommunityNormalBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means every view is located through binding tags, not by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x10.
     */
    private long mDirtyFlags = -1L;
    private CircleBean mCircleBean;
    public final RoundAngleImageView imgHeadpic;
    private final LinearLayout mboundView0;
    private final AppCompatTextView mboundView2;
    public final AppCompatTextView tvTypeName;

    public ItemCommunityNormalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Four slots: 0 root, 1 image, 2 reply badge, 3 type name.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgHeadpic = (RoundAngleImageView) bindings[1];
        this.imgHeadpic.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTypeName = (AppCompatTextView) bindings[3];
        this.tvTypeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so it forces all three views to be
            // rewritten.
            mDirtyFlags = 0x10L;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 17 is the CircleBean variable id. Any other id returns false, and a value of another
            // type fails the cast.
            case 17:
                setCircleBean((com.dorrivex.reslibrary.bean.CircleBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCircleBean(CircleBean CircleBean) {
        // Observes the new bean as local field 0, so its later property notifications come through
        // onFieldChange.
        updateRegistration(0, CircleBean);
        this.mCircleBean = CircleBean;
        synchronized (this) {
            // 0x1 appears in every mask, so swapping the bean refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the same id 17 that setVariable accepts.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public CircleBean getCircleBean() {
        return mCircleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCircleBean((com.dorrivex.reslibrary.bean.CircleBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCircleBean(CircleBean CircleBean, int fieldId) {
        // Traced against the masks below: 66 feeds the image (0x13), 90 the reply badge (0x15) and
        // 100 the name (0x19). Other ids return false and mark nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 66: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 90: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 100: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean CircleBean_lastPostReply_99 = false;
        java.lang.String CircleBeanName = null;
        int CircleBean_lastPostReplyInt0ViewGONEViewVISIBLE = 0;
        java.lang.String CircleBeanHeadImg = null;
        // The field is read once, so every property in this pass comes from one bean. If the bean
        // is null, the name and image stay null and the reply count stays 0, which hides the
        // badge.
        com.dorrivex.reslibrary.bean.CircleBean CircleBean = mCircleBean;
        int CircleBean_lastPostReply = 0;
        java.lang.String CircleBean_lastPostReplyInt99MboundView2AndroidStringMsgMaxStringValueOfCircleBeanLastPostReply = null;
        java.lang.String StringValueOfCircleBeanLastPostReply = null;
        boolean CircleBean_lastPostReplyInt0 = false;


        // 0x1f covers all five request bits; with none set, the pass reads nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (CircleBean != null) {
                        // read CircleBean.name
                        CircleBeanName = CircleBean.getName();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (CircleBean != null) {
                        // read CircleBean.headerImg
                        CircleBeanHeadImg = CircleBean.getHeaderImg();
                    }
            }
            // 0x15 is full refresh 0x10 | reply count 0x4 | bean 0x1.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (CircleBean != null) {
                        // read CircleBean.lastPostReply
                        CircleBean_lastPostReply = CircleBean.getLastPostReply();
                    }


                    // read CircleBean.lastPostReply == 0
                    CircleBean_lastPostReplyInt0 = (CircleBean_lastPostReply) == (0);
                    // read CircleBean.lastPostReply > 99
                    CircleBean_lastPostReply_99 = (CircleBean_lastPostReply) > (99);
                // Both inner tests repeat the outer condition and so always pass here. They tag
                // the local flags with 0x40 for a zero count or 0x20 otherwise, and with 0x100
                // above 99 or 0x80 otherwise.
                if((dirtyFlags & 0x15L) != 0) {
                    if(CircleBean_lastPostReplyInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(CircleBean_lastPostReply_99) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read CircleBean.lastPostReply == 0 ? View.GONE : View.VISIBLE
                    CircleBean_lastPostReplyInt0ViewGONEViewVISIBLE = ((CircleBean_lastPostReplyInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0x80 is set only when the count is 99 or less, so the number is turned into text only
        // when that text will be used; above 99 this string stays null. Example: 42 sets 0x80 and
        // gives "42", while 150 sets 0x100 and skips this step.
        if ((dirtyFlags & 0x80L) != 0) {

                // read String.valueOf(CircleBean.lastPostReply)
                StringValueOfCircleBeanLastPostReply = String.valueOf(CircleBean_lastPostReply);
        }

        // Picks the badge text. A count of 150 gives the msg_max string resource, which is read
        // through the badge's resources only in that case. A count of 42 gives "42". A count of 0
        // gives "0", but the badge is hidden below. A count of -3 is neither 0 nor above 99, so it
        // shows as "-3" and stays visible.
        if ((dirtyFlags & 0x15L) != 0) {

                // read CircleBean.lastPostReply > 99 ? @string/msg_max : String.valueOf(CircleBean.lastPostReply)
                CircleBean_lastPostReplyInt99MboundView2AndroidStringMsgMaxStringValueOfCircleBeanLastPostReply = ((CircleBean_lastPostReply_99) ? (mboundView2.getResources().getString(R.string.msg_max)) : (StringValueOfCircleBeanLastPostReply));
        }
        // The image is reloaded only after a bean change, a header-image change or a full refresh.
        if ((dirtyFlags & 0x13L) != 0) {

            ImageUtil.load(this.imgHeadpic, CircleBeanHeadImg);
        }
        // Text and visibility are written together because both come from the reply count.
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, CircleBean_lastPostReplyInt99MboundView2AndroidStringMsgMaxStringValueOfCircleBeanLastPostReply);
            this.mboundView2.setVisibility(CircleBean_lastPostReplyInt0ViewGONEViewVISIBLE);
        }
        // The name is written to tvTypeName.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvTypeName, CircleBeanName);
        }
    }

    /**
     * @param inflater  LayoutInflater
     * @param root      ViewGroup
     * @param attachToRoot boolean If true, this binding's view will be added as a child of the given root view.
     * Otherwise, root is only used to supply layout parameters.
     */
    public static ItemCommunityNormalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater  LayoutInflater
     * @param root      ViewGroup
     * @param attachToRoot
     * @param bindingComponent  DataBindingComponent
     */
    public static ItemCommunityNormalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding and attaches the root to the parent when attachToRoot
        // is true.
        return DataBindingUtil.<ItemCommunityNormalBinding>inflate(inflater, R.layout.item_community_normal, root, attachToRoot, bindingComponent);
    }

    /**
     * @param inflater  LayoutInflater
     */
    public static ItemCommunityNormalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater  LayoutInflater
     * @param bindingComponent  DataBindingComponent
     */
    public static ItemCommunityNormalBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the root receives no container layout parameters before bind()
        // validates it.
        return bind(inflater.inflate(R.layout.item_community_normal, null, false), bindingComponent);
    }

    /**
     * @param view  The root view of inflated layout.
     */
    public static ItemCommunityNormalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view  The root view of inflated layout.
     * @param bindingComponent  DataBindingComponent
     */
    public static ItemCommunityNormalBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this marker. The check runs before the constructor
        // clears the tag, and a mismatch throws with the tag that was found.
        if (!"layout/item_community_normal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityNormalBinding(bindingComponent, view);
    }
}
