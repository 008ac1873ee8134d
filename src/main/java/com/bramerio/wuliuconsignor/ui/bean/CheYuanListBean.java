/*
 * Describes one truck source: the owner and contact, type texts, sharing and follow flags, status,
 * shipping range, counts, average rating, and two nested lists of regular routes and offered cars.
 * It is Serializable so the whole object, nested lists included, can go through Java
 * serialization. Every element type inside those lists must therefore be Serializable as well.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A truck source (车源), in the list and in the details.
 */
public class CheYuanListBean implements Serializable {

    /**
     * id is a primitive and reads 0 when absent. carOwnerId is boxed and stays null when the reply
     * carries no owner, so unboxing it needs a null check.
     */
    private int id;
    private Integer carOwnerId;
    private String carOwnerName;
    private String carOwnerTel;
    private String logo;
    private String name;
    private String typeCN;
    private String carTypeCN;
    /**
     * The accessors are isIsShare/setIsShare and isIsFocus/setIsFocus, so JavaBeans-style tools
     * see properties named isShare and isFocus, matching the field names.
     */
    private boolean isShare;
    private boolean isFocus;
    private String remark;
    private String startDate;
    private String statusCN;
    /**
     * The shipping range is kept as text, so comparing or sorting by it requires parsing first.
     * Nothing here checks that minShipping is not above maxShipping.
     */
    private String minShipping;
    private String maxShipping;
    /**
     * int counts read 0 when absent, so a source with no counts in the reply shows 0 rather than
     * failing.
     */
    private int myCount;
    private int allCount;
    /**
     * Average rating as a double, 0.0 when the reply has none.
     */
    private double levelAVG;
    /**
     * Both lists stay null when the reply omits them, so code that iterates them needs a null
     * check first.
     */
    private List<CarRecordPlacesBean> carRecordPlaces;
    private List<CarSourceCarsBean> carSourceCars;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getCarOwnerId() {
        return carOwnerId;
    }

    public void setCarOwnerId(Integer carOwnerId) {
        this.carOwnerId = carOwnerId;
    }

    public String getCarOwnerName() {
        return carOwnerName;
    }

    public void setCarOwnerName(String carOwnerName) {
        this.carOwnerName = carOwnerName;
    }

    public String getCarOwnerTel() {
        return carOwnerTel;
    }

    public void setCarOwnerTel(String carOwnerTel) {
        this.carOwnerTel = carOwnerTel;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeCN() {
        return typeCN;
    }

    public void setTypeCN(String typeCN) {
        this.typeCN = typeCN;
    }

    public String getCarTypeCN() {
        return carTypeCN;
    }

    public void setCarTypeCN(String carTypeCN) {
        this.carTypeCN = carTypeCN;
    }

    public boolean isIsShare() {
        return isShare;
    }

    public void setIsShare(boolean isShare) {
        this.isShare = isShare;
    }

    public boolean isIsFocus() {
        return isFocus;
    }

    public void setIsFocus(boolean isFocus) {
        this.isFocus = isFocus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStatusCN() {
        return statusCN;
    }

    public void setStatusCN(String statusCN) {
        this.statusCN = statusCN;
    }

    public String getMinShipping() {
        return minShipping;
    }

    public void setMinShipping(String minShipping) {
        this.minShipping = minShipping;
    }

    public String getMaxShipping() {
        return maxShipping;
    }

    public void setMaxShipping(String maxShipping) {
        this.maxShipping = maxShipping;
    }

    public int getMyCount() {
        return myCount;
    }

    public void setMyCount(int myCount) {
        this.myCount = myCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public double getLevelAVG() {
        return levelAVG;
    }

    public void setLevelAVG(double levelAVG) {
        this.levelAVG = levelAVG;
    }

    public List<CarRecordPlacesBean> getCarRecordPlaces() {
        return carRecordPlaces;
    }

    public void setCarRecordPlaces(List<CarRecordPlacesBean> carRecordPlaces) {
        this.carRecordPlaces = carRecordPlaces;
    }

    public List<CarSourceCarsBean> getCarSourceCars() {
        return carSourceCars;
    }

    public void setCarSourceCars(List<CarSourceCarsBean> carSourceCars) {
        this.carSourceCars = carSourceCars;
    }
}
