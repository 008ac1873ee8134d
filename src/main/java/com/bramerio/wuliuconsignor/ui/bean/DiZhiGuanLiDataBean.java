/*
 * A saved address: its owner and type, contact name and phone, province, city, county and street,
 * its map coordinates, and when it was created.
 */
package com.bramerio.wuliuconsignor.ui.bean;

/**
 * A saved address of the address book (ofenLocation/*), also sent as oftenAddress at registration.
 */
public class DiZhiGuanLiDataBean {

    /**
     * id and cargoOwnerId are ints, so an address built on the client holds 0 for both until real
     * values are set. When a list of these goes out as oftenAddress, those zeros are part of each
     * object, not null.
     */
    private int id;
    private int cargoOwnerId;
    private String type;
    private String name;
    private String tel;
    private String province;
    private String city;
    private String county;
    private String detailedAddress;
    /**
     * Primitive doubles read 0.0 by default, so an address saved without a map pick holds 0.0, 0.0
     * rather than null. The field order here is longitude before latitude.
     */
    private double longitude;
    private double latitude;
    /**
     * Kept as the server's text and not parsed here.
     */
    private String createDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCargoOwnerId() {
        return cargoOwnerId;
    }

    public void setCargoOwnerId(int cargoOwnerId) {
        this.cargoOwnerId = cargoOwnerId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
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

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
