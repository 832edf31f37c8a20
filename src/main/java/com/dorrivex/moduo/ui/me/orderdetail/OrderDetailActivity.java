/*
 * Shows one order. initialize hides the price block and the pay button, wires the ticket and QR
 * lists, and asks the presenter for the order; orderDetail then fills the binding and decides
 * which parts show. isSeat comes from the loaded show and changes both the ticket rows and the
 * payment request. Changing the address and paying both return through onActivityResult, and each
 * sets RESULT_OK so the order list that opened this screen reloads. When the screen is reached
 * after a payment, back goes home first.
 */
package com.dorrivex.moduo.ui.me.orderdetail;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landavan.library.BaseRVHolder;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.AddressBean;
import com.dorrivex.reslibrary.bean.OrderDetailBean;
import com.dorrivex.reslibrary.bean.QRCodeBean;
import com.dorrivex.reslibrary.bean.TicketDetailBean;
import com.dorrivex.reslibrary.databinding.ActivityOrderDetailBinding;
import com.dorrivex.reslibrary.utils.QRUtils;
import com.dorrivex.reslibrary.widget.NoDoubleClickListener;

import java.util.ArrayList;

/**
 * 订单详情: the show, tickets and money of one order. An unpaid order can be paid, an express order
 * not yet shipped can get another address, and issued e-tickets list their QR codes.
 * orderId may be the order's id or its number.
 */
@Route(path = "/me/order_detail")
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter, ActivityOrderDetailBinding>
        implements OrderDetailContract.Display {

    @Autowired
    String orderId;
    @Autowired
    boolean isPaydone;

    /**
     * True when the loaded show has seats (seat == 1); it stays false until orderDetail runs.
     */
    boolean isSeat;
    DataBindingAdapter<TicketDetailBean> ticketAdapter;
    DataBindingAdapter<QRCodeBean> qrAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.order_detail).build(this);
    }

    @Override
    protected void initialize() {
        // Both start hidden; orderDetail later shows the pay button only for status 0.
        binding.layoutPrice.setVisibility(View.GONE);
        binding.btnPayment.setVisibility(View.GONE);
        // The address list opens in select mode with request code 1, and the picked address comes
        // back in onActivityResult.
        binding.tvModifyAddress.setOnClickListener(v ->
                getRouter("/address/address_list").withBoolean("isSelect", true).navigation(this, 1));
        binding.btnPayment.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // binding.getBean() is the order last loaded; the payment screen answers with
                // request code 2.
                OrderDetailBean bean = binding.getBean();
                getRouter("/pay/payment")
                        .withString("orderId", bean.getOrderId())
                        .withString("showId", bean.getShowInfo().getShowId())
                        .withBoolean("isSeat", isSeat)
                        .withBoolean("orderDetail", true)
                        .navigation(getActivity(), 2);
            }
        });

        ticketAdapter = new DataBindingAdapter<TicketDetailBean>(R.layout.item_order_ticket_detail, BR.ticketDetail) {
            @Override
            public void onBindVH(BaseRVHolder holder, TicketDetailBean data, int position) {
                ViewDataBinding itemBinding = (ViewDataBinding) holder.itemView.getTag(R.id.XRVAdapter_databinding_support);
                // Each row gets isSeat so that its layout can switch between the seat display and
                // the price display.
                itemBinding.setVariable(BR.isSeat, isSeat);
                super.onBindVH(holder, data, position);
                if (isSeat) {
                    // Seat numbers arrive as "row,column"; for example, "5,12" fills row 5 and
                    // column 12 into R.string.row_column.
                    String[] no = data.getSeatNo().split(",");
                    ((TextView) holder.getView(R.id.tv_ticketInfo)).setText(getString(R.string.row_column, no[0], no[1]));
                } else {
                    ((TextView) holder.getView(R.id.tv_ticketInfo)).setText(getString(R.string.ticketPrice_s, data.getPrice()));
                }
            }
        };
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off, so the ticket list scrolls with the page rather than on its
        // own.
        binding.mRecyclerView.setNestedScrollingEnabled(false);
        binding.mRecyclerView.setAdapter(ticketAdapter);

        qrAdapter = new DataBindingAdapter<QRCodeBean>(R.layout.item_qr, BR.qr) {
            @Override
            public void onBindVH(BaseRVHolder holder, QRCodeBean data, int position) {
                super.onBindVH(holder, data, position);
                // the same code as the full-screen page: "<userId>,<codeId>"
                ((ImageView) holder.getView(R.id.img_qr)).setImageBitmap(
                        QRUtils.createQRCode(binding.getBean().getUserId() + "," + data.getCodeId(), 400, 400, null));
            }
        };
        // A tap opens the full-screen QR pages with a copy of all the codes, the user id for the
        // code text, and the tapped index as the first page shown.
        qrAdapter.setOnItemClickListener((itemView, data, position) ->
                getRouter("/me/order_qrcode")
                        .withSerializable("qrcode_list", new ArrayList<>(binding.getBean().getQrCodeIds()))
                        .withString("user_id", binding.getBean().getUserId())
                        .withInt("position", position)
                        .navigation());
        // The QR codes scroll sideways in a single row.
        binding.rcvQr.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rcvQr.setAdapter(qrAdapter);

        mPresenter.orderDetail(orderId);
    }

    @Override
    public void orderDetail(OrderDetailBean bean) {
        // Set before the ticket rows receive their data, because their binding reads it.
        isSeat = bean.getShowInfo().getSeat() == 1;
        // ticketType 0 means express delivery: the address block shows and the tip text hides, and
        // any other type does the reverse.
        boolean express = bean.getTicketType() == 0;
        binding.setBean(bean);
        if (express) {
            AddressBean address = new AddressBean();
            address.setConsignee(bean.getConsignee());
            address.setPhoneNumber(bean.getPhoneNumber());
            address.setFullAddress(bean.getOrderAddress());
            // The whole address goes into fullAddress with address left empty, which matches how
            // onActivityResult joins the two parts when sending.
            address.setAddress("");
            binding.setAddress(address);
        }
        binding.llExpress.setVisibility(express ? View.VISIBLE : View.GONE);
        // The address can be changed only while status is not 2 and no express number is set.
        binding.tvModifyAddress.setVisibility(bean.getStatus() != 2 && TextUtils.isEmpty(bean.getExpressNo()) ? View.VISIBLE : View.GONE);
        binding.tvTipInfo.setVisibility(express ? View.GONE : View.VISIBLE);
        binding.btnPayment.setVisibility(bean.getStatus() == 0 ? View.VISIBLE : View.GONE);
        // couponMoney is a decimal string; for example, "0.00" hides the coupon row and "5.5"
        // shows it.
        boolean coupon = Double.parseDouble(bean.getCouponMoney()) > 0;
        binding.layoutCoupon.setVisibility(coupon ? View.VISIBLE : View.GONE);
        binding.tvCouponFee.setText(getString(R.string.coupon_fee_s, bean.getCouponMoney()));
        ticketAdapter.setData(bean.getTicketDetails());

        // Counts the codes with isUsed 1 for the used count in the layout; for example, 3 codes
        // with 1 used gives 1.
        int used = 0;
        for (QRCodeBean qr : bean.getQrCodeIds()) {
            if (qr.getIsUsed() == 1) {
                used++;
            }
        }
        binding.setQrUsedSize(used);
        qrAdapter.setData(bean.getQrCodeIds());
    }

    @Override
    public void modifyAddress(String message) {
        ToastUtil.s(message);
        // Marks the change for the opener, which reloads its list on RESULT_OK.
        setResult(RESULT_OK);
    }

    /**
     * 1: the address picked for the order; 2: the order was paid.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The address list returns the picked address as a parcelable extra. It is shown at
            // once, then sent with its two parts joined.
            AddressBean address = data.getParcelableExtra("address");
            binding.setAddress(address);
            mPresenter.modifyAddress(binding.getBean().getOrderId(), address.getConsignee(), address.getPhoneNumber(),
                    address.getFullAddress() + address.getAddress());
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // The result goes back to the opener, and the order reloads so that its status and
            // buttons reflect the payment.
            setResult(RESULT_OK);
            mPresenter.orderDetail(orderId);
        }
    }

    @Override
    public void onBackPressed() {
        // As on the order list, home is started with clear-top, and then this screen finishes.
        if (isPaydone) {
            getRouter("/home/main").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(this);
        }
        super.onBackPressed();
    }
}
