/*
 * One car a truck source offers, with how many are free and the display text of its pricing
 * method.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.io.Serializable;

/**
 * A car offered by a truck source.
 */
public class CarSourceCarsBean implements Serializable {

    /**
     * Serializing this object also serializes car, so CarBean must also be Serializable, or Java
     * serialization throws NotSerializableException.
     */
    private CarBean car;
    private int freeQty;
    private String valuationMethodCN;

    public CarBean getCar() {
        return car;
    }

    public void setCar(CarBean car) {
        this.car = car;
    }

    public int getFreeQty() {
        return freeQty;
    }

    public void setFreeQty(int freeQty) {
        this.freeQty = freeQty;
    }

    public String getValuationMethodCN() {
        return valuationMethodCN;
    }

    public void setValuationMethodCN(String valuationMethodCN) {
        this.valuationMethodCN = valuationMethodCN;
    }
}
