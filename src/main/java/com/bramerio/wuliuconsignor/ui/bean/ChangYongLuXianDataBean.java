/*
 * A frequent route from a begin city and county to an end city and county, identified by id.
 */
package com.bramerio.wuliuconsignor.ui.bean;

/**
 * A frequent route; also the reply of adding one.
 */
public class ChangYongLuXianDataBean {

    /**
     * An int id, so a reply without one reads 0.
     */
    private int id;
    /**
     * The route keys here are begin and end, not the start and end pairs used by
     * CarRecordPlacesBean and CheckCarLineBean, so the two kinds of route cannot be copied field
     * for field by name.
     */
    private String beginCity;
    private String beginCounty;
    private String endCity;
    private String endCounty;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBeginCity() {
        return beginCity;
    }

    public void setBeginCity(String beginCity) {
        this.beginCity = beginCity;
    }

    public String getBeginCounty() {
        return beginCounty;
    }

    public void setBeginCounty(String beginCounty) {
        this.beginCounty = beginCounty;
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
}
