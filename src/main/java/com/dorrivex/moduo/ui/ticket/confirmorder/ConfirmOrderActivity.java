/*
 * Confirms a ticket order before payment. It shows the tickets the presenter loads, lets the user
 * choose postal delivery or an e-ticket, an address or contact details, and a coupon, and computes
 * the amount to pay. Seat and non-seat orders follow the same steps but call separate presenter
 * methods, chosen by isSeat. loadData(ConfirmOrderBean) fills ticketFee and the bound bean, and
 * each later change of delivery mode or coupon runs selectShipping, which recomputes realPay on
 * that bean. Submitting sends that realPay to the presenter, and the returned order id opens the
 * payment screen.
 */
package com.dorrivex.moduo.ui.ticket.confirmorder;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.landavan.library.BaseRVHolder;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.utils.DecimalUtil;
import com.dorrivex.baselibrary.utils.RegularUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.AddressBean;
import com.dorrivex.reslibrary.bean.ConfirmOrderBean;
import com.dorrivex.reslibrary.bean.CouponBean;
import com.dorrivex.reslibrary.bean.OrderIdBean;
import com.dorrivex.reslibrary.bean.TicketDetailBean;
import com.dorrivex.reslibrary.databinding.ActivityComfirmOrderBinding;
import com.dorrivex.reslibrary.network.ApiException;
import com.dorrivex.reslibrary.widget.MaxLengthTextwatcher;
import com.dorrivex.reslibrary.widget.NoDoubleClickListener;

import java.util.ArrayList;

@Route(path = "/ticket/confirm_order")
public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderPresenter, ActivityComfirmOrderBinding>
        implements ConfirmOrderContract.Display,
                   View.OnClickListener {


    @Autowired
    String showId;
    @Autowired
    String ticketId;
    @Autowired
    int num;
    @Autowired
    boolean isSeat;
    ArrayList<String> seatIds;//选中的座位列表
    /**
     * True for postal delivery, false for e-ticket. Only the two delivery item clicks set it, and
     * loadData triggers one of them with performClick.
     */
    boolean isExpress;
    String remark;
    InputMethodManager imm;
    /**
     * Coupon chosen on the coupon screen, or null for none. selectShipping subtracts its money,
     * and submit sends its id, or 0 when it is null.
     */
    CouponBean coupon;
    /**
     * Index returned by the coupon screen and passed back to it on the next visit; -1 means none
     * was chosen.
     */
    int selectedCouponIndex = -1;
    DataBindingAdapter<TicketDetailBean> ticketAdapter;
    //原价
    double ticketFee;
    /**
     * Address from the loaded order or from the address list result; its id is passed to the list
     * when the address row is tapped.
     */
    AddressBean selectAddress;
    /**
     * Whether the show's discount applies. It is true only when isDiscount is 1, the user has the
     * privilege, and saleTicketType is not 2. Only the e-ticket branch of selectShipping uses it.
     */
    boolean canDiscount;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_comfirm_order;
    }

    @Override
    protected CommonToolbar setToolbar() {
        CommonToolbar toolbar = new CommonToolbar.Builder()
                .setTitle(R.string.confirm_order)
                .build(this);
        return toolbar;
    }

    @Override
    protected void initialize() {
        // Seat ids come only from the launching intent; the result is null when the extra is
        // absent, and non-seat orders never use it.
        seatIds = getIntent().getStringArrayListExtra("seatIds");
        binding.layoutPrice.setVisibility(View.GONE);
        binding.itemExpress.setOnClickListener(this);
        binding.itemETicket.setOnClickListener(this);
        binding.layoutAddress.setOnClickListener(this);
        binding.tvAddAddress.setOnClickListener(this);
        binding.ivUpdateName.setOnClickListener(this);
        binding.ivUpdatePhone.setOnClickListener(this);
        binding.layoutCoupon.setOnClickListener(this);
        // Limits the remark to 120 characters; the trimmed remark is read only when payment is
        // pressed.
        binding.edtRemark.addTextChangedListener(new MaxLengthTextwatcher(binding.edtRemark, 120));
        // Validates by delivery mode before submitting. Postal needs a bound address. E-ticket
        // needs a non-empty contact name and a phone that RegularUtil accepts as a mobile number.
        binding.btnPayment.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (isExpress) {//物流邮递
                    if (binding.getAddress() == null) {
                        ToastUtil.s(R.string.select_address);
                        return;
                    }
                }else{//电子票
                   if(binding.edtContact.getText().toString().trim().isEmpty()){
                       ToastUtil.s(R.string.input_name);
                       return;
                   }
                   if(!RegularUtil.isMobileExact(binding.edtContactPhone.getText().toString().trim())){
                       ToastUtil.s(R.string.phoneNum_format_error);
                       return;
                   }
                }
                remark = binding.edtRemark.getText().toString().trim();
                submitOrder();
            }
        });

        // Binds each ticket row and sets its info text. Seat orders show row and column, and other
        // orders show the ticket price.
        ticketAdapter = new DataBindingAdapter<TicketDetailBean>(R.layout.item_ticket_detail, BR.ticketDetail) {
            @Override
            public void onBindVH(BaseRVHolder holder, TicketDetailBean data, int position) {
                ViewDataBinding itemBinding = (ViewDataBinding) holder.itemView.getTag(R.id.XRVAdapter_databinding_support);
                itemBinding.setVariable(variable, data);
                // The item layout uses the isSeat flag to switch its display.
                itemBinding.setVariable(BR.isSeat, isSeat);
                itemBinding.executePendingBindings();
                if (isSeat) {
                    // A seat number such as "3,12" splits into row 3 and column 12 for the
                    // row_column string. An empty seat number leaves the text as bound.
                    if (!TextUtils.isEmpty(data.getSeatNo())) {
                        //座位号格式: 排,列
                        String[] no = data.getSeatNo().split(",");
                        ((TextView) holder.getView(R.id.tv_ticketInfo))
                                .setText(getString(R.string.row_column, no[0], no[1]));
                    }
                } else {
                    ((TextView) holder.getView(R.id.tv_ticketInfo))
                            .setText(getString(R.string.ticketPrice_s, data.getPrice()));
                }
            }
        };
        binding.mRecyclerView.setAdapter(ticketAdapter);
        // Used by the two edit icons to toggle the soft keyboard.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Must run after the adapter is set, because the response handler passes the ticket list
        // to ticketAdapter.
        loadData();
    }

    /**
     * Chooses the presenter request by order type; the result arrives in
     * loadData(ConfirmOrderBean).
     */
    private void loadData() {
        if (isSeat) {
            mPresenter.loadDataSeat(showId, seatIds);
        } else {
            mPresenter.loadData(showId, ticketId, num);
        }
    }

    @Override
    public void loadData(ConfirmOrderBean bean) {
        selectAddress = bean.getOrderAddress();
        // Example: isDiscount 1, privilege true and saleTicketType 1 give true. saleTicketType 2
        // gives false even when the other two hold.
        canDiscount = bean.getShowInfo().getIsDiscount() == 1 && bean.isUserPrivilege() && bean.getShowInfo().getSaleTicketType() != 2;
        binding.tvEticketInfo.setText(canDiscount ? getString(R.string.yuan, bean.getShowInfo().getDiscountPrice()) : "");
        binding.tvDiscountTip.setVisibility(canDiscount ? View.VISIBLE : View.GONE);

        // Adds each ticket's amount into ticketFee. Seat tickets add their price and others add
        // their amount money. The values are parsed from strings, so a non-numeric value throws
        // NumberFormatException.
        for (TicketDetailBean ticket : bean.getTicketDetails()) {
            if (isSeat) {
                ticketFee += Double.valueOf(ticket.getPrice());//总金额 加上
            } else {
                ticketFee += Double.valueOf(ticket.getAmountMoney());//总金额 加上
            }
        }
        // The bean must be bound before the clicks below, because selectShipping reads showInfo
        // and writes realPay through binding.getBean().
        binding.setBean(bean);
        if (bean.getOrderAddress() != null) {
            binding.setAddress(bean.getOrderAddress());
        }
        ticketAdapter.setData(bean.getTicketDetails());
        //都不支持时候默认邮递判断
        if (bean.getShowInfo().getSaleTicketType() != 1) {
            // Type 1 selects the e-ticket; any other value, including 2, selects postal delivery.
            // performClick goes through onClick, which sets isExpress and recomputes the price.
            binding.itemExpress.performClick();
        } else {
            binding.itemETicket.performClick();
        }
        selectShipping();
    }

    /**
     * Opens payment with request code 2; RESULT_OK from that screen finishes this activity in
     * onActivityResult. The isSeat sent here comes from the show's seat flag, not from the
     * injected field.
     */
    @Override
    public void submitOrder(OrderIdBean bean) {
        getRouter("/pay/payment")
                .withString("orderId", String.valueOf(bean.orderId))
                .withString("showId", binding.getBean().getShowInfo().getShowId())
                .withBoolean("isSeat", binding.getBean().getShowInfo().getSeat() == 1)//是否选座
                .withParcelable("orderIdBean", bean)
                .navigation(this, 2);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_express://邮递
                isExpress = true;
                binding.setIsExpress(true);
                selectShipping();
                break;
            case R.id.layout_coupon:
                // The coupon screen opens only when isCoupon is 1. The threshold is ticketFee plus
                // the express fee when posting, so ticketFee 200 and fee "10" give 210. It shares
                // request code 2 with payment, and result code 2 tells the two apart.
                if (binding.getBean().getShowInfo().getIsCoupon() == 1) {
                    getRouter("/me/coupon")
                            .withDouble("conditionMoney", isExpress ? ticketFee + Float.valueOf(binding.getBean().getShowInfo().getExpressFee()) : ticketFee)
                            .withInt("selectedCouponIndex", selectedCouponIndex)
                            .withParcelable("couponResult", coupon)
                            .withBoolean("isSelect", true)
                            .navigation(this, 2);
                }
                break;
            case R.id.item_ETicket://电子票
                isExpress = false;
                binding.setIsExpress(false);
                // Prefills the contact fields from the current address when one exists; a price
                // recomputed later, as for a coupon, keeps what the user typed.
                setConsigneeInfo(binding.getAddress());
                selectShipping();
                break;
            case R.id.tv_add_address://添加地址
                // Address choice works only in postal mode; the result comes back under request
                // code 1.
                if (isExpress) {
                    getRouter("/address/address_list")
                            .withBoolean("isSelect", true)
                            .navigation(this, 1);
                }
                break;
            case R.id.iv_update_name:
                binding.edtContact.setFocusable(true);
                binding.edtContact.requestFocus();
                binding.edtContact.setSelection(binding.edtContact.getText().toString().length());
                imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                break;
            case R.id.iv_update_phone:
                binding.edtContactPhone.setFocusable(true);
                binding.edtContactPhone.requestFocus();
                imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                binding.edtContactPhone.setSelection(binding.edtContactPhone.getText().toString().length());
                break;
            case R.id.layout_address:
                // Passes the id of selectAddress, which is set by loadData or by the address
                // result.
                if (isExpress) {
                    getRouter("/address/address_list")
                            .withBoolean("isSelect", true)
                            .withString("addressId", selectAddress.getAddressId())
                            .navigation(this, 1);
                }
                break;
        }
    }


    /**
     * Builds the order from the bound bean. The price is ticketFee plus the express fee when
     * posting, formatted to two decimals, and realPay is the value selectShipping last set. isSend
     * is 0 for postal and 1 for e-ticket. The region joins the address's full-area text with its
     * street text, and is null for e-tickets.
     */
    private void submitOrder() {
        if (isSeat) {
            if (binding.getBean() != null) {
                // Seat orders send the seat ids in place of a ticket id and a count.
                mPresenter.submitOrderSeat(showId, seatIds,
                        DecimalUtil.formatDecimal2(isExpress ? ticketFee + Float.valueOf(binding.getBean().getShowInfo().getExpressFee()) : ticketFee),
                        binding.getBean().getRealPay(),
                        isExpress ? 0 : 1,
                        isExpress ? binding.getAddress().getConsignee() : binding.edtContact.getText().toString().trim(),
                        isExpress ? binding.getAddress().getPhoneNumber() : binding.edtContactPhone.getText().toString().trim(),
                        isExpress ? binding.getAddress().getFullAddress() + binding.getAddress().getAddress() : null,
                        remark,
                        coupon != null ? coupon.getCouponId() : 0);
            }
        } else {
            // Non-seat orders need at least one ticket detail; the count sent comes from the first
            // detail's num.
            if (binding.getBean() != null && binding.getBean().getTicketDetails() != null && !binding.getBean().getTicketDetails().isEmpty()) {
                mPresenter.submitOrder(showId, ticketId, binding.getBean().getTicketDetails().get(0).getNum(),
                        DecimalUtil.formatDecimal2(isExpress ? ticketFee + Float.valueOf(binding.getBean().getShowInfo().getExpressFee()) : ticketFee),
                        binding.getBean().getRealPay(),
                        isExpress ? 0 : 1,
                        isExpress ? binding.getAddress().getConsignee() : binding.edtContact.getText().toString().trim(),
                        isExpress ? binding.getAddress().getPhoneNumber() : binding.edtContactPhone.getText().toString().trim(),
                        isExpress ? binding.getAddress().getFullAddress() + binding.getAddress().getAddress() : null,
                        remark,
                        coupon != null ? coupon.getCouponId() : 0);
            }
        }
    }


    /**
     * Shows only the delivery options the sale type allows: 1 hides postal, 2 hides e-ticket, and
     * other values show both. It then recomputes realPay for the current mode, clamped at 0 and
     * rounded to two places.
     */
    private void selectShipping() {
        int saleTicketType = binding.getBean().getShowInfo().getSaleTicketType();
        binding.itemExpress.setVisibility(saleTicketType != 1 ? View.VISIBLE : View.GONE);
        binding.itemETicket.setVisibility(saleTicketType != 2 ? View.VISIBLE : View.GONE);

        if (isExpress) {
            // Postal example: ticketFee 200, express fee "10" and coupon "30" give 180. A coupon
            // of "250" gives -40, which is stored as 0. The show discount is not applied in this
            // branch.
            double realPay = ticketFee + Float.valueOf(binding.getBean().getShowInfo().getExpressFee())
                    - (coupon != null ? Double.valueOf(coupon.getMoney()) : 0);
            binding.getBean().setRealPay(DecimalUtil.round(realPay < 0 ? 0 : realPay, 2));//保留2位小数
            binding.layoutFee.setVisibility(View.VISIBLE);
            binding.tvAddAddress.setVisibility(binding.getAddress() == null ? View.VISIBLE : View.GONE);
            binding.tipinfoLl.setVisibility(View.GONE);
            binding.tvPayDetail.setText(coupon != null ? getString(R.string.pay_detail_s, coupon.getMoney()) : "");
        } else {//电子票
            binding.tipinfoLl.setVisibility(View.VISIBLE);
            // E-ticket example: a discount of "20" with canDiscount and a coupon of "30" give
            // couponPrice 50, so ticketFee 200 pays 150 and the detail line shows 50. With
            // neither, couponPrice is 0 and the line is blank.
            double couponPrice = canDiscount ? Float.valueOf(binding.getBean().getShowInfo().getDiscountPrice()) : 0d;
            couponPrice += (coupon != null ? Double.valueOf(coupon.getMoney()) : 0);
            double realPay = ticketFee - couponPrice;
            binding.getBean().setRealPay(DecimalUtil.round(realPay < 0 ? 0 : realPay, 2));//保留2位小数
            binding.layoutFee.setVisibility(canDiscount ? View.VISIBLE : View.GONE);
            binding.tvTipInfo.setVisibility(View.VISIBLE);

            binding.tvAddAddress.setVisibility(View.GONE);

            binding.tvPayDetail.setText(couponPrice == 0 ? "" : getString(R.string.pay_detail_s, DecimalUtil.round(couponPrice, 2)));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Request 1 is the address list. The returned address replaces both the bound address and
        // selectAddress, and the add prompt is hidden when it is non-null.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            AddressBean bean = data.getParcelableExtra("address");
            binding.layoutAddress.setVisibility(View.VISIBLE);
            binding.setAddress(bean);
            this.selectAddress = bean;
            binding.tvAddAddress.setVisibility(binding.getAddress() == null ? View.VISIBLE : View.GONE);
        }

        // Request 2 serves both payment and coupon: RESULT_OK means payment finished, and result
        // code 2 carries the chosen coupon.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            finish();
        }

        //优惠券请求
        if (requestCode == 2 && resultCode == 2) {
            // A null couponResult clears the coupon and the label shows the nonuse text; either
            // way the price is recomputed.
            coupon = data.getParcelableExtra("couponResult");
            selectedCouponIndex = data.getIntExtra("selectedIndex", -1);
            binding.tvCouponFee.setText(coupon != null ? String.format(getString(R.string.sub_rmb), coupon.getMoney()) : getString(R.string.nonuse));
            selectShipping();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            // Statuses 1004 and 1011 block this order. The message is shown, payment and both edit
            // icons are disabled, and after 2000 ms the user is sent to the main screen with
            // CLEAR_TOP. Other errors get only the base handling.
            if (apiException.getStatus() == 1004 || apiException.getStatus() == 1011) {
                ToastUtil.l(apiException.getMessage());
                binding.btnPayment.setEnabled(false);
                binding.ivUpdateName.setEnabled(false);
                binding.ivUpdatePhone.setEnabled(false);

                new Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                getRouter("/home/main")
                                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        .navigation(ConfirmOrderActivity.this);
                            }
                        }, 2000);
            }
        }
    }

    /**
     * Copies consignee and phone into the contact fields and puts the cursor at the end of each; a
     * null address leaves the fields unchanged.
     */
    private void setConsigneeInfo(AddressBean addressBean) {
        if (addressBean != null) {
            binding.edtContact.setText(addressBean.getConsignee());
            binding.edtContact.setSelection(addressBean.getConsignee().length());
            binding.edtContactPhone.setText(addressBean.getPhoneNumber());
            binding.edtContactPhone.setSelection(addressBean.getPhoneNumber().length());
        }
    }
}
