/*
 * A loading or unloading point for the track map: its type, city, coordinates and load date.
 */
package com.bramerio.wuliuconsignor.ui.bean;

/**
 * A loading or unloading point shown on the car track map.
 */
public class LoadingListBean {

    private String type;
    private String city;
    /**
     * Primitive doubles, so a point without coordinates reads 0.0, 0.0. A map would place the
     * marker there unless the caller filters such points out.
     */
    private double latitude;
    private double longitude;
    private String loadDate;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getLoadDate() {
        return loadDate;
    }

    public void setLoadDate(String loadDate) {
        this.loadDate = loadDate;
    }
}
