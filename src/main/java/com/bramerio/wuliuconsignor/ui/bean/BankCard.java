/*
 * Holds one bank card's fields and makes the card Parcelable, so it can travel between Android
 * components, for example as an Intent extra. writeToParcel flattens the fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bank card (or a sub-account card of an enterprise); bgColorEnd is the colour of its face, "#RRGGBB".
 */
public class BankCard implements Parcelable {

    /**
     * All text fields are plain Strings with no format checks. Any of them may be null, and
     * Parcel.writeString/readString carry a null through a round trip.
     */
    private String id;
    private String cardNo;
    private String bankName;
    private String logo;
    private String name;
    private String phone;
    private String unionBank;
    private String createDate;
    /**
     * Stored in the parcel as a single byte rather than as a boolean; see writeToParcel.
     */
    private boolean defaultCard;
    private String bgColorEnd;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUnionBank() {
        return unionBank;
    }

    public void setUnionBank(String unionBank) {
        this.unionBank = unionBank;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public boolean isDefaultCard() {
        return defaultCard;
    }

    public void setDefaultCard(boolean defaultCard) {
        this.defaultCard = defaultCard;
    }

    public String getBgColorEnd() {
        return bgColorEnd;
    }

    public void setBgColorEnd(String bgColorEnd) {
        this.bgColorEnd = bgColorEnd;
    }

    public BankCard() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them: eight strings, one byte, then
     * one string. Adding, removing or reordering a field in one method but not the other shifts
     * every later read, so values land in the wrong fields.
     */
    protected BankCard(Parcel in) {
        id = in.readString();
        cardNo = in.readString();
        bankName = in.readString();
        logo = in.readString();
        name = in.readString();
        phone = in.readString();
        unionBank = in.readString();
        createDate = in.readString();
        // Any nonzero byte reads as true. writeToParcel only writes 1 or 0, so a default card
        // written as 1 comes back true.
        defaultCard = in.readByte() != 0;
        bgColorEnd = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(cardNo);
        dest.writeString(bankName);
        dest.writeString(logo);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(unionBank);
        dest.writeString(createDate);
        // Written between createDate and bgColorEnd, so the constructor must read the byte at that
        // same position.
        dest.writeByte((byte) (defaultCard ? 1 : 0));
        dest.writeString(bgColorEnd);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable contract requires this public static CREATOR. The framework calls
     * createFromParcel to rebuild a card and newArray to build a typed array of the given size.
     */
    public static final Creator<BankCard> CREATOR = new Creator<BankCard>() {
        @Override
        public BankCard createFromParcel(Parcel in) {
            return new BankCard(in);
        }

        @Override
        public BankCard[] newArray(int size) {
            return new BankCard[size];
        }
    };
}
