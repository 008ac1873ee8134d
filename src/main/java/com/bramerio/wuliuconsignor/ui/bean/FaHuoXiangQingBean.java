/*
 * Holds one detail record: most fields are plain values with getters and setters that store and
 * return them unchanged, while the cargo data is nested as a list of CargoLocationsBean, a list of
 * such lists, and a single FaHuoXiangQingZhongBiaoDataBean. Prices are the exception: matterPrice
 * and marketPrice are stored as double, each with an int and a double setter, but their getters
 * cast to int before returning, so fractions are dropped on the way out. The list getters return
 * the stored list itself, so a caller who modifies it changes this bean. Unset references read
 * null and unset numbers 0.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the default one tracks the class structure and changes when
 * fields change. Serializing succeeds only if the CargoLocationsBean and
 * FaHuoXiangQingZhongBiaoDataBean objects and any non-null Object-typed values reachable from it
 * are themselves Serializable; otherwise NotSerializableException is thrown.
 */
public class FaHuoXiangQingBean implements Serializable {
    private int id;
    private String startProvince;
    private String startCity;
    private String startCountry;
    private String endProvince;
    private String endCity;
    private String endCountry;
    private Object line;
    private boolean canShare;
    private String arrivalDate;
    private String pickupDate;
    private String endDate;
    private String remark;
    private int createBy;
    private String createDate;//时间
    private String weightUnit;
    private String tenderWay;
    private String payType;
    private String priceUnit;
    /**
     * Object-typed, so any value or null fits; readers must check the runtime type before casting,
     * and the same holds for line, volume, cargoMatters, realPrice, isFocus and isOffer.
     */
    private Object priceType;
    // 车辆类型
    private String carType;
    private String status;
    private String name;
    private Object volume;
    private String nameCN;
    private String weightUnitCN;
    private String tenderWayCN;
    private String payTypeCN;
    private String priceUnitCN;
    private String priceTypeCN;
    private String statusCN;
    private String carTypeCN;
    private List<CargoLocationsBean> cargoLocations;//货物的起始点途经点
    private String cargoOwnerName;
    /**
     * A String here, unlike the Object field of the same name in FaHuoDataBean.
     */
    private String cargoOwnerTel;
    private int cargoMatterCount;
    private Object cargoMatters;
    /**
     * Both price fields hold full double precision; only their getters drop the fraction.
     */
    private double marketPrice;
    private double matterPrice;
    private Object realPrice;
    private Object isFocus;
    private Object isOffer;
    private double levelAVG;
    private String logo;
    private int qty;
    private FaHuoXiangQingZhongBiaoDataBean cargoMatter;

    /**
     * Has no access modifier, so any class in the same package can read or replace it directly,
     * bypassing the getter and setter. Inner lists are kept as given, so any of them may be empty
     * or null.
     */
    List<List<CargoLocationsBean>> cargoLocationDetail;//货物的途经点

    private boolean mulShipment;//多点装货
    private boolean mulUnload; //多点卸货
    private boolean packaged; //包装

    /**
     * Overloaded with setMatterPrice(int) below; a double argument such as 12.75 lands here and is
     * stored in full, while an int argument such as 12 picks the int overload and is widened to
     * 12.0.
     */
    public void setMatterPrice(double matterPrice) {
        this.matterPrice = matterPrice;
    }

    /**
     * Same overload pair as the matter price: setMarketPrice(8.5) keeps 8.5 and setMarketPrice(8)
     * stores 8.0.
     */
    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    /**
     * Returns the stored outer list itself, not a copy, so edits through it change this bean.
     */
    public List<List<CargoLocationsBean>> getCargoLocationDetail() {
        return cargoLocationDetail;
    }

    public void setCargoLocationDetail(List<List<CargoLocationsBean>> cargoLocationDetail) {
        this.cargoLocationDetail = cargoLocationDetail;
    }

    /**
     * Returns the stored object itself, or null when the record has none set.
     */
    public FaHuoXiangQingZhongBiaoDataBean getCargoMatter() {
        return cargoMatter;
    }

    public void setCargoMatter(FaHuoXiangQingZhongBiaoDataBean cargoMatter) {
        this.cargoMatter = cargoMatter;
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

    /**
     * Returned at full precision, unlike getMatterPrice and getMarketPrice.
     */
    public double getLevelAVG() {
        return levelAVG;
    }

    public void setLevelAVG(double levelAVG) {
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

    public String getCargoOwnerName() {
        return cargoOwnerName;
    }

    public void setCargoOwnerName(String cargoOwnerName) {
        this.cargoOwnerName = cargoOwnerName;
    }

    public String getCargoOwnerTel() {
        return cargoOwnerTel;
    }

    public void setCargoOwnerTel(String cargoOwnerTel) {
        this.cargoOwnerTel = cargoOwnerTel;
    }

    /**
     * Set independently of cargoMatters; nothing here keeps the count in step.
     */
    public int getCargoMatterCount() {
        return cargoMatterCount;
    }

    public void setCargoMatterCount(int cargoMatterCount) {
        this.cargoMatterCount = cargoMatterCount;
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

    /**
     * Casts the stored double to int and widens it back, so the fraction is cut toward zero: 12.75
     * reads as 12.0 and -3.6 as -3.0. NaN reads as 0.0, and values beyond the int range come back
     * as 2147483647.0 or -2147483648.0; the field itself keeps the full value.
     */
    public double getMatterPrice() {

        return (int)matterPrice;
    }

    /**
     * Every int fits a double exactly, so this overload loses nothing when storing.
     */
    public void setMatterPrice(int matterPrice) {
        this.matterPrice = matterPrice;
    }

    public Object getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(Object realPrice) {
        this.realPrice = realPrice;
    }

    /**
     * Truncates the same way as getMatterPrice: a stored 99.99 reads back as 99.0.
     */
    public double getMarketPrice() {
        return (int)marketPrice;
    }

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

    /**
     * Dates are plain strings with no parsing or validation, so the stored format is whatever the
     * setter was given.
     */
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

    /**
     * Kept apart from name; setting one never updates the other, and the same holds for every
     * CN-suffixed field.
     */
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

    public List<CargoLocationsBean> getCargoLocations() {
        return cargoLocations;
    }

    /**
     * Stores the given list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setCargoLocations(List<CargoLocationsBean> cargoLocations) {
        this.cargoLocations = cargoLocations;
    }
}
