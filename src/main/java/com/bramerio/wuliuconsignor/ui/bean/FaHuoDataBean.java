/*
 * Holds one record of flat values, each in a private field whose getter and setter store and
 * return it unchanged, with no checks, conversion or derived values. Fields are never linked:
 * status and statusCN, or cargoMatterCount and cargoMatters, are set independently, so keeping
 * them consistent falls to the caller. Unset references stay null, while numeric fields read 0 and
 * booleans false, so an unset id looks the same as an id of 0. As a Serializable class, every
 * field, the Object-typed ones included, is part of its serialized form.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes it, and instances serialized before the change then fail to
 * deserialize with InvalidClassException.
 */
public class FaHuoDataBean implements Serializable {
    /**
     * This and the other Object-typed fields (cargoMatter, cargoOwnerTel, realPrice, priceType,
     * line, cargoMatters, isFocus, isOffer, volume) accept any value or null, so readers must
     * check the runtime type with instanceof before casting, and a non-null value that is not
     * Serializable makes serialization of this record throw NotSerializableException.
     */
    private Object cargoLocations;
    private Object cargoMatter;
    private String cargoOwnerName;
    private Object cargoOwnerTel;
    /**
     * An int, so when never set it reads 0 rather than null.
     */
    private int createBy;
    private String createDate;
    private int id;
    /**
     * Kept as text, unlike the int marketPrice, so arithmetic needs parsing first:
     * Double.parseDouble("12.5") gives 12.5, while non-numeric text throws NumberFormatException.
     */
    private String matterPrice;
    private int qty;
    private Object realPrice;
    private String remark;
    private String weightUnit;
    private String name;
    private String status;
    private String tenderWay;
    private String logo;
    private String payType;
    private String priceUnit;
    /**
     * These three flags read false until set, and their getters use the is prefix, as in
     * isMulShipment, rather than get.
     */
    private boolean mulShipment;
    private boolean mulUnload;
    private boolean packaged;
    private Object priceType;
    private String carType;
    private Object line;
    /**
     * The date fields are stored as given with no parsing, so their format is whatever the setter
     * received; compareTo orders them by characters, which matches time order only when every
     * value shares one fixed-width layout.
     */
    private String arrivalDate;
    private String pickupDate;
    private String endDate;
    private String startProvince;
    private String startCity;
    private String startCountry;
    private String endProvince;
    private String endCity;
    private String endCountry;
    /**
     * Set separately from cargoMatters; nothing here counts that value, so the two can disagree.
     */
    private int cargoMatterCount;
    private Object cargoMatters;
    /**
     * Whole numbers only, and with no double setter a fractional price must be rounded or
     * truncated by the caller before setMarketPrice.
     */
    private int marketPrice;
    private Object isFocus;
    private Object isOffer;
    /**
     * Reads 0.0 both when never set and when set to zero.
     */
    private double levelAVG;
    private Object volume;
    /**
     * Each CN-suffixed field is stored apart from its partner, nameCN beside name, statusCN beside
     * status and so on, so setting one never changes the other.
     */
    private String nameCN;
    private String weightUnitCN;
    private String statusCN;
    private String carTypeCN;
    private String tenderWayCN;
    private String payTypeCN;
    private String priceUnitCN;
    private String priceTypeCN;
    private boolean canShare;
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

    /**
     * Returns Object here, whereas FaHuoXiangQingBean types its cargoLocations as a List of
     * CargoLocationsBean, so moving data between the two needs a cast or conversion.
     */
    public Object getCargoLocations() {
        return cargoLocations;
    }

    public void setCargoLocations(Object cargoLocations) {
        this.cargoLocations = cargoLocations;
    }

    public String getCargoOwnerName() {
        return cargoOwnerName;
    }

    public void setCargoOwnerName(String cargoOwnerName) {
        this.cargoOwnerName = cargoOwnerName;
    }

    /**
     * Object here but String in FaHuoXiangQingBean, so a value copied across must be converted,
     * for example with String.valueOf, which turns a null reference into the text null.
     */
    public Object getCargoOwnerTel() {
        return cargoOwnerTel;
    }

    public void setCargoOwnerTel(Object cargoOwnerTel) {
        this.cargoOwnerTel = cargoOwnerTel;
    }

    public int getCargoMatterCount() {
        return cargoMatterCount;
    }

    public void setCargoMatterCount(int cargoMatterCount) {
        this.cargoMatterCount = cargoMatterCount;
    }

    /**
     * Object here, while FaHuoXiangQingBean holds a FaHuoXiangQingZhongBiaoDataBean in its
     * cargoMatter field.
     */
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

    public String getMatterPrice() {
        return matterPrice;
    }

    public void setMatterPrice(String matterPrice) {
        this.matterPrice = matterPrice;
    }

    public Object getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(Object realPrice) {
        this.realPrice = realPrice;
    }

    /**
     * Returns int, while FaHuoXiangQingBean keeps its marketPrice as a double.
     */
    public int getMarketPrice() {
        return marketPrice;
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

    /**
     * A String even though priceType is Object; the two are read and written separately.
     */
    public String getPriceTypeCN() {
        return priceTypeCN;
    }

    public void setPriceTypeCN(String priceTypeCN) {
        this.priceTypeCN = priceTypeCN;
    }
}
