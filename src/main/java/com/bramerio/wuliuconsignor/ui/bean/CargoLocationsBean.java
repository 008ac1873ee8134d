/*
 * Describes one stop of a cargo source: whether it is a loading or unloading point, where it is,
 * how much goods are involved and when, and who to contact. The same object is filled on the
 * client before sending and filled from the server reply when read back, so every key has a
 * matching setter.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.io.Serializable;

/**
 * A loading or unloading point of a cargo source (type "loading_type" / "unloading_type"), as sent
 * in cargoLocationList and read back in the cargo details. endCity/endCounty are filled on the
 * client when a group of points is shown as one row; weightUnitCN is client-side as well. latitude/longitude
 * come from the chosen address and place the point's marker on the track map (loadingList).
 */
public class CargoLocationsBean implements Serializable {

    private String type;
    private String province;
    private String city;
    private String county;
    /**
     * qty is boxed, so an unset quantity is null rather than 0. Unboxing it into an int while it
     * is null throws NullPointerException.
     */
    private Integer qty;
    /**
     * loadDate and endDate are kept as text. Nothing here checks their format or that endDate
     * comes after loadDate.
     */
    private String loadDate;
    private String endDate;
    private String remark;
    private String name;
    private String endCity;
    private String endCounty;
    private String weightUnitCN;
    /**
     * Boxed like qty, so a point with no picked address keeps null coordinates instead of 0.0.
     * Unboxing a null value into a double throws NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    // the picked address book entry's contact and street
    private String tel;
    private String detailedAddress;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public String getLoadDate() {
        return loadDate;
    }

    public void setLoadDate(String loadDate) {
        this.loadDate = loadDate;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public String getEndCounty() {
        return endCounty;
    }

    public void setEndCounty(String endCounty) {
        this.endCounty = endCounty;
    }

    public String getWeightUnitCN() {
        return weightUnitCN;
    }

    public void setWeightUnitCN(String weightUnitCN) {
        this.weightUnitCN = weightUnitCN;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * tel and detailedAddress have setters but no getters, so Java code can write them but cannot
     * read them back through this class.
     */
    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }
}
