/*
 * Holds one order's show, tickets, amounts, remark and address as an observable data-binding
 * object. Each setter paired with a @Bindable getter calls notifyPropertyChanged with the matching
 * generated BR id, so bound views re-read that getter. The setters for order id, user id and the
 * ticket detail list notify nothing, so bound views are not told when those values change.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dorrivex.reslibrary.BR;

import java.util.List;

public class ConfirmOrderBean extends BaseObservable {
    /**
     * 订单 id
     */
    private String orderId;//订单id
    private String userId;
    private int status;//待付款状态
    private boolean userPrivilege;//是否用过优惠券
    private ShowBean showInfo;
    private List<TicketDetailBean> ticketDetails;
    /**
     * Amounts are kept as strings and passed through as given. Nothing here parses or checks them.
     */
    private String sum;
    private String totalMoney;//总金额
    private String realPay;//实际付款
    private String remark;//付款备注
    private AddressBean orderAddress;//票类地址（null）

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;

        // BR.status is generated from the @Bindable getter above, so renaming getStatus renames
        // the id. The call follows the assignment so that listeners read the new value.
        notifyPropertyChanged(BR.status);
    }

    @Bindable
    public boolean isUserPrivilege() {
        return userPrivilege;
    }

    public void setUserPrivilege(boolean userPrivilege) {
        this.userPrivilege = userPrivilege;

        notifyPropertyChanged(BR.userPrivilege);
    }

    @Bindable
    public ShowBean getShowInfo() {
        return showInfo;
    }

    public void setShowInfo(ShowBean showInfo) {
        this.showInfo = showInfo;
        notifyPropertyChanged(BR.showInfo);
    }

    public List<TicketDetailBean> getTicketDetails() {
        return ticketDetails;
    }

    /**
     * Replacing the list notifies nothing, and changes made inside the returned list are not
     * observed either.
     */
    public void setTicketDetails(List<TicketDetailBean> ticketDetails) {
        this.ticketDetails = ticketDetails;
    }

    @Bindable
    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
        notifyPropertyChanged(BR.sum);
    }

    @Bindable
    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;

        notifyPropertyChanged(BR.totalMoney);
    }

    @Bindable
    public String getRealPay() {
        return realPay;
    }

    public void setRealPay(String realPay) {
        this.realPay = realPay;
        notifyPropertyChanged(BR.realPay);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(BR.remark);
    }

    @Bindable
    public AddressBean getOrderAddress() {
        return orderAddress;
    }

    public void setOrderAddress(AddressBean orderAddress) {
        this.orderAddress = orderAddress;
        notifyPropertyChanged(BR.orderAddress);
    }
}
