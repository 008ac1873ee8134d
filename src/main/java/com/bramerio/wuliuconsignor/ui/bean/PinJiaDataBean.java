/*
 * Holds a record with two parties, each with an id, name and image, plus content text, a type
 * code, a level, a waybill id, a bill number, and a goods name, quantity, weight unit and total.
 * Every getter returns its field unchanged, so images come back exactly as set, without the
 * MyApplication.baseUrl prefix that PingJiaListDataBean adds. Quantity and total are int here,
 * while PingJiaListDataBean keeps them as double, so this type cannot carry fractions for them.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.io.Serializable;

public class PinJiaDataBean implements Serializable {

    private int id;
    private String name;
    /**
     * Typed Object while its companion priceUnitCN is a String, so callers must cast it before
     * use.
     */
    private Object priceUnit;
    private int qty;
    private String weightUnit;
    /**
     * Whole numbers only: a total such as 12.5 cannot be held, because the setter accepts only
     * int.
     */
    private int totalMoney;
    private String appraiserName;
    /**
     * Returned raw by its getter, unlike the same field in PingJiaListDataBean, so no server
     * address is added here.
     */
    private String appraiserImage;
    private String appraiserByName;
    private String appraiserByImage;
    /**
     * waybillId and billNo are stored separately, and nothing here ties one to the other.
     */
    private int waybillId;
    private String billNo;
    /**
     * Each side has its own id, name and image field, and setting one side never touches the
     * other.
     */
    private int appraiserId;
    private int appraiserById;
    private String content;
    private String evaluateType;
    /**
     * Stored and returned without any range check, so any int is accepted.
     */
    private int evaluateLevel;
    /**
     * The creation date stays a string exactly as it was set.
     */
    private String createDate;
    private String evaluateTypeCN;
    private String weightUnitCN;
    private String nameCN;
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

    public int getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getAppraiserName() {
        return appraiserName;
    }

    public void setAppraiserName(String appraiserName) {
        this.appraiserName = appraiserName;
    }

    public String getAppraiserImage() {
        return appraiserImage;
    }

    public void setAppraiserImage(String appraiserImage) {
        this.appraiserImage = appraiserImage;
    }

    public String getAppraiserByName() {
        return appraiserByName;
    }

    public void setAppraiserByName(String appraiserByName) {
        this.appraiserByName = appraiserByName;
    }

    public String getAppraiserByImage() {
        return appraiserByImage;
    }

    public void setAppraiserByImage(String appraiserByImage) {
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

    public String getNameCN() {
        return nameCN;
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
    }

    public String getPriceUnitCN() {
        return priceUnitCN;
    }

    public void setPriceUnitCN(String priceUnitCN) {
        this.priceUnitCN = priceUnitCN;
    }
}
