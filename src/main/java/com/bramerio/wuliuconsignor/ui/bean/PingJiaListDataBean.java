/*
 * Holds one entry of the list carried by PingJiaListBean. Most getters return fields as stored,
 * but three change them: getQty truncates the double quantity to an int, and the two image getters
 * prefix the stored name with MyApplication.baseUrl and "/view/". Setters store raw values, so
 * passing a getter's output back to its setter does not restore the same state.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import com.bramerio.wuliuconsignor.MyApplication;

import java.io.Serializable;

public class PingJiaListDataBean implements Serializable {

    private int id;
    private String name;
    /**
     * Typed Object while priceUnitCN is a String, so callers must cast it before use.
     */
    private Object priceUnit;
    /**
     * Kept as double so fractional quantities survive storage, even though getQty returns an int.
     */
    private double qty;
    private String weightUnit;
    /**
     * Unlike qty, the total comes back from its getter as the full double, without truncation.
     */
    private double totalMoney;
    private String appraiserName;
    private String appraiserImage;
    private String appraiserByName;
    private String appraiserByImage;
    private int waybillId;
    private String billNo;
    private int appraiserId;
    private int appraiserById;
    private String content;
    private String evaluateType;
    /**
     * Stored and returned as any int, with no range check.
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

    /**
     * Casts toward zero: 3.7 returns 3 and -1.5 returns -1, and values beyond the int range clamp
     * to Integer.MAX_VALUE or Integer.MIN_VALUE. setQty(getQty()) therefore loses any fraction.
     */
    public int getQty() {
        return (int) qty;
    }

    public void setQty(double qty) {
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

    /**
     * Builds MyApplication.baseUrl + "/view/" + appraiserImage, so "p.jpg" becomes baseUrl
     * followed by "/view/p.jpg". A null name gives a path ending in "null".
     */
    public String getAppraiserImage() {
        return MyApplication.baseUrl+"/view/" + appraiserImage;
    }

    /**
     * Expects the bare name; passing in a full address from getAppraiserImage would make that
     * getter prefix it a second time.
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

    /**
     * Applies the same prefixing as getAppraiserImage to the other side's image.
     */
    public String getAppraiserByImage() {
        return MyApplication.baseUrl+"/view/" + appraiserByImage;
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
