/*
 * Holds a record with two party ids, a name, a type code with a companion text and a creation
 * date, all as serializable fields. The head image getter turns the stored name into a full
 * address under MyApplication.baseUrl, while every other getter returns its field unchanged.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import com.bramerio.wuliuconsignor.MyApplication;

import java.io.Serializable;

public class GuanZhuDataBean implements Serializable {

    private int id;
    private String beFocuserName;
    private String headImg;
    private int focuserId;
    private int beFocuserId;
    private String focusType;
    private String createDate;
    private String focusTypeCN;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBeFocuserName() {
        return beFocuserName;
    }

    public void setBeFocuserName(String beFocuserName) {
        this.beFocuserName = beFocuserName;
    }

    /**
     * Builds baseUrl + "/view/" + headImg, so "a.png" becomes baseUrl followed by "/view/a.png". A
     * null headImg gives a path ending in "null", and feeding this result back into the setter
     * makes it prefixed twice.
     */
    public String getHeadImg() {
        return MyApplication.baseUrl+"/view/"+headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getFocuserId() {
        return focuserId;
    }

    public void setFocuserId(int focuserId) {
        this.focuserId = focuserId;
    }

    public int getBeFocuserId() {
        return beFocuserId;
    }

    public void setBeFocuserId(int beFocuserId) {
        this.beFocuserId = beFocuserId;
    }

    public String getFocusType() {
        return focusType;
    }

    public void setFocusType(String focusType) {
        this.focusType = focusType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getFocusTypeCN() {
        return focusTypeCN;
    }

    public void setFocusTypeCN(String focusTypeCN) {
        this.focusTypeCN = focusTypeCN;
    }
}
