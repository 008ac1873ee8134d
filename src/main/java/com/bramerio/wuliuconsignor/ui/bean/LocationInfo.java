/*
 * A place picked on the map: its name and address, the provence, city and qu, and its latitude and
 * lonTitude.
 */
package com.bramerio.wuliuconsignor.ui.bean;

/**
 * A place found on the map picker.
 */
public class LocationInfo {

    private String name;
    private String address;
    /**
     * Callers use the accessor names exactly as written (getProvence, getQu, getLonTitude), so
     * renaming a field means renaming the methods they call.
     */
    private String provence;
    private String city;
    private String qu;
    /**
     * Primitive doubles, so they read 0.0 when not set and are never null.
     */
    private double latitude;
    private double lonTitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvence() {
        return provence;
    }

    public void setProvence(String provence) {
        this.provence = provence;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getQu() {
        return qu;
    }

    public void setQu(String qu) {
        this.qu = qu;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLonTitude() {
        return lonTitude;
    }

    public void setLonTitude(double lonTitude) {
        this.lonTitude = lonTitude;
    }
}
