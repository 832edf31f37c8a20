/*
 * Binds one FunShareBean to a share row: a head image, an author line, a title and a praise count
 * with its label. The bean comes in through setFunShareBean or setVariable and is registered for
 * change events. onChangeFunShareBean maps each changed property to a dirty bit. executeBindings
 * rebuilds only the values whose bits are set, and it hides both the count and its label when the
 * count is zero. The dirty bits are shared state, guarded by the lock on this binding.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorrivex.baselibrary.utils.DecimalUtil;
import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.FunShareBean;
import com.dorrivex.reslibrary.utils.ImageUtil;

public class ItemStarShareBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final AppCompatImageView headImg;
    // variables
    @Nullable
    private FunShareBean mFunShareBean;
    // bound views
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final TextView authorView;
    @NonNull
    private final TextView givenLabel;
    @NonNull
    private final TextView pariseCountView;
    @NonNull
    private final TextView titleView;

    // status bit flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects six views by index: 0 is the FrameLayout root, 1 the head image, 2 the
     * author text, 3 the label next to the count, 4 the count text and 5 the title.
     */
    public ItemStarShareBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.headImg = (AppCompatImageView) bindings[1];
        this.headImg.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.authorView = (TextView) bindings[2];
        this.authorView.setTag(null);
        this.givenLabel = (TextView) bindings[3];
        this.givenLabel.setTag(null);
        this.pariseCountView = (TextView) bindings[4];
        this.pariseCountView.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        setRootTag(root);
        // The constructor ends with the flags set to 0x20 alone, so the first pass fills every
        // view and sets the count's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of each view mask (0x23, 0x25, 0x29, 0x31), so invalidating sets the
            // image, both texts, the title and the count's visibility again.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 55 is accepted; any other id returns false.
            case 55:
                setFunShareBean((FunShareBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setFunShareBean(@Nullable FunShareBean FunShareBean) {
        // The listener is registered at local field 0 before the bean is stored, so onFieldChange
        // routes this bean's events to onChangeFunShareBean.
        updateRegistration(0, FunShareBean);
        this.mFunShareBean = FunShareBean;
        synchronized (this) {
            // 0x1 is in every mask, so setting a new bean, or null, refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Nullable
    public FunShareBean getFunShareBean() {
        return mFunShareBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFunShareBean((FunShareBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFunShareBean(FunShareBean FunShareBean, int fieldId) {
        // The bit for each field id differs from the other card layout: 11 sets 0x4 for the
        // author, 121 sets 0x8 for the count and 190 sets 0x10 for the title. Example: id 121 sets
        // 0x8; only the count mask 0x29 contains it, so the count text and its visibility are
        // recomputed and nothing else changes.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 11: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 69: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 121: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 190: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views are being written is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatFunShareBeanAuthorTextViewResourcesGetStringR3StringBy_who2FunShareBeanAuthor = null;
        int funShareBeanPariseCount = 0;
        int pariseCountViewAndroidVisible = 0;
        com.dorrivex.reslibrary.bean.FunShareBean funShareBean = mFunShareBean;
        java.lang.String stringFormatFunShareBeanPariseCountPariseCountViewResourcesGetStringR3StringNum_givetea = null;
        java.lang.String funShareBeanTitle = null;
        java.lang.String funShareBeanAuthor = null;
        java.lang.String decimalUtilIntToStringShowFunShareBeanPariseCount = null;
        java.lang.String funShareBeanImage = null;

        // 0x3f covers flag bits 0 to 5; if none is set, no property is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                    if (funShareBean != null) {
                        // read funShareBean.image
                        funShareBeanImage = funShareBean.getImage();
                    }
            }
            // With a null bean the author stays null and is still formatted into the by_who2 text.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (funShareBean != null) {
                        // read funShareBean.author
                        funShareBeanAuthor = funShareBean.getAuthor();
                    }
                // format R.string.by_who2 with the author
                stringFormatFunShareBeanAuthorTextViewResourcesGetStringR3StringBy_who2FunShareBeanAuthor = String.format(authorView.getResources().getString(R.string.by_who2), funShareBeanAuthor);
            }
            // The count defaults to 0 when the bean is null. A null bean therefore both formats a
            // zero count and hides the count views.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (funShareBean != null) {
                        // read funShareBean.pariseCount
                        funShareBeanPariseCount = funShareBean.getPariseCount();
                    }
                // read DecimalUtil.intToStringShow(funShareBean.pariseCount)
                decimalUtilIntToStringShowFunShareBeanPariseCount = DecimalUtil.intToStringShow(funShareBeanPariseCount);
                // The same zero test drives the visibility below. Example: a count of 0 gives GONE
                // and 5 gives VISIBLE.
                boolean funShareBeanPariseCountIsZero = funShareBeanPariseCount == 0;
                // The chosen branch is recorded in the local copy of the flags as flag 7 for GONE
                // or flag 6 for VISIBLE, as the flag mapping lists.
                if((dirtyFlags & 0x29L) != 0) {
                    if(funShareBeanPariseCountIsZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // format R.string.num_givetea with the count
                stringFormatFunShareBeanPariseCountPariseCountViewResourcesGetStringR3StringNum_givetea = String.format(pariseCountView.getResources().getString(R.string.num_givetea), decimalUtilIntToStringShowFunShareBeanPariseCount);
                    // hide the count when it is zero
                pariseCountViewAndroidVisible = ((funShareBeanPariseCountIsZero) ? (View.GONE) : (View.VISIBLE));
            }
            // The title is read under the mask 0x31, where 0x10 is the title bit in this layout.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (funShareBean != null) {
                        // read funShareBean.title
                        funShareBeanTitle = funShareBean.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The head image is loaded with the bean's image path, or null when there is no bean.
            ImageUtil.load(this.headImg, funShareBeanImage);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.authorView, stringFormatFunShareBeanAuthorTextViewResourcesGetStringR3StringBy_who2FunShareBeanAuthor);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The label and the count take the same visibility value, so the label disappears
            // along with the count when the count is zero.
            this.givenLabel.setVisibility(pariseCountViewAndroidVisible);
            TextViewBindingAdapter.setText(this.pariseCountView, stringFormatFunShareBeanPariseCountPariseCountViewResourcesGetStringR3StringNum_givetea);
            this.pariseCountView.setVisibility(pariseCountViewAndroidVisible);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The title text is set to the bean's title, or to null when the bean is null.
            TextViewBindingAdapter.setText(this.titleView, funShareBeanTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): funShareBean
        flag 1 (0x2L): funShareBean.image
        flag 2 (0x4L): funShareBean.author
        flag 3 (0x8L): funShareBean.pariseCount
        flag 4 (0x10L): funShareBean.title
        flag 5 (0x20L): null
        flag 6 (0x40L): pariseCount == 0 ? GONE : VISIBLE == VISIBLE
        flag 7 (0x80L): pariseCount == 0 ? GONE : VISIBLE == GONE
    flag mapping end*/

    @NonNull
    public static ItemStarShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStarShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the share layout into root as attachToRoot says and returns
        // this binding.
        return DataBindingUtil.<ItemStarShareBinding>inflate(inflater, R.layout.item_star_share, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStarShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStarShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so parent layout parameters are not applied, and
        // it is then checked and bound through bind.
        return bind(inflater.inflate(R.layout.item_star_share, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStarShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStarShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag is bound; any other tag, including null,
        // throws a RuntimeException naming the tag it found.
        if (!"layout/item_star_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStarShareBinding(bindingComponent, view);
    }
}
