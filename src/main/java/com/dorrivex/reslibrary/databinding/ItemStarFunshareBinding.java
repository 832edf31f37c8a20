/*
 * Binds one FunShareBean to a card layout: its image goes to the image view, its title to the
 * title view, and its author and praise count to two text views as formatted strings. The base
 * class calls setFunShareBean or setVariable to store the bean and register a listener for it.
 * onChangeFunShareBean turns each property change into a bit in mDirtyFlags. executeBindings then
 * reads those bits and refreshes only the views whose bits are set. All reads and writes of the
 * dirty bits happen while holding the lock on this binding.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivex.baselibrary.utils.DecimalUtil;
import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.FunShareBean;
import com.dorrivex.reslibrary.utils.ImageUtil;

public class ItemStarFunshareBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView authorView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView img;
    @NonNull
    private final TextView pariseCountView;
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    private FunShareBean mFunShareBean;

    // status bit flags
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super is the count of observable local fields; here that is only the bean,
     * which is watched at local field 0. mapBindings collects the root's five tagged views into an
     * array by index: 0 is the card, 1 the image, 2 the title, 3 the author text and 4 the count
     * text.
     */
    public ItemStarFunshareBinding(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        // Each captured view has its tag cleared, because mapBindings needed that tag only to find
        // the view.
        this.cardView.setTag(null);
        this.img = (AppCompatImageView) bindings[1];
        this.img.setTag(null);
        this.authorView = (TextView) bindings[3];
        this.authorView.setTag(null);
        this.pariseCountView = (TextView) bindings[4];
        this.pariseCountView.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // This replaces the starting value of -1 with the single bit 0x20, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every view mask used in executeBindings (0x23, 0x25, 0x29, 0x31), so
            // setting it alone makes all four views rebind.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the writers use, so a bit set on another thread
        // is not missed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 55 is accepted, and it returns true. Any other id returns false and
        // changes nothing. A value of the wrong type fails with a ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 55:
                setFunShareBean((FunShareBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setFunShareBean(@Nullable FunShareBean FunShareBean) {
        // The bean is registered at local field 0 before it is stored. That is the id
        // onFieldChange later routes to onChangeFunShareBean, and it stops updates from the
        // previous bean reaching this binding.
        updateRegistration(0, FunShareBean);
        this.mFunShareBean = FunShareBean;
        synchronized (this) {
            // 0x1 is part of every view mask, so a new bean, or null, refreshes the image, title,
            // author and count together.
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
        // The only observed object is the bean at local field 0; for any other id this returns
        // false and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeFunShareBean((FunShareBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFunShareBean(FunShareBean FunShareBean, int fieldId) {
        // Field id 0 marks the whole bean dirty. Each other listed id sets one property bit from
        // the flag mapping, and unknown ids return false. Example: id 121 sets 0x10; only the
        // count mask 0x31 contains 0x10, so only the count text is rebuilt.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 11: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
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
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 190: {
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
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being written sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatFunShareBeanAuthorTextViewResourcesGetStringR3StringBy_who2FunShareBeanAuthor = null;
        int funShareBeanPariseCount = 0;
        com.dorrivex.reslibrary.bean.FunShareBean funShareBean = mFunShareBean;
        java.lang.String stringFormatFunShareBeanPariseCountPariseCountViewResourcesGetStringR3StringNum_givetea = null;
        java.lang.String funShareBeanTitle = null;
        java.lang.String funShareBeanAuthor = null;
        java.lang.String decimalUtilIntToStringShowFunShareBeanPariseCount = null;
        java.lang.String funShareBeanImage = null;

        // 0x3f covers all six flag bits, so when nothing is dirty every read is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                    // With a null bean the image path stays null, and null is still passed to
                    // ImageUtil.load below.
                    if (funShareBean != null) {
                        // read funShareBean.image
                        funShareBeanImage = funShareBean.getImage();
                    }
            }
            // With a null bean the author stays null but is still passed to String.format, so the
            // by_who2 text is built with a null argument.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (funShareBean != null) {
                        // read funShareBean.author
                        funShareBeanAuthor = funShareBean.getAuthor();
                    }
                // format R.string.by_who2 with the author
                stringFormatFunShareBeanAuthorTextViewResourcesGetStringR3StringBy_who2FunShareBeanAuthor = String.format(authorView.getResources().getString(R.string.by_who2), funShareBeanAuthor);
            }
            // The count defaults to 0 when the bean is null, so the count view then shows the
            // by-the-number text for zero.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (funShareBean != null) {
                        // read funShareBean.pariseCount
                        funShareBeanPariseCount = funShareBean.getPariseCount();
                    }
                // read DecimalUtil.intToStringShow(funShareBean.pariseCount)
                decimalUtilIntToStringShowFunShareBeanPariseCount = DecimalUtil.intToStringShow(funShareBeanPariseCount);
                // format R.string.num_givetea with the count
                stringFormatFunShareBeanPariseCountPariseCountViewResourcesGetStringR3StringNum_givetea = String.format(pariseCountView.getResources().getString(R.string.num_givetea), decimalUtilIntToStringShowFunShareBeanPariseCount);
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (funShareBean != null) {
                        // read funShareBean.title
                        funShareBeanTitle = funShareBean.getTitle();
                    }
            }
        }
        // The second phase writes views using the same masks as the reads above, so each view
        // changes only when its own property, the whole bean, or invalidateAll marked it.
        if ((dirtyFlags & 0x23L) != 0) {
            ImageUtil.load(this.img, funShareBeanImage);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.authorView, stringFormatFunShareBeanAuthorTextViewResourcesGetStringR3StringBy_who2FunShareBeanAuthor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.pariseCountView, stringFormatFunShareBeanPariseCountPariseCountViewResourcesGetStringR3StringNum_givetea);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.title, funShareBeanTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): funShareBean
        flag 1 (0x2L): funShareBean.image
        flag 2 (0x4L): funShareBean.title
        flag 3 (0x8L): funShareBean.author
        flag 4 (0x10L): funShareBean.pariseCount
        flag 5 (0x20L): null
    flag mapping end*/

    @NonNull
    public static ItemStarFunshareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStarFunshareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and honours attachToRoot, then returns the
        // binding created for it.
        return DataBindingUtil.<ItemStarFunshareBinding>inflate(inflater, R.layout.item_star_funshare, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStarFunshareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStarFunshareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so no parent layout parameters are applied, and
        // then it is bound through bind.
        return bind(inflater.inflate(R.layout.item_star_funshare, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStarFunshareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStarFunshareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag is the layout tag for this card is accepted. Any other tag,
        // including null, throws a RuntimeException that names the tag it found.
        if (!"layout/item_star_funshare_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStarFunshareBinding(bindingComponent, view);
    }
}
