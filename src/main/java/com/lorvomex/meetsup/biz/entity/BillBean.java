/*
 * Carries one bill record (amounts, payment state and times, owner and paging info) and can be
 * passed between Android components as a Parcelable. writeToParcel flattens the fields in a fixed
 * order, and the protected Parcel constructor, reached through CREATOR, reads them back in that
 * same order. The two lists must stay aligned, or every later field is read from the wrong slot.
 * Most values are strings; buyType is an int, months a float, and pageInfo is nested as its own
 * Parcelable.
 */
package com.lorvomex.meetsup.biz.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BillBean implements Parcelable {

    private String amount;
    private String billNo;
    private String buyNum;
    /**
     * Unlike buyNum, this is an int, so it goes through writeInt/readInt and is 0 when never set.
     */
    private int buyType;
    private String createdTime;
    private String currency;
    private String handleState;
    private String handleTime;
    private String id;
    /**
     * A float, so a fractional value such as 1.5 survives the Parcel round trip through
     * writeFloat/readFloat.
     */
    private float months;
    /**
     * Nested object written with writeParcelable, so PageInfoBean must itself implement Parcelable
     * for this class to compile.
     */
    private PageInfoBean pageInfo;
    private String payId;
    private String payState;
    private String payType;
    private String payedCashAmount;
    private String payedCouponFee;
    private String payedNo;
    private String payedResultCode;
    private String payedTime;
    private String userId;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getHandleState() {
        return handleState;
    }

    public void setHandleState(String handleState) {
        this.handleState = handleState;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getMonths() {
        return months;
    }

    public void setMonths(float months) {
        this.months = months;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayedCashAmount() {
        return payedCashAmount;
    }

    public void setPayedCashAmount(String payedCashAmount) {
        this.payedCashAmount = payedCashAmount;
    }

    public String getPayedCouponFee() {
        return payedCouponFee;
    }

    public void setPayedCouponFee(String payedCouponFee) {
        this.payedCouponFee = payedCouponFee;
    }

    public String getPayedNo() {
        return payedNo;
    }

    public void setPayedNo(String payedNo) {
        this.payedNo = payedNo;
    }

    public String getPayedResultCode() {
        return payedResultCode;
    }

    public void setPayedResultCode(String payedResultCode) {
        this.payedResultCode = payedResultCode;
    }

    public String getPayedTime() {
        return payedTime;
    }

    public void setPayedTime(String payedTime) {
        this.payedTime = payedTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Leaves every String and pageInfo null, buyType 0 and months 0.0 until the setters fill them.
     */
    public BillBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, so no special content flag is
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all twenty fields in declaration order. The Parcel constructor reads them in this
        // exact sequence, so adding, removing or moving a field means changing both places
        // together.
        dest.writeString(this.amount);
        dest.writeString(this.billNo);
        dest.writeString(this.buyNum);
        dest.writeInt(this.buyType);
        dest.writeString(this.createdTime);
        dest.writeString(this.currency);
        dest.writeString(this.handleState);
        dest.writeString(this.handleTime);
        dest.writeString(this.id);
        dest.writeFloat(this.months);
        // flags is passed on so the nested object sees the same write context. A null pageInfo is
        // written as a null marker and reads back as null.
        dest.writeParcelable(this.pageInfo, flags);
        dest.writeString(this.payId);
        dest.writeString(this.payState);
        dest.writeString(this.payType);
        dest.writeString(this.payedCashAmount);
        dest.writeString(this.payedCouponFee);
        dest.writeString(this.payedNo);
        dest.writeString(this.payedResultCode);
        dest.writeString(this.payedTime);
        dest.writeString(this.userId);
    }

    /**
     * Rebuilds a bill from a Parcel made by writeToParcel. It is protected, so outside code
     * creates instances through CREATOR.
     */
    protected BillBean(Parcel in) {
        this.amount = in.readString();
        this.billNo = in.readString();
        this.buyNum = in.readString();
        // Must be readInt to match writeInt. Reading it as a string would shift every later field
        // by one slot.
        this.buyType = in.readInt();
        this.createdTime = in.readString();
        this.currency = in.readString();
        this.handleState = in.readString();
        this.handleTime = in.readString();
        this.id = in.readString();
        this.months = in.readFloat();
        // Passes PageInfoBean's class loader so the nested type can be resolved while
        // unmarshalling.
        this.pageInfo = in.readParcelable(PageInfoBean.class.getClassLoader());
        this.payId = in.readString();
        this.payState = in.readString();
        this.payType = in.readString();
        this.payedCashAmount = in.readString();
        this.payedCouponFee = in.readString();
        this.payedNo = in.readString();
        this.payedResultCode = in.readString();
        this.payedTime = in.readString();
        this.userId = in.readString();
    }

    /**
     * The Parcelable contract needs this field: Android looks it up by name to recreate instances,
     * so it must stay public static final and be named CREATOR.
     */
    public static final Parcelable.Creator<BillBean> CREATOR = new Parcelable.Creator<BillBean>() {
        @Override
        public BillBean createFromParcel(Parcel source) {
            return new BillBean(source);
        }

        @Override
        public BillBean[] newArray(int size) {
            // Returns an array of the requested size holding only nulls, for the framework to
            // fill.
            return new BillBean[size];
        }
    };
}
