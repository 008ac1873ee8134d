/*
 * Plain mutable data holder for one record: each private field is read and written through a
 * getter and setter that only return or store the value, with no validation, conversion or
 * computed members. Nested collections hold BillLocationsBean and LaHuoLiuChengBean objects, and
 * YunDanDataBean keeps a list of these records, so an instance usually travels inside that larger
 * object. Until a setter runs, int fields read 0 and every reference field, including the three
 * lists, reads null.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes every non-null field, so whatever is stored in the
 * Object-typed fields and the list elements must itself be serializable or writing fails with
 * NotSerializableException. No serialVersionUID is declared, so the runtime derives one from the
 * class layout; adding, removing or retyping a field makes previously serialized instances
 * unreadable.
 */
public class WaybillDetailsBean implements Serializable {

    private int id;
    private String carNo;
    private String driverName;
    private String driverIdCard;
    private String driverTel;
    private String supercargoName;
    private String supercargoIdCard;
    private String supercargoTel;
    private String billNo;
    /**
     * waybillName is typed Object while waybillNameCN is a String, so a caller gets back whatever
     * value was set and must check or cast it before treating it as text.
     */
    private Object waybillName;
    private int carId;
    private int driverId;
    private int supercargoId;
    /**
     * qty is a bare int; weightUnit and weightUnitCN are stored separately, and nothing here ties
     * their values to it or to each other.
     */
    private int qty;
    private int waybillId;
    private String weightUnit;
    private Object flowName;
    /**
     * createDate and createDateCN are independent strings, and neither setter updates the other,
     * so whoever builds the bean must fill both.
     */
    private String createDate;
    private String createDateCN;
    private String weightUnitCN;
    private String flowNameCN;
    private String waybillNameCN;
    /**
     * The four start and end location fields are typed Object, not String; each returns exactly
     * what was passed to its setter, and null means it was never set.
     */
    private Object startProvince;
    private Object startCity;
    private Object endProvince;
    private Object endCity;
    /**
     * Two-level list whose outer list holds lists of BillLocationsBean, kept apart from the flat
     * billLocations list; neither is derived from the other, so each must be set on its own.
     */
    private List<List<BillLocationsBean>> billLocationDetails;
    private List<LaHuoLiuChengBean> transportRecords;
    private List<BillLocationsBean> billLocations;

    /**
     * Returns the stored outer list itself, so adding to or removing from it, or from any inner
     * list, changes this bean's contents.
     */
    public List<List<BillLocationsBean>> getBillLocationDetails() {
        return billLocationDetails;
    }

    public void setBillLocationDetails(List<List<BillLocationsBean>> billLocationDetails) {
        this.billLocationDetails = billLocationDetails;
    }

    public Object getStartProvince() {
        return startProvince;
    }

    public void setStartProvince(Object startProvince) {
        this.startProvince = startProvince;
    }

    public Object getStartCity() {
        return startCity;
    }

    public void setStartCity(Object startCity) {
        this.startCity = startCity;
    }

    public Object getEndProvince() {
        return endProvince;
    }

    public void setEndProvince(Object endProvince) {
        this.endProvince = endProvince;
    }

    public Object getEndCity() {
        return endCity;
    }

    public void setEndCity(Object endCity) {
        this.endCity = endCity;
    }

    public String getCreateDateCN() {
        return createDateCN;
    }

    public void setCreateDateCN(String createDateCN) {
        this.createDateCN = createDateCN;
    }

    public List<LaHuoLiuChengBean> getTransportRecords() {
        return transportRecords;
    }

    public void setTransportRecords(List<LaHuoLiuChengBean> transportRecords) {
        this.transportRecords = transportRecords;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverIdCard() {
        return driverIdCard;
    }

    public void setDriverIdCard(String driverIdCard) {
        this.driverIdCard = driverIdCard;
    }

    public String getDriverTel() {
        return driverTel;
    }

    public void setDriverTel(String driverTel) {
        this.driverTel = driverTel;
    }

    public String getSupercargoName() {
        return supercargoName;
    }

    public void setSupercargoName(String supercargoName) {
        this.supercargoName = supercargoName;
    }

    public String getSupercargoIdCard() {
        return supercargoIdCard;
    }

    public void setSupercargoIdCard(String supercargoIdCard) {
        this.supercargoIdCard = supercargoIdCard;
    }

    public String getSupercargoTel() {
        return supercargoTel;
    }

    public void setSupercargoTel(String supercargoTel) {
        this.supercargoTel = supercargoTel;
    }

    public Object getWaybillName() {
        return waybillName;
    }

    public void setWaybillName(Object waybillName) {
        this.waybillName = waybillName;
    }

    public int getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(int waybillId) {
        this.waybillId = waybillId;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public int getSupercargoId() {
        return supercargoId;
    }

    public void setSupercargoId(int supercargoId) {
        this.supercargoId = supercargoId;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public Object getFlowName() {
        return flowName;
    }

    public void setFlowName(Object flowName) {
        this.flowName = flowName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getWeightUnitCN() {
        return weightUnitCN;
    }

    public void setWeightUnitCN(String weightUnitCN) {
        this.weightUnitCN = weightUnitCN;
    }

    public String getFlowNameCN() {
        return flowNameCN;
    }

    public void setFlowNameCN(String flowNameCN) {
        this.flowNameCN = flowNameCN;
    }

    public String getWaybillNameCN() {
        return waybillNameCN;
    }

    public void setWaybillNameCN(String waybillNameCN) {
        this.waybillNameCN = waybillNameCN;
    }

    /**
     * Returns the held list by reference, or null until setBillLocations has run, so callers must
     * null-check before iterating.
     */
    public List<BillLocationsBean> getBillLocations() {
        return billLocations;
    }

    public void setBillLocations(List<BillLocationsBean> billLocations) {
        this.billLocations = billLocations;
    }
}
