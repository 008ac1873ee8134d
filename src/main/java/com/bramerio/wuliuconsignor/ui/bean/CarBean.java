/*
 * Holds one vehicle record as plain data in a serializable bean. Its private fields are read and
 * written only through matching getters and setters, with no checks, defaults or derived values
 * beyond Java's own 0, false and null. Code fields such as status, carType, carUnit, carLength and
 * approveStatus sit beside *CN fields, and the class never links the two, so whoever fills one
 * must fill the other. Fields typed Object accept any value, so readers must check the runtime
 * type before casting.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.io.Serializable;

/**
 * Because it implements Serializable, writing an instance out walks every field, including the
 * Object-typed ones. A value stored there that is not itself serializable makes the write fail
 * with NotSerializableException.
 */
public class CarBean implements Serializable {

    /**
     * Primitive int fields such as this one read as 0 until set, so a 0 cannot be told apart from
     * a value that was never supplied.
     */
    private int id;
    private String carNo;
    private int carLoad;
    private String carUnit;
    private String carType;
    private int driverId;
    private int supercargoId;
    /**
     * Position and address are kept as Object rather than as numbers or strings. Nothing here
     * parses or validates them, so a caller that wants coordinates must test the runtime type
     * first.
     */
    private Object currentLongitude;
    private Object currentLatitude;
    private Object currentAddress;
    /**
     * This flag and storeQty below are stored independently, so setting one never adjusts the
     * other.
     */
    private boolean mulStore;
    private int storeQty;
    private String status;
    /**
     * It is read through isIsDelete and written through setIsDelete, so the accessors carry the
     * doubled prefix rather than isDelete and setDelete.
     */
    private boolean isDelete;
    private int createBy;
    private String createDate;
    private String createDateCN;
    private int carOwnerId;
    private String carLength;
    /**
     * Owner, driver and supercargo each appear as an int id, a name and an object. The three are
     * set separately and never checked against each other.
     */
    private Object carOwnerName;
    private Object carOwner;
    private String driverName;
    private Object driver;
    private Object supercargoName;
    private Object supercargo;
    private String approveStatus;
    private Object approveContentCN;
    private String carTypeCN;
    private String statusCN;
    private String approveStatusCN;
    private String carUnitCN;
    private String carLengthCN;
    /**
     * The getter returns this value exactly as stored, with no base address prepended, unlike
     * getAppraiserImage in CheYuanPinLunListBean.
     */
    private String driverLogo;

    public String getDriverLogo() {
        return driverLogo;
    }

    public void setDriverLogo(String driverLogo) {
        this.driverLogo = driverLogo;
    }
    /**
     * createDate and createDateCN are two separate strings, and neither is ever formatted from the
     * other.
     */
    public String getCreateDateCN() {
        return createDateCN;
    }

    public void setCreateDateCN(String createDateCN) {
        this.createDateCN = createDateCN;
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

    public int getCarLoad() {
        return carLoad;
    }

    public void setCarLoad(int carLoad) {
        this.carLoad = carLoad;
    }

    public String getCarUnit() {
        return carUnit;
    }

    public void setCarUnit(String carUnit) {
        this.carUnit = carUnit;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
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

    /**
     * Returns the stored reference itself, so changes made through a mutable object returned here
     * also show in this bean.
     */
    public Object getCurrentLongitude() {
        return currentLongitude;
    }

    public void setCurrentLongitude(Object currentLongitude) {
        this.currentLongitude = currentLongitude;
    }

    public Object getCurrentLatitude() {
        return currentLatitude;
    }

    public void setCurrentLatitude(Object currentLatitude) {
        this.currentLatitude = currentLatitude;
    }

    public Object getCurrentAddress() {
        return currentAddress;
    }

    public void setCurrentAddress(Object currentAddress) {
        this.currentAddress = currentAddress;
    }

    public boolean isMulStore() {
        return mulStore;
    }

    public void setMulStore(boolean mulStore) {
        this.mulStore = mulStore;
    }

    public int getStoreQty() {
        return storeQty;
    }

    public void setStoreQty(int storeQty) {
        this.storeQty = storeQty;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns false for a fresh instance, because the boolean field defaults to false.
     */
    public boolean isIsDelete() {
        return isDelete;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getCarOwnerId() {
        return carOwnerId;
    }

    public void setCarOwnerId(int carOwnerId) {
        this.carOwnerId = carOwnerId;
    }

    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public Object getCarOwnerName() {
        return carOwnerName;
    }

    public void setCarOwnerName(Object carOwnerName) {
        this.carOwnerName = carOwnerName;
    }

    public Object getCarOwner() {
        return carOwner;
    }

    public void setCarOwner(Object carOwner) {
        this.carOwner = carOwner;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public Object getDriver() {
        return driver;
    }

    public void setDriver(Object driver) {
        this.driver = driver;
    }

    public Object getSupercargoName() {
        return supercargoName;
    }

    public void setSupercargoName(Object supercargoName) {
        this.supercargoName = supercargoName;
    }

    public Object getSupercargo() {
        return supercargo;
    }

    public void setSupercargo(Object supercargo) {
        this.supercargo = supercargo;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(String approveStatus) {
        this.approveStatus = approveStatus;
    }

    public Object getApproveContentCN() {
        return approveContentCN;
    }

    public void setApproveContentCN(Object approveContentCN) {
        this.approveContentCN = approveContentCN;
    }

    public String getCarTypeCN() {
        return carTypeCN;
    }

    public void setCarTypeCN(String carTypeCN) {
        this.carTypeCN = carTypeCN;
    }

    public String getStatusCN() {
        return statusCN;
    }

    public void setStatusCN(String statusCN) {
        this.statusCN = statusCN;
    }

    public String getApproveStatusCN() {
        return approveStatusCN;
    }

    public void setApproveStatusCN(String approveStatusCN) {
        this.approveStatusCN = approveStatusCN;
    }

    public String getCarUnitCN() {
        return carUnitCN;
    }

    public void setCarUnitCN(String carUnitCN) {
        this.carUnitCN = carUnitCN;
    }

    public String getCarLengthCN() {
        return carLengthCN;
    }

    public void setCarLengthCN(String carLengthCN) {
        this.carLengthCN = carLengthCN;
    }
}
