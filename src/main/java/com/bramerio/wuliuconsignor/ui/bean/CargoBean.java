/*
 * Carries one cargo listing as serializable plain data: goods details, quantities, route
 * endpoints, dates, pricing, and codes paired with *CN labels. It also holds a nested list of
 * CargoLocationsBean groups. Most accessors pass values straight through, but the three price
 * getters cut their stored double down to a whole number, and two of the three price setters
 * accept only int. Many fields are typed Object and hold whatever is assigned, so readers must
 * check types before casting.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance walks every field, including the Object-typed ones and the nested lists.
 * Each value stored there must itself be serializable, or writing fails with
 * NotSerializableException.
 */
public class CargoBean implements Serializable {

    private int id;
    /**
     * Volume, rating and the offer and focus markers are typed Object, not numbers or booleans.
     * Nothing converts them, so a reader gets back exactly the object that was put in, possibly
     * null.
     */
    private Object volume;
    private Object levelAVG;
    private Object isOffer;
    private Object isFocus;
    /**
     * This field is an untyped Object, unlike cargoLocationDetail below, which holds typed
     * location groups; the two are set independently.
     */
    private Object cargoLocations;
    private Object cargoOwnerName;
    private Object cargoOwnerTel;
    private Object cargoMatterCount;
    private Object cargoMatter;
    private Object cargoMatters;
    private String name;
    private String logo;
    /**
     * qty and weightUnit are stored apart: the count is read against the unit, and neither setter
     * checks the other.
     */
    private int qty;
    /**
     * The boolean flags read false until set, so a missing value and an explicit false look the
     * same.
     */
    private boolean mulShipment;
    private boolean mulUnload;
    private boolean packaged;
    /**
     * All three prices are stored as doubles. Only setRealPrice can put a fraction in; the matter
     * and market prices arrive as whole numbers through their int setters.
     */
    private double matterPrice;
    private double realPrice;
    private double marketPrice;
    /**
     * The start and end locations are three loose strings each, and no step checks that a city
     * belongs to its province.
     */
    private String startProvince;
    private String startCity;
    private String startCountry;
    private String endProvince;
    private String endCity;
    private String endCountry;
    private Object line;
    private boolean canShare;
    /**
     * Dates are kept as strings in whatever format was assigned, and nothing here parses or
     * compares them.
     */
    private String arrivalDate;
    private String pickupDate;
    private String endDate;
    private String remark;
    private int createBy;
    private String createDate;
    private String weightUnit;
    private String tenderWay;
    private String payType;
    private String priceUnit;
    private Object priceType;
    private String carType;
    private String status;
    private String nameCN;
    private String weightUnitCN;
    private String statusCN;
    private String carTypeCN;
    private String tenderWayCN;
    private String payTypeCN;
    private String priceUnitCN;
    private String priceTypeCN;
    /**
     * The outer list holds groups and each inner list holds the CargoLocationsBean entries of one
     * group. The field is null until set, and either level may be empty.
     */
    private List<List<CargoLocationsBean>> cargoLocationDetail;

    /**
     * Returns the stored nested list itself, so edits made through the result change this bean.
     */
    public List<List<CargoLocationsBean>> getCargoLocationDetail() {
        return cargoLocationDetail;
    }

    public void setCargoLocationDetail(List<List<CargoLocationsBean>> cargoLocationDetail) {
        this.cargoLocationDetail = cargoLocationDetail;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getVolume() {
        return volume;
    }

    public void setVolume(Object volume) {
        this.volume = volume;
    }


    public Object getLevelAVG() {
        return levelAVG;
    }

    public void setLevelAVG(Object levelAVG) {
        this.levelAVG = levelAVG;
    }

    public Object getIsOffer() {
        return isOffer;
    }

    public void setIsOffer(Object isOffer) {
        this.isOffer = isOffer;
    }

    public Object getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(Object isFocus) {
        this.isFocus = isFocus;
    }

    public Object getCargoLocations() {
        return cargoLocations;
    }

    public void setCargoLocations(Object cargoLocations) {
        this.cargoLocations = cargoLocations;
    }

    public Object getCargoOwnerName() {
        return cargoOwnerName;
    }

    public void setCargoOwnerName(Object cargoOwnerName) {
        this.cargoOwnerName = cargoOwnerName;
    }

    public Object getCargoOwnerTel() {
        return cargoOwnerTel;
    }

    public void setCargoOwnerTel(Object cargoOwnerTel) {
        this.cargoOwnerTel = cargoOwnerTel;
    }

    public Object getCargoMatterCount() {
        return cargoMatterCount;
    }

    public void setCargoMatterCount(Object cargoMatterCount) {
        this.cargoMatterCount = cargoMatterCount;
    }

    public Object getCargoMatter() {
        return cargoMatter;
    }

    public void setCargoMatter(Object cargoMatter) {
        this.cargoMatter = cargoMatter;
    }

    public Object getCargoMatters() {
        return cargoMatters;
    }

    public void setCargoMatters(Object cargoMatters) {
        this.cargoMatters = cargoMatters;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public boolean isMulShipment() {
        return mulShipment;
    }

    public void setMulShipment(boolean mulShipment) {
        this.mulShipment = mulShipment;
    }

    public boolean isMulUnload() {
        return mulUnload;
    }

    public void setMulUnload(boolean mulUnload) {
        this.mulUnload = mulUnload;
    }

    public boolean isPackaged() {
        return packaged;
    }

    public void setPackaged(boolean packaged) {
        this.packaged = packaged;
    }

    // Prices are returned truncated to whole numbers.
    public double getMatterPrice() {
        // The (int) cast rounds toward zero and the result is widened back to double, so 12.9
        // becomes 12.0 and -3.7 becomes -3.0. Values beyond the int range saturate, so 3.0E9
        // returns 2147483647.0, and NaN returns 0.0.
        return ((int) matterPrice);
    }

    /**
     * Takes an int, so any value set through this method is whole. A fractional price must be
     * rounded by the caller before it is passed in.
     */
    public void setMatterPrice(int matterPrice) {
        this.matterPrice = matterPrice;
    }

    /**
     * Truncates the same way as getMatterPrice, so a stored 99.99 comes back as 99.0 even though
     * setRealPrice accepted the fraction.
     */
    public double getRealPrice() {
        return ((int) realPrice);
    }

    /**
     * Unlike the other two price setters, this one takes a double, so fractions are stored and
     * dropped only when the getter reads them.
     */
    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    /**
     * Truncates like the other price getters. A value that arrived through setMarketPrice is
     * already whole, so the cast returns the same number for it.
     */
    public double getMarketPrice() {
        return ((int) marketPrice);
    }

    /**
     * The int is widened on assignment, so 250 is stored as 250.0.
     */
    public void setMarketPrice(int marketPrice) {
        this.marketPrice = marketPrice;
    }


    public String getStartProvince() {
        return startProvince;
    }

    public void setStartProvince(String startProvince) {
        this.startProvince = startProvince;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getStartCountry() {
        return startCountry;
    }

    public void setStartCountry(String startCountry) {
        this.startCountry = startCountry;
    }

    public String getEndProvince() {
        return endProvince;
    }

    public void setEndProvince(String endProvince) {
        this.endProvince = endProvince;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public String getEndCountry() {
        return endCountry;
    }

    public void setEndCountry(String endCountry) {
        this.endCountry = endCountry;
    }

    public Object getLine() {
        return line;
    }

    public void setLine(Object line) {
        this.line = line;
    }

    public boolean isCanShare() {
        return canShare;
    }

    public void setCanShare(boolean canShare) {
        this.canShare = canShare;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getPickupDate() {
        return pickupDate;
    }

    public void setPickupDate(String pickupDate) {
        this.pickupDate = pickupDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public String getTenderWay() {
        return tenderWay;
    }

    public void setTenderWay(String tenderWay) {
        this.tenderWay = tenderWay;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    /**
     * priceType is an untyped Object while priceTypeCN is a String, and this getter hands back
     * whatever was stored without conversion.
     */
    public Object getPriceType() {
        return priceType;
    }

    public void setPriceType(Object priceType) {
        this.priceType = priceType;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNameCN() {
        return nameCN;
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
    }

    public String getWeightUnitCN() {
        return weightUnitCN;
    }

    public void setWeightUnitCN(String weightUnitCN) {
        this.weightUnitCN = weightUnitCN;
    }

    /**
     * Each *CN field is set on its own, so changing status, carType or another code field leaves
     * its *CN partner unchanged.
     */
    public String getStatusCN() {
        return statusCN;
    }

    public void setStatusCN(String statusCN) {
        this.statusCN = statusCN;
    }

    public String getCarTypeCN() {
        return carTypeCN;
    }

    public void setCarTypeCN(String carTypeCN) {
        this.carTypeCN = carTypeCN;
    }

    public String getTenderWayCN() {
        return tenderWayCN;
    }

    public void setTenderWayCN(String tenderWayCN) {
        this.tenderWayCN = tenderWayCN;
    }

    public String getPayTypeCN() {
        return payTypeCN;
    }

    public void setPayTypeCN(String payTypeCN) {
        this.payTypeCN = payTypeCN;
    }

    public String getPriceUnitCN() {
        return priceUnitCN;
    }

    public void setPriceUnitCN(String priceUnitCN) {
        this.priceUnitCN = priceUnitCN;
    }

    public String getPriceTypeCN() {
        return priceTypeCN;
    }

    public void setPriceTypeCN(String priceTypeCN) {
        this.priceTypeCN = priceTypeCN;
    }
}
