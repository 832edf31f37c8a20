/*
 * Observable record of one show's details for data binding. Most fields pair a @Bindable getter
 * with a setter that stores the value and then calls notifyPropertyChanged with the generated BR
 * id, which makes any bound view re-read that getter. The two exceptions are spaceId and
 * createTime, whose accessors raise no notification, so views bound to them keep the old value
 * after a later set. Prices, fees and discount text are strings, so any arithmetic or formatting
 * belongs to the caller. Flags such as isDiscount, hasTicket and isCoupon are plain ints with no
 * range check.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dorrivex.reslibrary.BR;

/**
 * 展示详细
 */
public class ShowBean extends BaseObservable {

    private String showId;
    private String spaceId;
    private String title;
    private String img;
    private String digestImg;// 摘要的封面
    /**
     * startTime and endTime are longs stored as given. The bean does no unit conversion and no
     * ordering check, so an endTime earlier than startTime is kept unchanged.
     */
    private long startTime;
    private long endTime;
    private String spaceName;
    private int seat;//座次
    private int showStatus;
    private int isDiscount;
    private String discountPrice;//最优惠价格
    private String priceRange;//价格范围
    private String disCountDesc;
    private String expressFee;//邮费
    private String address;
    private String detail;
    private String notice;
    private String specialNotice; //特别告知
    private long createTime;
    private int saleTicketType;
    private int timeType;
    private int hasTicket;// "指定狗票"0 关闭 1 开启',
    private int timingSaleTime;// timing_sale_time  定时开售时间
    private int hasDetailPage;
    private int hasNoticePage;
    /**
     * setIsCoupon stores any int unchecked, so values other than the two described pass through.
     */
    private int isCoupon; //优惠券(0 不能使用优惠券 1 可以使用)


    @Bindable
    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
        // The notification follows the assignment so that a view re-reading getShowId in response
        // sees the new id rather than the previous one.
        notifyPropertyChanged(BR.showId);
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
        notifyPropertyChanged(BR.img);
    }

    @Bindable
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(BR.startTime);
    }

    @Bindable
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(BR.endTime);
    }

    @Bindable
    public String getSpaceName() {
        return spaceName;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
        notifyPropertyChanged(BR.spaceName);
    }

    @Bindable
    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
        notifyPropertyChanged(BR.showStatus);
    }

    @Bindable
    public int getSeat() {
        return seat;
    }


    /**
     * Like the other notifying setters, this stores any int, including zero or negative seat
     * values.
     */
    public void setSeat(int seat) {
        this.seat = seat;
        notifyPropertyChanged(BR.seat);
    }

    @Bindable
    public int getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
        notifyPropertyChanged(BR.isDiscount);
    }

    @Bindable
    public String getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
        notifyPropertyChanged(BR.priceRange);
    }

    @Bindable
    public String getDisCountDesc() {
        return disCountDesc;
    }

    public void setDisCountDesc(String disCountDesc) {
        this.disCountDesc = disCountDesc;
        notifyPropertyChanged(BR.disCountDesc);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
        notifyPropertyChanged(BR.detail);
    }

    @Bindable
    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
        notifyPropertyChanged(BR.notice);
    }

    @Bindable
    public String getExpressFee() {
        return expressFee;
    }

    /**
     * This fee text is separate from OrderDetailBean's expressFee; setting one never updates the
     * other.
     */
    public void setExpressFee(String expressFee) {
        this.expressFee = expressFee;
        notifyPropertyChanged(BR.expressFee);
    }

    @Bindable
    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
        notifyPropertyChanged(BR.discountPrice);
    }

    @Bindable
    public int getSaleTicketType() {
        return saleTicketType;
    }

    public void setSaleTicketType(int saleTicketType) {
        this.saleTicketType = saleTicketType;
        notifyPropertyChanged(BR.saleTicketType);
    }

    @Bindable
    public int getHasTicket() {
        return hasTicket;
    }

    public void setHasTicket(int hasTicket) {
        this.hasTicket = hasTicket;
        notifyPropertyChanged(BR.hasTicket);
    }

    @Bindable
    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
        notifyPropertyChanged(BR.timeType);
    }

    @Bindable
    public int getTimingSaleTime() {
        return timingSaleTime;
    }

    public void setTimingSaleTime(int timingSaleTime) {
        this.timingSaleTime = timingSaleTime;
        notifyPropertyChanged(BR.timingSaleTime);
    }

    @Bindable
    public int getHasDetailPage() {
        return hasDetailPage;
    }

    public void setHasDetailPage(int hasDetailPage) {
        this.hasDetailPage = hasDetailPage;
        notifyPropertyChanged(BR.hasDetailPage);
    }

    @Bindable
    public int getHasNoticePage() {
        return hasNoticePage;
    }

    public void setHasNoticePage(int hasNoticePage) {
        this.hasNoticePage = hasNoticePage;
        notifyPropertyChanged(BR.hasNoticePage);
    }

    @Bindable
    public String getSpecialNotice() {
        return specialNotice;
    }

    public void setSpecialNotice(String specialNotice) {
        this.specialNotice = specialNotice;
        notifyPropertyChanged(BR.specialNotice);
    }

    @Bindable
    public String getDigestImg() {
        return digestImg;
    }

    public void setDigestImg(String digestImg) {
        this.digestImg = digestImg;
        notifyPropertyChanged(BR.digestImg);
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Bindable
    public int getIsCoupon() {
        return isCoupon;
    }

    public void setIsCoupon(int isCoupon) {
        this.isCoupon = isCoupon;
        notifyPropertyChanged(BR.isCoupon);
    }
}
