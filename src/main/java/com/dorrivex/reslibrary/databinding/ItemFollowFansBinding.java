/*
 * Binds the item_follow_fans layout to a UserVoBean. The bean's header image goes to the
 * CircleImageView through ImageUtil.loadHeader, and its name goes to the text view. setBean
 * registers the bean in observable slot 0, so the bean's later property notifications reach
 * onChangeBean, which turns field ids into dirty bits. executeBindings takes and clears those bits
 * under the lock and refreshes only the views whose bits are set. The bits are 0x1 for the whole
 * bean, 0x2 for headerImg, 0x4 for name and 0x8 for invalidateAll.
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

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.UserVoBean;
import com.dorrivex.reslibrary.utils.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemFollowFansBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final AppCompatTextView mboundView2;
    /**
     * Public so callers can reach the avatar view directly; the layout positions are 0 root, 1
     * avatar and 2 name text.
     */
    public final CircleImageView imgHeadpic;
    // variables
    private UserVoBean mBean;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemFollowFansBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Three tagged views are expected; a layout with a different count would misplace the
        // casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imgHeadpic = (CircleImageView) bindings[1];
        this.imgHeadpic.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is set alone; the read masks in executeBindings all include it, so both views
            // refresh.
            mDirtyFlags = 0x8L;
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
        switch (variableId) {
            case 14: // bean
                setBean((UserVoBean) variable);
                return true;
        }
        return false;
    }

    public void setBean(UserVoBean Bean) {
        // Moves the slot 0 listener to the new bean, so property changes on a replaced bean no
        // longer mark this binding dirty.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 14 is the bean variable id; observers of this binding learn that the variable itself was
        // replaced.
        notifyPropertyChanged(14);
        // Only schedules a pass; the view updates happen later in executeBindings.
        super.requestRebind();
    }

    public UserVoBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((UserVoBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(UserVoBean Bean, int fieldId) {
        switch (fieldId) {
            // Field id 0 means every property may have changed, so it raises the same bit as
            // replacing the bean.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 66 is the headerImg property id and raises 0x2, which touches only the avatar.
            case 66: { // headerImg
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // 100 is the name property id and raises 0x4, which touches only the text.
            case 100: { // name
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when the bean is null, so a null bean clears both views rather than
        // leaving old values.
        java.lang.String beanHeaderImg = null;
        java.lang.String beanName = null;
        com.dorrivex.reslibrary.bean.UserVoBean bean = mBean;

        // 0xf is the union of all four bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xb is 0x8, 0x2 and 0x1 together. For example, a name-only change gives 0x4, and
                // 0x4 & 0xb is 0, so the image is not reloaded.
                if ((dirtyFlags & 0xbL) != 0 && bean != null) {
                    // read bean.headerImg
                    beanHeaderImg = bean.getHeaderImg();
                }
                // 0xd is 0x8, 0x4 and 0x1 together. The same name-only change gives 0x4 & 0xd = 4,
                // so the name is re-read.
                if ((dirtyFlags & 0xdL) != 0 && bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Called with the value read above, which may be null when the bean is unset.
            ImageUtil.loadHeader(this.imgHeadpic, beanHeaderImg);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Goes through the adapter rather than calling setText directly.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanName);
        }
    }

    public static ItemFollowFansBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFollowFansBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemFollowFansBinding) DataBindingUtil.<ItemFollowFansBinding>inflate(inflater, R.layout.item_follow_fans, root, attachToRoot, bindingComponent);
    }

    public static ItemFollowFansBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFollowFansBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_follow_fans, null, false), bindingComponent);
    }

    public static ItemFollowFansBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFollowFansBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name item_follow_fans, including untagged views.
        if (!"layout/item_follow_fans_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFollowFansBinding(bindingComponent, view);
    }
}
