/*
 * Holds one record as plain fields with getters and setters, two of which change what they return:
 * getUnitPrice gives the stored double as text with two decimals, and getMatterPrice truncates its
 * double to a whole number. Unit and matter prices each have an int setter and a double setter,
 * and both store into the same double field. A list of CargoMatterInfos items and an untyped cargo
 * value travel with the record. The class is Serializable, so it can be passed whole wherever Java
 * serialization is used.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.io.Serializable;
import java.util.List;

public class FaHuoXiangQingZhongBiaoDataBean implements Serializable {

    private int id;
    /**
     * Typed Object, so it keeps whatever value is assigned, and callers must cast it before use.
     */
    private Object cargo;
    private int cargoId;
    private int createBy;
    private int carOwnnerId;
    private int cargoOwnerId;
    private String status;
    private String carOwnerName;
    private String cargoOwnerName;
    private String unit;
    private double unitPrice;
    private String totalAmount;
    private double matterPrice;
    /**
     * Has no access modifier, so other classes in this package can read or replace the list
     * directly as well as through its getter and setter.
     */
    List<CargoMatterInfos> cargoMatterInfos;
    private String cargoStatus;
    private String loadDate;
    private String createDate;
    private String unitCN;
    private String statusCN;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setMatterPrice(double matterPrice) {
        this.matterPrice = matterPrice;
    }

    public List<CargoMatterInfos> getCargoMatterInfos() {
        return cargoMatterInfos;
    }

    public void setCargoMatterInfos(List<CargoMatterInfos> cargoMatterInfos) {
        this.cargoMatterInfos = cargoMatterInfos;
    }

    public String getCargoStatus() {
        return cargoStatus;
    }

    public void setCargoStatus(String cargoStatus) {
        this.cargoStatus = cargoStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getCargo() {
        return cargo;
    }

    public void setCargo(Object cargo) {
        this.cargo = cargo;
    }

    public String getCarOwnerName() {
        return carOwnerName;
    }

    public void setCarOwnerName(String carOwnerName) {
        this.carOwnerName = carOwnerName;
    }

    public String getCargoOwnerName() {
        return cargoOwnerName;
    }

    public void setCargoOwnerName(String cargoOwnerName) {
        this.cargoOwnerName = cargoOwnerName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Returns text rather than the stored double, rounded half-up to two places by String.format;
     * for example 12.5 gives "12.50" and 3.456 gives "3.46". The default locale decides the
     * decimal separator.
     */
    public String getUnitPrice() {
        return String.format("%.2f",unitPrice);
    }

    /**
     * Overload of the double setter near the top of the class: an int argument selects this one
     * and is widened to double, so both setters fill the same field.
     */
    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getCargoId() {
        return cargoId;
    }

    public void setCargoId(int cargoId) {
        this.cargoId = cargoId;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public int getCarOwnnerId() {
        return carOwnnerId;
    }

    public void setCarOwnnerId(int carOwnnerId) {
        this.carOwnnerId = carOwnnerId;
    }

    public int getCargoOwnerId() {
        return cargoOwnerId;
    }

    public void setCargoOwnerId(int cargoOwnerId) {
        this.cargoOwnerId = cargoOwnerId;
    }

    /**
     * The value is cast to int and then widened back to double, so it rounds toward zero: 7.9
     * returns 7.0 and -7.9 returns -7.0. Values beyond the int range clamp to its limits.
     */
    public double getMatterPrice() {
        // Drops the fractional part of the price
        return (int)matterPrice;
    }

    /**
     * Stores the int widened to double, like the double overload; the getter above still truncates
     * whatever was stored.
     */
    public void setMatterPrice(int matterPrice) {
        this.matterPrice = matterPrice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLoadDate() {
        return loadDate;
    }

    public void setLoadDate(String loadDate) {
        this.loadDate = loadDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUnitCN() {
        return unitCN;
    }

    public void setUnitCN(String unitCN) {
        this.unitCN = unitCN;
    }

    public String getStatusCN() {
        return statusCN;
    }

    public void setStatusCN(String statusCN) {
        this.statusCN = statusCN;
    }
}
