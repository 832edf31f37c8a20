/*
 * Binds an order-detail layout to three inputs: an address bean, an order-detail bean with its
 * nested show bean, and a used-QR count. Setters and change callbacks never touch views. They only
 * OR bits into the shared mDirtyFlags word and request a rebind. executeBindings later takes and
 * clears that word, recomputes only the values whose bits are set, and writes them to the views in
 * one pass. The static inflate and bind factories create the instance, and the constructor stores
 * the inflated views in fields before marking everything dirty.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivex.reslibrary.R;

public class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * No included layouts, so mapBindings has no child bindings to build for this view tree.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view resource ids to slots 22 to 37 of the array that mapBindings returns. These views
   * carry ids but no bound values, so the constructor only stores them, while slots 0 to 21 hold
   * the bound views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.scrollView, 22);
    sViewsWithIds.put(R.id.layout_price, 23);
    sViewsWithIds.put(R.id.tv_discount, 24);
    sViewsWithIds.put(R.id.mRecyclerView, 25);
    sViewsWithIds.put(R.id.layout_fee, 26);
    sViewsWithIds.put(R.id.layout_coupon, 27);
    sViewsWithIds.put(R.id.tv_coupon_fee, 28);
    sViewsWithIds.put(R.id.tv_discount_detail, 29);
    sViewsWithIds.put(R.id.ll_express, 30);
    sViewsWithIds.put(R.id.tv_modify_address, 31);
    sViewsWithIds.put(R.id.layout_address, 32);
    sViewsWithIds.put(R.id.rcv_qr, 33);
    sViewsWithIds.put(R.id.iv_update_name, 34);
    sViewsWithIds.put(R.id.iv_update_phone, 35);
    sViewsWithIds.put(R.id.tv_tipInfo, 36);
    sViewsWithIds.put(R.id.btn_payment, 37);
  }
  // views
  public final android.support.v7.widget.AppCompatButton btnPayment;
  public final android.support.v7.widget.AppCompatEditText edtContact;
  public final android.support.v7.widget.AppCompatEditText edtContactPhone;
  public final android.support.v7.widget.AppCompatImageView imgCovert;
  public final android.support.v7.widget.AppCompatImageView ivUpdateName;
  public final android.support.v7.widget.AppCompatImageView ivUpdatePhone;
  public final android.widget.LinearLayout layoutAddress;
  public final android.widget.LinearLayout layoutCoupon;
  public final android.widget.LinearLayout layoutFee;
  public final android.widget.LinearLayout layoutPrice;
  public final android.widget.LinearLayout llExpress;
  public final android.support.v7.widget.RecyclerView mRecyclerView;
  public final android.support.v7.widget.RecyclerView rcvQr;
  public final android.widget.RelativeLayout rootLayout;
  public final android.support.v4.widget.NestedScrollView scrollView;
  // variables
  private com.dorrivex.reslibrary.bean.AddressBean mAddress;
  private com.dorrivex.reslibrary.bean.OrderDetailBean mBean;
  private java.lang.Integer mQrUsedSize;

  /**
   * Bits 0x1 to 0x8 track the address, the bean, the bean's show info and the QR count. Bits 0x10
   * to 0x4000000 track single observable fields, and 0x8000000 means rebind everything. Starting
   * at -1 makes the binding read as pending until the constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;
  private final android.support.v7.widget.AppCompatTextView mboundView10;
  private final android.support.v7.widget.AppCompatTextView mboundView11;
  private final android.support.v7.widget.AppCompatTextView mboundView12;
  private final android.support.v7.widget.AppCompatImageView mboundView13;
  private final android.widget.LinearLayout mboundView14;
  private final android.support.v7.widget.AppCompatTextView mboundView15;
  private final android.support.v7.widget.AppCompatTextView mboundView16;
  private final android.widget.LinearLayout mboundView17;
  private final android.support.v7.widget.AppCompatTextView mboundView18;
  private final android.support.v7.widget.AppCompatTextView mboundView2;
  private final android.support.v7.widget.AppCompatTextView mboundView21;
  private final android.support.v7.widget.AppCompatTextView mboundView3;
  private final android.support.v7.widget.AppCompatTextView mboundView4;
  private final android.support.v7.widget.AppCompatTextView mboundView5;
  private final android.support.v7.widget.AppCompatImageView mboundView6;
  private final android.support.v7.widget.AppCompatTextView mboundView7;
  private final android.support.v7.widget.AppCompatTextView mboundView8;
  private final android.support.v7.widget.AppCompatTextView mboundView9;
  public final android.support.v7.widget.AppCompatTextView tvCouponFee;
  public final android.support.v7.widget.AppCompatTextView tvDiscount;
  public final android.support.v7.widget.AppCompatTextView tvDiscountDetail;
  public final android.widget.LinearLayout tvModifyAddress;
  public final android.widget.LinearLayout tvTipInfo;

  public ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
    // The 3 is the number of observable slots: 0 for the address, 1 for the bean and 2 for the
    // bean's show info, matching the cases in onFieldChange.
    super(bindingComponent, root, 3);
    // 38 is the slot count, one more than the highest index 37 read below.
    final Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
    this.btnPayment = (android.support.v7.widget.AppCompatButton) bindings[37];
    this.edtContact = (android.support.v7.widget.AppCompatEditText) bindings[19];
    // setTag(null) is applied only to views that receive bound values. Id-only views such as
    // btnPayment or rcvQr are left as inflated.
    this.edtContact.setTag(null);
    this.edtContactPhone = (android.support.v7.widget.AppCompatEditText) bindings[20];
    this.edtContactPhone.setTag(null);
    this.imgCovert = (android.support.v7.widget.AppCompatImageView) bindings[1];
    this.imgCovert.setTag(null);
    this.ivUpdateName = (android.support.v7.widget.AppCompatImageView) bindings[34];
    this.ivUpdatePhone = (android.support.v7.widget.AppCompatImageView) bindings[35];
    this.layoutAddress = (android.widget.LinearLayout) bindings[32];
    this.layoutCoupon = (android.widget.LinearLayout) bindings[27];
    this.layoutFee = (android.widget.LinearLayout) bindings[26];
    this.layoutPrice = (android.widget.LinearLayout) bindings[23];
    this.llExpress = (android.widget.LinearLayout) bindings[30];
    this.mRecyclerView = (android.support.v7.widget.RecyclerView) bindings[25];
    this.mboundView10 = (android.support.v7.widget.AppCompatTextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.support.v7.widget.AppCompatTextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.support.v7.widget.AppCompatTextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.support.v7.widget.AppCompatImageView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.LinearLayout) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (android.support.v7.widget.AppCompatTextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (android.support.v7.widget.AppCompatTextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (android.widget.LinearLayout) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (android.support.v7.widget.AppCompatTextView) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (android.support.v7.widget.AppCompatTextView) bindings[21];
    this.mboundView21.setTag(null);
    this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.support.v7.widget.AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.support.v7.widget.AppCompatImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.support.v7.widget.AppCompatTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.support.v7.widget.AppCompatTextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.support.v7.widget.AppCompatTextView) bindings[9];
    this.mboundView9.setTag(null);
    this.rcvQr = (android.support.v7.widget.RecyclerView) bindings[33];
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[22];
    this.tvCouponFee = (android.support.v7.widget.AppCompatTextView) bindings[28];
    this.tvDiscount = (android.support.v7.widget.AppCompatTextView) bindings[24];
    this.tvDiscountDetail = (android.support.v7.widget.AppCompatTextView) bindings[29];
    this.tvModifyAddress = (android.widget.LinearLayout) bindings[31];
    this.tvTipInfo = (android.widget.LinearLayout) bindings[36];
    // setRootTag ties the root view to this binding, then invalidateAll schedules the first full
    // bind.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only bit 0x8000000, and every mask tested in executeBindings either contains that bit or
   * is set from a test that does, so the next pass recomputes every view. Assigning rather than
   * OR-ing drops other bits, which the catch-all bit already covers.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8000000L;
    }
    requestRebind();
  }

  /**
   * Pending work comes only from mDirtyFlags, since this layout has no included child bindings to
   * ask.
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
   * Routes a value by its numeric variable id to the typed setter; an unknown id returns false and
   * changes nothing. A value of the wrong type for a known id fails at the cast with
   * ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (145 == variableId) {
        setQrUsedSize((java.lang.Integer) variable);
      }
      else if (2 == variableId) {
        setAddress((com.dorrivex.reslibrary.bean.AddressBean) variable);
      }
      else if (14 == variableId) {
        setBean((com.dorrivex.reslibrary.bean.OrderDetailBean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * The count is a plain Integer with no listener, so it is picked up only when this setter runs
   * again. Bit 0x8 feeds only the QR position text, through mask 0x800800a.
   */
  public void setQrUsedSize(java.lang.Integer qrUsedSize) {
    this.mQrUsedSize = qrUsedSize;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    // Uses the same id that setVariable matches for this variable, so observers of the binding
    // hear the change before the rebind is requested.
    notifyPropertyChanged(145);
    super.requestRebind();
  }
  public java.lang.Integer getQrUsedSize() {
    return mQrUsedSize;
  }
  /**
   * updateRegistration(0, ...) moves the change listener from the old address to the new one, so
   * later field changes on it reach onChangeAddress. Bit 0x1 refreshes all three address texts.
   */
  public void setAddress(com.dorrivex.reslibrary.bean.AddressBean address) {
    updateRegistration(0, address);
    this.mAddress = address;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public com.dorrivex.reslibrary.bean.AddressBean getAddress() {
    return mAddress;
  }
  /**
   * Slot 1 listens to the bean. Bit 0x2 is in every bean mask, so a new bean refreshes every
   * bean-driven view and re-reads its show info, which re-registers slot 2.
   */
  public void setBean(com.dorrivex.reslibrary.bean.OrderDetailBean bean) {
    updateRegistration(1, bean);
    this.mBean = bean;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  public com.dorrivex.reslibrary.bean.OrderDetailBean getBean() {
    return mBean;
  }

  /**
   * Dispatches a change on an observed object by its slot; slot 2 is registered inside
   * executeBindings, not by a setter. Returning true marks the change as relevant, so the base
   * class requests a rebind; false ignores it.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAddress((com.dorrivex.reslibrary.bean.AddressBean) object, fieldId);
      case 1 :
        return onChangeBean((com.dorrivex.reslibrary.bean.OrderDetailBean) object, fieldId);
      case 2 :
        return onChangeBeanShowInfo((com.dorrivex.reslibrary.bean.ShowBean) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 means the whole object changed and sets the same bit as setAddress; each other id
   * sets one bit so only one text is redone. For example, id 30 sets 0x10, which only the mask
   * 0x8000011 tests, so only mboundView10 is rewritten. Ids 2 and 54 both feed the combined
   * address text through mask 0x80000c1.
   */
  private boolean onChangeAddress(com.dorrivex.reslibrary.bean.AddressBean Address, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 2) {
      synchronized(this) {
              mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 30) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 54) {
      synchronized(this) {
              mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 124) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same scheme for the bean: id 0 sets 0x2 and refreshes everything bean-driven, and each other
   * id sets one bit. Id 171 sets 0x4, the bit shared with onChangeBeanShowInfo's id 0, so
   * replacing the show info object re-reads it and moves the slot 2 listener. Ids 44 and 49 both
   * reach the fee text through mask 0x8000702, and id 180 reaches status, ticket type and both
   * rows through 0x8001702.
   */
  private boolean onChangeBean(com.dorrivex.reslibrary.bean.OrderDetailBean Bean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 30) {
      synchronized(this) {
              mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    else if (fieldId == 44) {
      synchronized(this) {
              mDirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == 49) {
      synchronized(this) {
              mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == 50) {
      synchronized(this) {
              mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    else if (fieldId == 51) {
      synchronized(this) {
              mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    else if (fieldId == 124) {
      synchronized(this) {
              mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    else if (fieldId == 144) {
      synchronized(this) {
              mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    else if (fieldId == 147) {
      synchronized(this) {
              mDirtyFlags |= 0x800L;
      }
      return true;
    }
    else if (fieldId == 151) {
      synchronized(this) {
              mDirtyFlags |= 0x40000L;
      }
      return true;
    }
    else if (fieldId == 171) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 180) {
      synchronized(this) {
              mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    else if (fieldId == 186) {
      synchronized(this) {
              mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Show info changes set bits 0x80000 to 0x4000000. Some pairs share one text: ids 46 and 179
   * redo the show time (mask 0x8600006), and ids 2 and 177 redo the venue text (mask 0x9800006).
   * Id 173 affects only mboundView6's visibility.
   */
  private boolean onChangeBeanShowInfo(com.dorrivex.reslibrary.bean.ShowBean ShowInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 2) {
      synchronized(this) {
              mDirtyFlags |= 0x1000000L;
      }
      return true;
    }
    else if (fieldId == 46) {
      synchronized(this) {
              mDirtyFlags |= 0x400000L;
      }
      return true;
    }
    else if (fieldId == 71) {
      synchronized(this) {
              mDirtyFlags |= 0x80000L;
      }
      return true;
    }
    else if (fieldId == 140) {
      synchronized(this) {
              mDirtyFlags |= 0x2000000L;
      }
      return true;
    }
    else if (fieldId == 173) {
      synchronized(this) {
              mDirtyFlags |= 0x4000000L;
      }
      return true;
    }
    else if (fieldId == 177) {
      synchronized(this) {
              mDirtyFlags |= 0x800000L;
      }
      return true;
    }
    else if (fieldId == 179) {
      synchronized(this) {
              mDirtyFlags |= 0x200000L;
      }
      return true;
    }
    else if (fieldId == 190) {
      synchronized(this) {
              mDirtyFlags |= 0x100000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copies and clears the dirty word under the lock, so a change arriving during this pass sets
   * fresh bits and schedules another pass instead of being lost. The rest works on the local copy
   * in three phases: read values for dirty groups, resolve conditional values, then write views.
   * Bits above 0x8000000 are set only on the local copy to record which side of a condition was
   * taken, so values needed only by the other side are never fetched.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer qrUsedSize = mQrUsedSize;
    com.dorrivex.reslibrary.bean.AddressBean address = mAddress;
    com.dorrivex.reslibrary.bean.OrderDetailBean bean = mBean;
    java.lang.String addressFullAddress = null;
    java.lang.String addressAddress = null;
    java.lang.String addressFullAddressAddress = null;
    java.lang.String addressConsignee = null;
    java.lang.String addressPhoneNumber = null;
    java.lang.String beanPhoneNumber = null;
    java.lang.String beanExpressNo = null;
    java.lang.String expressNoText = null;
    int beanTicketType = 0;
    boolean ticketTypeIsOne = false;
    boolean ticketTypeIsZero = false;
    java.lang.String feeFormat = null;
    java.lang.String feeLabel = null;
    java.lang.String beanConsignee = null;
    java.lang.String beanRealPay = null;
    java.lang.String realPayText = null;
    java.util.List<com.dorrivex.reslibrary.bean.QRCodeBean> beanQrCodeIds = null;
    int beanQrCodeIdsSize = 0;
    java.lang.String qrPositionText = null;
    java.lang.String beanRemark = null;
    boolean remarkIsEmpty = false;
    java.lang.String remarkText = null;
    int beanStatus = 0;
    int statusIsTwoVisibility = 0;
    boolean statusAboveTwo = false;
    int statusIsThreeVisibility = 0;
    int expressLayoutVisibility = 0;
    int qrLayoutVisibility = 0;
    java.lang.String beanExpressName = null;
    com.dorrivex.reslibrary.bean.ShowBean showInfo = null;
    long showInfoStartTime = 0L;
    long showInfoEndTime = 0L;
    java.lang.String showTimeText = null;
    java.lang.String showInfoTitle = null;
    java.lang.String showInfoAddress = null;
    java.lang.String showInfoSpaceName = null;
    java.lang.String showAddressText = null;
    java.lang.String showInfoImg = null;
    java.lang.String showInfoPriceRange = null;
    boolean priceRangeNotNull = false;
    java.lang.String priceRangeFormatted = null;
    java.lang.String priceRangeText = null;
    int showInfoShowStatus = 0;
    int showStatusVisibility = 0;
    java.lang.String beanDiscountMoney = null;
    java.lang.String beanExpressFee = null;
    java.lang.String feeText = null;

    // Mask 0x80000f1 is the union of the three address masks below, so a change that touches only
    // the bean skips all address work.
    if ((dirtyFlags & 0x80000f1L) != 0) {
        if ((dirtyFlags & 0x80000c1L) != 0) {
            if (address != null) {
                addressFullAddress = address.getFullAddress();
                addressAddress = address.getAddress();
            }
            // Runs even when address is null. The text is the full address followed directly by
            // the address, with no separator.
            addressFullAddressAddress = new java.lang.StringBuilder().append(addressFullAddress).append(addressAddress).toString();
        }
        if ((dirtyFlags & 0x8000011L) != 0 && address != null) {
            addressConsignee = address.getConsignee();
        }
        if ((dirtyFlags & 0x8000021L) != 0 && address != null) {
            addressPhoneNumber = address.getPhoneNumber();
        }
    }
    // Entered for bean, show info or QR count bits. Each inner mask pairs bit 0x2 and the
    // catch-all with the field bits that feed one view.
    if ((dirtyFlags & 0xfffff0eL) != 0) {
        if ((dirtyFlags & 0x8020002L) != 0 && bean != null) {
            beanPhoneNumber = bean.getPhoneNumber();
        }
        if ((dirtyFlags & 0x8002002L) != 0) {
            if (bean != null) {
                beanExpressNo = bean.getExpressNo();
            }
            expressNoText = java.lang.String.format(this.mboundView15.getResources().getString(R.string.expressNo_s2), beanExpressNo);
        }
        // Ticket type drives the fee label, the fee text and both row visibilities. With a null
        // bean it stays 0, the same as a type-0 order.
        if ((dirtyFlags & 0x8001702L) != 0) {
            if (bean != null) {
                beanTicketType = bean.getTicketType();
            }
            // Records ticketType == 1 as bit 0x2000000000, so the later status > 2 test runs only
            // when the QR row can show.
            if ((dirtyFlags & 0x8001102L) != 0) {
                ticketTypeIsOne = beanTicketType == 1;
                if ((dirtyFlags & 0x8001102L) != 0) {
                    if (ticketTypeIsOne) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            ticketTypeIsZero = beanTicketType == 0;
            // Type 0 flags the express-fee fetch (0x2000000000000); any other type flags the
            // discount fetch (0x1000000000000).
            if ((dirtyFlags & 0x8000702L) != 0) {
                if (ticketTypeIsZero) {
                    dirtyFlags = dirtyFlags | 0x20000000000L | 0x2000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000000000L | 0x1000000000000L;
                }
            }
            // Type 0 flags the status == 3 test (0x80000000000) used for the express row.
            if ((dirtyFlags & 0x8001102L) != 0) {
                if (ticketTypeIsZero) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x8000102L) != 0) {
                if (ticketTypeIsZero) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            // Format for the fee text: R.string.rmb for type 0, R.string.sub_rmb otherwise; it is
            // applied when the fee text is built below.
            if ((dirtyFlags & 0x8000702L) != 0) {
                feeFormat = ticketTypeIsZero
                    ? this.mboundView8.getResources().getString(R.string.rmb)
                    : this.mboundView8.getResources().getString(R.string.sub_rmb);
            }
            // Label beside the fee: the express-fee string for type 0, the e-ticket discount
            // string otherwise.
            if ((dirtyFlags & 0x8000102L) != 0) {
                feeLabel = ticketTypeIsZero
                    ? this.mboundView7.getResources().getString(R.string.expressfee)
                    : this.mboundView7.getResources().getString(R.string.eticket_discount);
            }
        }
        if ((dirtyFlags & 0x8010002L) != 0 && bean != null) {
            beanConsignee = bean.getConsignee();
        }
        if ((dirtyFlags & 0x8000802L) != 0) {
            if (bean != null) {
                beanRealPay = bean.getRealPay();
            }
            // Formats with R.string.rmb whether or not a bean is set.
            realPayText = java.lang.String.format(this.mboundView9.getResources().getString(R.string.rmb), beanRealPay);
        }
        // 0x800800a includes 0x8, so a new QR count redoes this text even when the bean is
        // unchanged. Example: a count of 2 with a list of 5 codes formats position_d_d with 2 and
        // 5; a null list counts as 0.
        if ((dirtyFlags & 0x800800aL) != 0) {
            if (bean != null) {
                beanQrCodeIds = bean.getQrCodeIds();
            }
            if (beanQrCodeIds != null) {
                beanQrCodeIdsSize = beanQrCodeIds.size();
            }
            qrPositionText = java.lang.String.format(this.mboundView18.getResources().getString(R.string.position_d_d), qrUsedSize, java.lang.Integer.valueOf(beanQrCodeIdsSize));
        }
        if ((dirtyFlags & 0x8040002L) != 0) {
            if (bean != null) {
                beanRemark = bean.getRemark();
            }
            // TextUtils.isEmpty is true for both null and ""; the result is recorded as a bit and
            // used when the remark text is chosen below.
            remarkIsEmpty = android.text.TextUtils.isEmpty(beanRemark);
            if ((dirtyFlags & 0x8040002L) != 0) {
                if (remarkIsEmpty) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
        }
        // Status 2 shows mboundView13; any other status hides it, including the 0 left by a null
        // bean.
        if ((dirtyFlags & 0x8001002L) != 0) {
            if (bean != null) {
                beanStatus = bean.getStatus();
            }
            boolean statusIsTwo = beanStatus == 2;
            if ((dirtyFlags & 0x8001002L) != 0) {
                if (statusIsTwo) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            statusIsTwoVisibility = statusIsTwo ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8004002L) != 0 && bean != null) {
            beanExpressName = bean.getExpressName();
        }
        // Entered when the bean, its show info reference or a show info field changed; mask
        // 0xff80006 covers 0x2, 0x4 and bits 0x80000 to 0x4000000.
        if ((dirtyFlags & 0xff80006L) != 0) {
            if (bean != null) {
                showInfo = bean.getShowInfo();
            }
            // Re-registers slot 2 on each such pass, moving the listener to the current show info,
            // or dropping it when showInfo is null.
            updateRegistration(2, showInfo);
            if ((dirtyFlags & 0x8600006L) != 0) {
                if (showInfo != null) {
                    // Both times stay 0 when show info is null, and ticketTimeRange is still
                    // called with those zeros.
                    showInfoStartTime = showInfo.getStartTime();
                    showInfoEndTime = showInfo.getEndTime();
                }
                java.lang.String timeRange = com.dorrivex.reslibrary.utils.DateUtil.ticketTimeRange(showInfoStartTime, showInfoEndTime);
                showTimeText = java.lang.String.format(this.mboundView3.getResources().getString(R.string.show_time_s), timeRange);
            }
            if ((dirtyFlags & 0x8100006L) != 0 && showInfo != null) {
                showInfoTitle = showInfo.getTitle();
            }
            if ((dirtyFlags & 0x9800006L) != 0) {
                if (showInfo != null) {
                    showInfoAddress = showInfo.getAddress();
                    showInfoSpaceName = showInfo.getSpaceName();
                }
                // Space name goes first, then the address, into address_s_s.
                showAddressText = java.lang.String.format(this.mboundView4.getResources().getString(R.string.address_s_s), showInfoSpaceName, showInfoAddress);
            }
            if ((dirtyFlags & 0x8080006L) != 0 && showInfo != null) {
                showInfoImg = showInfo.getImg();
            }
            if ((dirtyFlags & 0xa000006L) != 0) {
                if (showInfo != null) {
                    showInfoPriceRange = showInfo.getPriceRange();
                }
                // Records whether a price range exists, so formatting happens only for a non-null
                // range.
                priceRangeNotNull = showInfoPriceRange != null;
                if ((dirtyFlags & 0xa000006L) != 0) {
                    if (priceRangeNotNull) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc000006L) != 0) {
                if (showInfo != null) {
                    showInfoShowStatus = showInfo.getShowStatus();
                }
                // Show status 0 hides mboundView6; any other value shows it.
                boolean showStatusIsZero = showInfoShowStatus == 0;
                if ((dirtyFlags & 0xc000006L) != 0) {
                    if (showStatusIsZero) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                showStatusVisibility = showStatusIsZero ? View.GONE : View.VISIBLE;
            }
        }
    }
    // Set only when the price range is non-null. Example: a range of "80-280" formats R.string.rmb
    // with "80-280".
    if ((dirtyFlags & 0x800000000000L) != 0) {
        priceRangeFormatted = java.lang.String.format(this.mboundView5.getResources().getString(R.string.rmb), showInfoPriceRange);
    }
    // Fetched only for non-zero ticket types, where the fee text shows the discount.
    if ((dirtyFlags & 0x1000000000000L) != 0 && bean != null) {
        beanDiscountMoney = bean.getDiscountMoney();
    }
    // An empty remark shows the R.string.remark text instead of a blank field.
    if ((dirtyFlags & 0x8040002L) != 0) {
        remarkText = remarkIsEmpty
            ? this.mboundView21.getResources().getString(R.string.remark)
            : beanRemark;
    }
    // Status is read again because this block can be reached from the ticket-type bits alone. For
    // example, id 186 sets 0x100, which passes mask 0x8001102 but not 0x8001002, so the status
    // read above was skipped.
    if ((dirtyFlags & 0x82000000000L) != 0) {
        if (bean != null) {
            beanStatus = bean.getStatus();
        }
        // statusAboveTwo stays false unless the ticket type is 1.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            statusAboveTwo = beanStatus > 2;
        }
        if ((dirtyFlags & 0x80000000000L) != 0) {
            boolean statusIsThree = beanStatus == 3;
            if ((dirtyFlags & 0x80000000000L) != 0) {
                if (statusIsThree) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            // Computed only for ticket type 0, the only case where the express row uses it.
            statusIsThreeVisibility = statusIsThree ? View.VISIBLE : View.GONE;
        }
    }
    // Fetched only for ticket type 0, matching the fee choice below.
    if ((dirtyFlags & 0x2000000000000L) != 0 && bean != null) {
        beanExpressFee = bean.getExpressFee();
    }
    // Example: type 1 with status 4 shows mboundView17 and hides mboundView14. Type 0 with status
    // 3 shows mboundView14 and hides mboundView17. Type 0 with status 2 hides both.
    if ((dirtyFlags & 0x8001102L) != 0) {
        boolean showQrLayout = ticketTypeIsOne ? statusAboveTwo : false;
        expressLayoutVisibility = ticketTypeIsZero ? statusIsThreeVisibility : View.GONE;
        if ((dirtyFlags & 0x8001102L) != 0) {
            if (showQrLayout) {
                dirtyFlags |= 0x80000000L;
            } else {
                dirtyFlags |= 0x40000000L;
            }
        }
        qrLayoutVisibility = showQrLayout ? View.VISIBLE : View.GONE;
    }
    // A null price range sets null text instead of a formatted string.
    if ((dirtyFlags & 0xa000006L) != 0) {
        priceRangeText = priceRangeNotNull ? priceRangeFormatted : null;
    }
    if ((dirtyFlags & 0x8000702L) != 0) {
        // ticket type 0 shows the express fee, otherwise the discount
        java.lang.String feeValue = ticketTypeIsZero ? beanExpressFee : beanDiscountMoney;
        // Example: type 0 with an express fee of "10" formats R.string.rmb with "10"; type 1 with
        // a discount of "5" formats R.string.sub_rmb with "5".
        feeText = java.lang.String.format(feeFormat, feeValue);
    }
    // Views are written from here on. Each write is guarded by the same mask that computed its
    // value, so unchanged views are not set again. edtContact and edtContactPhone take the bean's
    // consignee and phone, while mboundView10 and mboundView11 take the address bean's.
    if ((dirtyFlags & 0x8010002L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.edtContact, beanConsignee);
    }
    if ((dirtyFlags & 0x8020002L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.edtContactPhone, beanPhoneNumber);
    }
    if ((dirtyFlags & 0x8080006L) != 0) {
        // Passes the show's image string, or null when there is no show info, to
        // ImageUtil.loadRound3.
        com.dorrivex.reslibrary.utils.ImageUtil.loadRound3(this.imgCovert, showInfoImg);
    }
    if ((dirtyFlags & 0x8000011L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, addressConsignee);
    }
    if ((dirtyFlags & 0x8000021L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, addressPhoneNumber);
    }
    if ((dirtyFlags & 0x80000c1L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, addressFullAddressAddress);
    }
    if ((dirtyFlags & 0x8001002L) != 0) {
        this.mboundView13.setVisibility(statusIsTwoVisibility);
    }
    // Both rows share mask 0x8001102 because both depend on ticket type and status.
    if ((dirtyFlags & 0x8001102L) != 0) {
        this.mboundView14.setVisibility(expressLayoutVisibility);
        this.mboundView17.setVisibility(qrLayoutVisibility);
    }
    if ((dirtyFlags & 0x8002002L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, expressNoText);
    }
    if ((dirtyFlags & 0x8004002L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, beanExpressName);
    }
    if ((dirtyFlags & 0x800800aL) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, qrPositionText);
    }
    if ((dirtyFlags & 0x8100006L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, showInfoTitle);
    }
    if ((dirtyFlags & 0x8040002L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, remarkText);
    }
    if ((dirtyFlags & 0x8600006L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, showTimeText);
    }
    if ((dirtyFlags & 0x9800006L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, showAddressText);
    }
    if ((dirtyFlags & 0xa000006L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, priceRangeText);
    }
    if ((dirtyFlags & 0xc000006L) != 0) {
        this.mboundView6.setVisibility(showStatusVisibility);
    }
    if ((dirtyFlags & 0x8000102L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, feeLabel);
    }
    if ((dirtyFlags & 0x8000702L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, feeText);
    }
    if ((dirtyFlags & 0x8000802L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, realPayText);
    }
  }
  /**
   * Inflates R.layout.activity_order_detail with the default binding component.
   */
  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // Goes through DataBindingUtil, so the layout is added to root when attachToRoot is true.
    return (ActivityOrderDetailBinding)DataBindingUtil.<ActivityOrderDetailBinding>inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
  }
  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent, then binds the resulting view.
   */
  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_order_detail, null, false), bindingComponent);
  }
  public static ActivityOrderDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Accepts only a view whose tag marks it as the root of this layout. Any other tag, including
   * null, throws RuntimeException.
   */
  public static ActivityOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/activity_order_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityOrderDetailBinding(bindingComponent, view);
  }
}
