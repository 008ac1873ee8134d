/*
 * A car track point: when it was taken, the city, county and address, and its coordinates.
 */
package com.bramerio.wuliuconsignor.ui.bean;

/**
 * One point of a car track.
 */
public class CarLocationDataBean {

    /**
     * Kept as the server's text; nothing here parses it or orders points by it.
     */
    private String createDate;
    private String city;
    private String county;
    private String currentAddress;
    /**
     * Both coordinates are primitive doubles, so a point missing from the reply reads 0.0 rather
     * than null. A caller cannot tell an absent coordinate from a real 0.0.
     */
    private double currentLatitude;
    private double currentLongitude;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    public String getCurrentAddress() {
        return currentAddress;
    }

    public void setCurrentAddress(String currentAddress) {
        this.currentAddress = currentAddress;
    }

    public double getCurrentLatitude() {
        return currentLatitude;
    }

    public void setCurrentLatitude(double currentLatitude) {
        this.currentLatitude = currentLatitude;
    }

    public double getCurrentLongitude() {
        return currentLongitude;
    }

    public void setCurrentLongitude(double currentLongitude) {
        this.currentLongitude = currentLongitude;
    }
}
