/*
 * Holds one user account record with counters, profile fields and nested role objects, with a
 * getter and setter for each field; UserInfoBean.getuId reads its id. Setters store values as
 * given, and getLogo alone builds a URL from MyApplication.baseUrl, "/view/" and the stored logo.
 * Cargo-owner details sit in a nested CargoOwnerBean, while carOwner and dirver are typed as
 * Object.
 */
package com.bramerio.wuliuconsignor.ui.bean.user;

import com.bramerio.wuliuconsignor.MyApplication;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the field set changes the computed one. Serializing
 * fails with NotSerializableException if any Object-typed field holds a non-Serializable value.
 */
public class UsersBean implements Serializable{
    /**
     * id defaults to 0 when never set, and UserInfoBean treats an id of 0 or less as not logged in
     * unless a stored login token exists.
     */
    private int id;
    private String userName;
    private String userAccount;
    private String tel;
    private int userStatus;
    private Object langType;
    private Object userType;
    private String logo;
    private String serverlogo;
    private Object appOpenid;
    private Object openid;

    public String getServerlogo() {
        return logo;
    }

    public void setServerlogo(String serverlogo) {
        this.serverlogo = serverlogo;
    }

    /**
     * Counters default to 0 when absent, so a 0 cannot be distinguished from a missing value.
     */
    private int waybillCarCount;
    private int commentCount;
    private int oftenAdrCount;
    /**
     * amount is kept as a String, not a number, so any arithmetic needs parsing by the caller.
     */
    private String amount;
    private int focusPersonCount;
    private int focusLineCount;
    private int carCount;

    public int getWaybillCarCount() {
        return waybillCarCount;
    }

    public void setWaybillCarCount(int waybillCarCount) {
        this.waybillCarCount = waybillCarCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getOftenAdrCount() {
        return oftenAdrCount;
    }

    public void setOftenAdrCount(int oftenAdrCount) {
        this.oftenAdrCount = oftenAdrCount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getFocusPersonCount() {
        return focusPersonCount;
    }

    public void setFocusPersonCount(int focusPersonCount) {
        this.focusPersonCount = focusPersonCount;
    }

    public int getFocusLineCount() {
        return focusLineCount;
    }

    public void setFocusLineCount(int focusLineCount) {
        this.focusLineCount = focusLineCount;
    }

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    private Object unionid;
    private Object extend;
    private String customerType;
    private int createBy;
    private String createDate;
    /**
     * Named isActive, so its accessors are isIsActive and setIsActive, and bean-introspection
     * tools see a property called isActive.
     */
    private boolean isActive;
    private Object carOwner;
    /**
     * Nested record that is serialized with this bean. It is null unless set, so readers of
     * getCargoOwner must check for null.
     */
    private CargoOwnerBean cargoOwner;
    private Object dirver;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public Object getLangType() {
        return langType;
    }

    public void setLangType(Object langType) {
        this.langType = langType;
    }

    public Object getUserType() {
        return userType;
    }

    public void setUserType(Object userType) {
        this.userType = userType;
    }

    /**
     * Rebuilds the URL on each call from MyApplication.baseUrl and "/view/". For a logo of x.png
     * it ends in /view/x.png, and a null logo gives text ending in /view/null. Passing this result
     * back into setLogo would double the prefix.
     */
    public String getLogo() {
        return MyApplication.baseUrl+"/view/"+logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public Object getAppOpenid() {
        return appOpenid;
    }

    public void setAppOpenid(Object appOpenid) {
        this.appOpenid = appOpenid;
    }

    public Object getOpenid() {
        return openid;
    }

    public void setOpenid(Object openid) {
        this.openid = openid;
    }

    public Object getUnionid() {
        return unionid;
    }

    public void setUnionid(Object unionid) {
        this.unionid = unionid;
    }

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public Object getCarOwner() {
        return carOwner;
    }

    public void setCarOwner(Object carOwner) {
        this.carOwner = carOwner;
    }

    public CargoOwnerBean getCargoOwner() {
        return cargoOwner;
    }

    public void setCargoOwner(CargoOwnerBean cargoOwner) {
        this.cargoOwner = cargoOwner;
    }

    public Object getDirver() {
        return dirver;
    }

    public void setDirver(Object dirver) {
        this.dirver = dirver;
    }
}
