/*
 * A truck source's regular route, from a start province and city to an end province and city, with
 * how often it runs. It is Serializable because it sits in CheYuanListBean's carRecordPlaces,
 * which is serialized as a whole.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.io.Serializable;

/**
 * A regular route of a truck source; frequency is trips a day.
 */
public class CarRecordPlacesBean implements Serializable {

    private String startProvince;
    private String startCity;
    private String endProvince;
    private String endCity;
    /**
     * An int, so a route with no frequency in the reply reads 0 rather than null.
     */
    private int frequency;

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

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }
}
