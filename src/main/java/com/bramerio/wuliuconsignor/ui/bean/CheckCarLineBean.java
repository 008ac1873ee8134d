/*
 * A car on one of the user's waybills for the positioning list: the driver's name and logo, the
 * plate number, and the route's start and end province and city.
 */
package com.bramerio.wuliuconsignor.ui.bean;

/**
 * A car on one of my waybills, for the positioning list.
 */
public class CheckCarLineBean {

    /**
     * Unlike the waybill point beans, this class is not Serializable, so it cannot be put into an
     * Intent as a Serializable extra.
     */
    private String driverName;
    private String driverLogo;
    /**
     * All fields are Strings with no format checks, and any may be null when the reply lacks it.
     * The route goes down to city level only, with no county.
     */
    private String carNo;
    private String startProvince;
    private String startCity;
    private String endProvince;
    private String endCity;

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverLogo() {
        return driverLogo;
    }

    public void setDriverLogo(String driverLogo) {
        this.driverLogo = driverLogo;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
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
}
