/*
 * Carries only the city of a waybill point. It is Serializable so it can travel inside a
 * serialized waybill detail.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.io.Serializable;

/**
 * A loading or unloading point of a waybill detail.
 */
public class BillLocationsBean implements Serializable {

    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
