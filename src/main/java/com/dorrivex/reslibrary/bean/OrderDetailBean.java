/*
 * Observable order record for data binding that combines ticket lines, money amounts, delivery
 * details, code entries and a nested ShowBean. For most fields the setter assigns the value first
 * and then calls notifyPropertyChanged with the generated BR id, so any bound view that re-reads
 * the getter sees the new value. The three exceptions are ticketDetails, orderId and userId, whose
 * accessors raise no event. Every money figure and the ticket count are strings, so parsing,
 * summing and formatting are left to the caller. Lists and the ShowBean are stored and returned by
 * reference.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dorrivex.reslibrary.BR;

import java.util.List;

public class OrderDetailBean extends BaseObservable {
    /**
     * The getter returns this same list. Replacing it through setTicketDetails raises no change
     * event, so a view bound to it keeps showing the old list.
     */
    private List<TicketDetailBean> ticketDetails;//门票信息

    /**
     * Held as text, like the amounts below. The bean never checks that sum or any total parses as
     * a number.
     */
    private String sum;//总张数
    private String totalMoney;//总金额
    private String realPay;//实付
    private String remark;//备注
    private String expressFee;//运费
    private String discountMoney;//会员优惠
    private String couponMoney;//优惠券优惠
    private List<QRCodeBean> qrCodeIds;//二维码
    private String orderAddress;//订单地址
    private String consignee;//收货人
    private String phoneNumber;//收货手机号
    private String expressNo;//物流单号
    private String expressName;//物流公司
    private String orderId;
    private String userId;
    private int status;
    private boolean userPrivilege;
    private ShowBean showInfo;
    /**
     * Stored exactly as given. setTicketType does not reject values outside the three listed.
     */
    private int ticketType; //0:门票 1:邮寄 2:生成二维码

    @Bindable
    public int getTicketType() {
        return ticketType;
    }

    /**
     * Assign before notifying: the notification makes bound views call getTicketType, which must
     * already return the new value.
     */
    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
        notifyPropertyChanged(BR.ticketType);
    }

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

    /**
     * Fires BR.showInfo only when the whole ShowBean is swapped. Edits to the current ShowBean's
     * own fields are announced by that object's setters.
     */
    public void setShowInfo(ShowBean showInfo) {
        this.showInfo = showInfo;
        notifyPropertyChanged(BR.showInfo);
    }

    public List<TicketDetailBean> getTicketDetails() {
        return ticketDetails;
    }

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
    public String getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(String expressFee) {
        this.expressFee = expressFee;
        notifyPropertyChanged(BR.expressFee);
    }

    @Bindable
    public String getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(String discountMoney) {
        this.discountMoney = discountMoney;
        notifyPropertyChanged(BR.discountMoney);
    }

    @Bindable
    public List<QRCodeBean> getQrCodeIds() {
        return qrCodeIds;
    }

    /**
     * Notifies only when the list is replaced. Adding to or removing from the list returned by
     * getQrCodeIds raises no event here.
     */
    public void setQrCodeIds(List<QRCodeBean> qrCodeIds) {
        this.qrCodeIds = qrCodeIds;
        notifyPropertyChanged(BR.qrCodeIds);
    }

    @Bindable
    public String getOrderAddress() {
        return orderAddress;
    }

    public void setOrderAddress(String orderAddress) {
        this.orderAddress = orderAddress;
        notifyPropertyChanged(BR.orderAddress);
    }

    @Bindable
    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
        notifyPropertyChanged(BR.consignee);
    }

    @Bindable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(BR.phoneNumber);
    }

    @Bindable
    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
        notifyPropertyChanged(BR.expressNo);
    }

    @Bindable
    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
        notifyPropertyChanged(BR.expressName);
    }

    @Bindable
    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
        notifyPropertyChanged(BR.couponMoney);
    }
}
