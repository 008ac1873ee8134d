/*
 * Carries one withdrawal record as plain strings, with getters and setters for filling it and
 * Parcelable support so a record can travel in an Intent or Bundle between screens. Amount and fee
 * stay text, and nothing here parses or checks them.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A withdrawal; status is "pending", "fail" or "success", with the reason of a failed one.
 */
public class TixianBean implements Parcelable {

    private String orderNo;
    private String cardNo;
    private String amount;
    private String fee;
    private String status;
    private String statusCN;
    private String createDate;
    private String reason;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusCN() {
        return statusCN;
    }

    public void setStatusCN(String statusCN) {
        this.statusCN = statusCN;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public TixianBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding or reordering a
     * field in one place without the other shifts every later value into the wrong field.
     */
    protected TixianBean(Parcel in) {
        orderNo = in.readString();
        cardNo = in.readString();
        amount = in.readString();
        fee = in.readString();
        status = in.readString();
        statusCN = in.readString();
        createDate = in.readString();
        reason = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout. Any of these may be null, which writeString records and
        // readString gives back as null.
        dest.writeString(orderNo);
        dest.writeString(cardNo);
        dest.writeString(amount);
        dest.writeString(fee);
        dest.writeString(status);
        dest.writeString(statusCN);
        dest.writeString(createDate);
        dest.writeString(reason);
    }

    @Override
    public int describeContents() {
        // Zero because the record holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable needs this public static CREATOR, and the unparceling code finds it by name, so
     * renaming or removing it stops records from being read back.
     */
    public static final Creator<TixianBean> CREATOR = new Creator<TixianBean>() {
        @Override
        public TixianBean createFromParcel(Parcel in) {
            return new TixianBean(in);
        }

        @Override
        public TixianBean[] newArray(int size) {
            return new TixianBean[size];
        }
    };
}
