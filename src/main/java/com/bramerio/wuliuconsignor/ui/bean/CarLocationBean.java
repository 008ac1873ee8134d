/*
 * Groups a list of CarLocationDataBean points, the CarBean being tracked, a LoadingListBean list,
 * a status label and two image strings on top of BasicBean. The class adds only plain getters and
 * setters, and they hand back the stored lists themselves rather than copies, so edits through a
 * returned list change this bean.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.util.List;

public class CarLocationBean extends BasicBean{
    private List<CarLocationDataBean> list;
    private CarBean car;
    /**
     * This field has no access modifier, so code in the same package can read or replace the list
     * without going through getLoadingList or setLoadingList.
     */
    List<LoadingListBean> loadingList;
    private String statusCN;
    private String carHeadImg;

    public CarBean getCar() {
        return car;
    }

    public void setCar(CarBean car) {
        this.car = car;
    }

    public List<LoadingListBean> getLoadingList() {
        return loadingList;
    }

    public void setLoadingList(List<LoadingListBean> loadingList) {
        this.loadingList = loadingList;
    }

    public String getStatusCN() {
        return statusCN;
    }

    public void setStatusCN(String statusCN) {
        this.statusCN = statusCN;
    }
    private String cargoHeadImg;
    public String getCarHeadImg() {
        return carHeadImg;
    }

    public void setCarHeadImg(String carHeadImg) {
        this.carHeadImg = carHeadImg;
    }

    public String getCargoHeadImg() {
        return cargoHeadImg;
    }

    public void setCargoHeadImg(String cargoHeadImg) {
        this.cargoHeadImg = cargoHeadImg;
    }

    public List<CarLocationDataBean> getList() {
        return list;
    }

    public void setList(List<CarLocationDataBean> list) {
        this.list = list;
    }
}
