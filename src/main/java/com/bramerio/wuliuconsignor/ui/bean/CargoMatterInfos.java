/*
 * One cargo line of a bid: the goods name, quantity, unit price, and the start and end cities.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.io.Serializable;

/**
 * One cargo line of a bid.
 */
public class CargoMatterInfos implements Serializable {

    private String name;
    /**
     * qty and price are primitives, so a missing value reads 0 or 0.0. price is a double, so sums
     * of prices can carry binary rounding error, for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private int qty;
    private double price;
    private String startCity;
    private String endCity;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }
}
