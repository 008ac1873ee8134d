/*
 * Holds one evaluation record as serializable data. It covers the waybill it belongs to, the
 * appraiser and appraised parties with ids, names and images, the content, type and level, and
 * amounts with unit codes and *CN labels. Every accessor is a plain pass-through except
 * getAppraiserImage, which joins MyApplication.baseUrl, a fixed path segment and the stored value
 * into a full address each time it is called.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import com.bramerio.wuliuconsignor.MyApplication;

import java.io.Serializable;

public class CheYuanPinLunListBean implements Serializable {

    private int id;
    private String name;
    private Object priceUnit;
    private int qty;
    private String weightUnit;
    /**
     * The total is held as a double and returned untouched, with no rounding to a fixed number of
     * decimals.
     */
    private double totalMoney;
    private String appraiserName;
    /**
     * Holds only the path part; the full address is assembled in getAppraiserImage, not when the
     * value is set.
     */
    private String appraiserImage;
    private String appraiserByName;
    /**
     * This field is typed Object, not String. Its getter returns it raw, without the base address
     * that appraiserImage receives.
     */
    private Object appraiserByImage;
    /**
     * waybillId and billNo are set separately and never checked against each other. The int ids in
     * this class default to 0 when unset.
     */
    private int waybillId;
    private String billNo;
    private int appraiserId;
    private int appraiserById;
    private String content;
    private String evaluateType;
    /**
     * No range is enforced here, so any int is stored. A display that expects a fixed scale must
     * clamp the value itself.
     */
    private int evaluateLevel;
    private String createDate;
    private String nameCN;
    private String evaluateTypeCN;
    private String weightUnitCN;
    private String priceUnitCN;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(Object priceUnit) {
        this.priceUnit = priceUnit;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getAppraiserName() {
        return appraiserName;
    }

    public void setAppraiserName(String appraiserName) {
        this.appraiserName = appraiserName;
    }

    // Full image URL built from the server base address and the stored path.
    public String getAppraiserImage() {
        // MyApplication.baseUrl is read on every call, so a changed base address takes effect at
        // once. String concatenation turns a null path into the text "null", so an unset image
        // yields baseUrl + "/view/null" rather than null. A null check on the result cannot detect
        // a missing image.
        return MyApplication.baseUrl + "/view/" + appraiserImage;

    }

    /**
     * Store only the bare path here. An already complete address would get the base address and
     * /view/ prefixed a second time by the getter.
     */
    public void setAppraiserImage(String appraiserImage) {
        this.appraiserImage = appraiserImage;
    }

    public String getAppraiserByName() {
        return appraiserByName;
    }

    public void setAppraiserByName(String appraiserByName) {
        this.appraiserByName = appraiserByName;
    }

    public Object getAppraiserByImage() {
        return appraiserByImage;
    }

    public void setAppraiserByImage(Object appraiserByImage) {
        this.appraiserByImage = appraiserByImage;
    }

    public int getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(int waybillId) {
        this.waybillId = waybillId;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public int getAppraiserId() {
        return appraiserId;
    }

    public void setAppraiserId(int appraiserId) {
        this.appraiserId = appraiserId;
    }

    public int getAppraiserById() {
        return appraiserById;
    }

    public void setAppraiserById(int appraiserById) {
        this.appraiserById = appraiserById;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEvaluateType() {
        return evaluateType;
    }

    public void setEvaluateType(String evaluateType) {
        this.evaluateType = evaluateType;
    }

    public int getEvaluateLevel() {
        return evaluateLevel;
    }

    public void setEvaluateLevel(int evaluateLevel) {
        this.evaluateLevel = evaluateLevel;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getNameCN() {
        return nameCN;
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
    }

    public String getEvaluateTypeCN() {
        return evaluateTypeCN;
    }

    public void setEvaluateTypeCN(String evaluateTypeCN) {
        this.evaluateTypeCN = evaluateTypeCN;
    }

    public String getWeightUnitCN() {
        return weightUnitCN;
    }

    public void setWeightUnitCN(String weightUnitCN) {
        this.weightUnitCN = weightUnitCN;
    }

    public String getPriceUnitCN() {
        return priceUnitCN;
    }

    public void setPriceUnitCN(String priceUnitCN) {
        this.priceUnitCN = priceUnitCN;
    }
}
