/*
 * Binds a UserBean to the user profile layout, where the header image, nickname text and id text
 * follow the bean. setUserBean and the property changes the bean reports set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the object lock and
 * touches only the views whose mask overlaps them. Bit 0x10 is a full-refresh marker included in
 * every mask. Two containers and an arrow view are found by id and exposed publicly with no bound
 * values, and instances come from the static inflate and bind methods, which require the layout's
 * root tag.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.UserBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityUserInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts ll_header, img_arrow and ll_nickname in slots 4 to 6 of the bindings array, after the
     * root and the three bound views in slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_header, 4);
        sViewsWithIds.put(R.id.img_arrow, 5);
        sViewsWithIds.put(R.id.ll_nickname, 6);
    }

    // views
    public final AppCompatImageView imgArrow;
    public final RelativeLayout llHeader;
    public final LinearLayout llNickname;
    private final LinearLayout rootLayout;
    private final CircleImageView headerImage;
    private final AppCompatTextView nicknameText;
    private final AppCompatTextView idText;
    // variables
    private UserBean mUserBean;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: the UserBean that setUserBean registers under local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgArrow = (AppCompatImageView) bindings[5];
        this.llHeader = (RelativeLayout) bindings[4];
        this.llNickname = (LinearLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Bound views have their tag reset to null once stored; the views found by id in slots 4
        // to 6 are left as they are.
        this.rootLayout.setTag(null);
        this.headerImage = (CircleImageView) bindings[1];
        this.headerImage.setTag(null);
        this.nicknameText = (AppCompatTextView) bindings[2];
        this.nicknameText.setTag(null);
        this.idText = (AppCompatTextView) bindings[3];
        this.idText.setTag(null);
        setRootTag(root);
        // Narrows the all-bits-set initial flags to the full-refresh bit and queues the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone overlaps each view mask (0x13, 0x15, 0x19), so this forces all three
            // views to be rewritten.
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
        // Only the userBean id is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        switch (variableId) {
            case 202: // userBean
                setUserBean((UserBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUserBean(UserBean UserBean) {
        // Observes the bean under local id 0, which is the id onFieldChange routes to
        // onChangeUserBean.
        updateRegistration(0, UserBean);
        this.mUserBean = UserBean;
        synchronized (this) {
            // 0x1 is part of every view mask, so a new bean, or null, refreshes all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    public UserBean getUserBean() {
        return mUserBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserBean((UserBean) object, fieldId);
        }
        return false;
    }

    /**
     * Maps the bean's property ids to dirty bits: headerImg to 0x2, nickname to 0x4, id to 0x8,
     * and 0 (all properties) to 0x1. For example, a nickname change sets 0x4. Then 0x4 & 0x15 is
     * nonzero while 0x4 & 0x13 and 0x4 & 0x19 are zero, so only nicknameText is rewritten and the
     * image is not reloaded.
     */
    private boolean onChangeUserBean(UserBean UserBean, int fieldId) {
        switch (fieldId) {
            case 0: { // all properties
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 66: { // headerImg
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 67: { // id
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 107: { // nickname
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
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
            // Takes and clears the flags under the lock, so a change made during binding sets new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userBeanNickname = null;
        java.lang.String userBeanId = null;
        java.lang.String userBeanHeaderImg = null;
        // Read once, so all three values come from the same bean.
        com.dorrivex.reslibrary.bean.UserBean userBean = mUserBean;

        if ((dirtyFlags & 0x1fL) != 0) {

            if (((dirtyFlags & 0x15L) != 0)) {

                    // A null bean leaves each value null, and that null is passed on to the text
                    // views and the image loader.
                    if (userBean != null) {
                        // read userBean.nickname
                        userBeanNickname = userBean.getNickname();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (userBean != null) {
                        // read userBean.id
                        userBeanId = userBean.getId();
                    }
            }
            if (((dirtyFlags & 0x13L) != 0)) {

                    if (userBean != null) {
                        // read userBean.headerImg
                        userBeanHeaderImg = userBean.getHeaderImg();
                    }
            }
        }
        // The views are written in image, nickname, id order, each only when its own mask overlaps
        // the snapshot.
        if ((dirtyFlags & 0x13L) != 0) {

            // The headerImg value is handed to ImageUtil.loadMiddle together with the target view,
            // rather than set on the view directly.
            com.dorrivex.reslibrary.utils.ImageUtil.loadMiddle(this.headerImage, userBeanHeaderImg);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userBeanNickname);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idText, userBeanId);
        }
    }

    public static ActivityUserInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityUserInfoBinding)DataBindingUtil.<ActivityUserInfoBinding>inflate(inflater, R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result through bind, so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_user_info, null, false), bindingComponent);
    }
    public static ActivityUserInfoBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without the activity_user_info tag is rejected with a RuntimeException naming the
        // tag it did have.
        if (!"layout/activity_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): userBean
        flag 1 (0x2L): userBean.headerImg
        flag 2 (0x4L): userBean.nickname
        flag 3 (0x8L): userBean.id
        flag 4 (0x10L): null
    flag mapping end*/
}
