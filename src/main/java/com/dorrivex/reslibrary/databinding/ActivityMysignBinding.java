/*
 * Shows a SignBean on the activity_mysign layout. ivSign is visible only when hasSign is 0, and
 * tvContinue shows the sign_contince string formatted with continueCount. The setter and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits under the lock, clears them, and updates only the views whose masks match. Bits: 0x1 whole
 * bean, 0x2 continueCount, 0x4 hasSign, 0x8 invalidateAll. The text mask is 0xb (0x8|0x2|0x1) and
 * the visibility mask is 0xd (0x8|0x4|0x1).
 */
package com.dorrivex.reslibrary.databinding;

import android.view.View;

import com.dorrivex.reslibrary.R;

public class ActivityMysignBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no expression are placed in slots 3 to 5. The tagged, expression-bound
     * views fill slots 0 to 2, and these indices must match the casts in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mRecyclerView, 3);
        sViewsWithIds.put(R.id.tv_sign_rule, 4);
        sViewsWithIds.put(R.id.cb_remind, 5);
    }
    // views
    public final android.support.v7.widget.AppCompatCheckBox cbRemind;
    public final android.support.v7.widget.AppCompatImageView ivSign;
    public final android.support.v7.widget.RecyclerView mRecyclerView;
    private final android.widget.LinearLayout boundView0;
    public final android.support.v7.widget.AppCompatTextView tvContinue;
    public final android.support.v7.widget.AppCompatTextView tvSignRule;
    // variables
    private com.dorrivex.reslibrary.bean.SignBean mSignBean;

    public ActivityMysignBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 1 is the number of observed local objects; the SignBean is observed at local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cbRemind = (android.support.v7.widget.AppCompatCheckBox) bindings[5];
        this.ivSign = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.ivSign.setTag(null);
        this.mRecyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvContinue = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.tvContinue.setTag(null);
        this.tvSignRule = (android.support.v7.widget.AppCompatTextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to both masks, 0xb and 0xd, so a full invalidation refreshes both
                // ivSign and tvContinue.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 175 is the same id setSignBean reports through notifyPropertyChanged. Any other
            // id returns false so the caller knows nothing was set.
            case 175 :
                setSignBean((com.dorrivex.reslibrary.bean.SignBean) variable);
                return true;
        }
        return false;
    }

    public void setSignBean(com.dorrivex.reslibrary.bean.SignBean SignBean) {
        // The new bean is observed at local id 0, so its property changes come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, SignBean);
        this.mSignBean = SignBean;
        synchronized(this) {
            // 0x1 belongs to both masks, so replacing the bean refreshes both views on the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    public com.dorrivex.reslibrary.bean.SignBean getSignBean() {
        return mSignBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the SignBean is observed, so any other local id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSignBean((com.dorrivex.reslibrary.bean.SignBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignBean(com.dorrivex.reslibrary.bean.SignBean SignBean, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole bean changed. It maps to 0x1 and refreshes both views.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 32 maps to 0x2, which is in 0xb only, so only the tvContinue text is recomputed.
            case 32: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // 63 maps to 0x4, which is in 0xd only, so only the ivSign visibility is recomputed.
            case 63: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // Unknown field ids return false and set no bit, so no rebind happens.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits set by changes that arrive while this pass runs are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int SignBeanContinueCount = 0;
        java.lang.String TvContinueResourcesGetStringSignContinceJavaLangObjectSignBeanContinueCount = null;
        int SignBeanHasSign = 0;
        boolean SignBeanHasSignZero = false;
        int IvSignSignBeanHasSignZeroViewVISIBLEViewGONE = 0;
        // The bean is read once into a local, so every read in this pass uses the same object even
        // if setSignBean runs meanwhile.
        com.dorrivex.reslibrary.bean.SignBean SignBean = mSignBean;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {


                    // With a null bean, continueCount stays 0 and the text is formatted with 0.
                    if (SignBean != null) {
                        // read SignBean.continueCount
                        SignBeanContinueCount = SignBean.getContinueCount();
                    }


                // read String.format(@string/sign_contince, SignBean.continueCount)
                TvContinueResourcesGetStringSignContinceJavaLangObjectSignBeanContinueCount = java.lang.String.format(tvContinue.getResources().getString(com.dorrivex.reslibrary.R.string.sign_contince), SignBeanContinueCount);
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    // With a null bean, hasSign stays 0, which counts as not signed and shows
                    // ivSign.
                    if (SignBean != null) {
                        // read SignBean.hasSign
                        SignBeanHasSign = SignBean.getHasSign();
                    }


                    // read SignBean.hasSign == 0
                    SignBeanHasSignZero = (SignBeanHasSign) == (0);
                if((dirtyFlags & 0xdL) != 0) {
                    if(SignBeanHasSignZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read SignBean.hasSign == 0 ? View.VISIBLE : View.GONE
                    IvSignSignBeanHasSignZeroViewVISIBLEViewGONE = ((SignBeanHasSignZero) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The visibility is set only when a bit from 0xd was taken, so unrelated changes leave
        // ivSign alone.
        if ((dirtyFlags & 0xdL) != 0) {

            this.ivSign.setVisibility(IvSignSignBeanHasSignZeroViewVISIBLEViewGONE);
        }
        // The text is written only when continueCount, the bean, or a full invalidation is dirty.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContinue, TvContinueResourcesGetStringSignContinceJavaLangObjectSignBeanContinueCount);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    public static ActivityMysignBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMysignBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMysignBinding>inflate(inflater, com.dorrivex.reslibrary.R.layout.activity_mysign, root, attachToRoot, bindingComponent);
    }
    public static ActivityMysignBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMysignBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then passed through bind's tag
        // check.
        return bind(inflater.inflate(com.dorrivex.reslibrary.R.layout.activity_mysign, null, false), bindingComponent);
    }
    public static ActivityMysignBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMysignBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view carrying any other tag, or none, makes bind throw instead of casting mismatched
        // views.
        if (!"layout/activity_mysign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMysignBinding(bindingComponent, view);
    }
}
