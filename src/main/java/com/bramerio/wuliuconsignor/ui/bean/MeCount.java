/*
 * Holds an amount and several counts, all kept as strings, plus a CarOwner object; unlike the
 * beans around it, it implements neither Serializable nor Parcelable.
 */
package com.bramerio.wuliuconsignor.ui.bean;

public class MeCount {

    /**
     * Kept as text like every count here, so callers must parse it before doing arithmetic; null
     * means it was never set.
     */
    private String amount;

    private String carCount;

    private String focusLineCount;

    private String focusPersonCount;

    private String waybillCarCount;

    /**
     * Returned by its getter as the same reference, so changes made through it are seen by anyone
     * holding this MeCount.
     */
    private CarOwner carOwner;

    private String oftenAdrCount;

    public String getOftenAdrCount() {
        return oftenAdrCount;
    }

    public void setOftenAdrCount(String oftenAdrCount) {
        this.oftenAdrCount = oftenAdrCount;
    }

    public CarOwner getCarOwner() {
        return carOwner;
    }

    public void setCarOwner(CarOwner carOwner) {
        this.carOwner = carOwner;
    }

    public String getWaybillCarCount() {
        return waybillCarCount;
    }

    public void setWaybillCarCount(String waybillCarCount) {
        this.waybillCarCount = waybillCarCount;
    }

    public String getAmount() {
        return amount;
    }


    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFocusPersonCount() {
        return focusPersonCount;
    }

    public void setFocusPersonCount(String focusPersonCount) {
        this.focusPersonCount = focusPersonCount;
    }

    public String getFocusLineCount() {
        return focusLineCount;
    }

    public void setFocusLineCount(String focusLineCount) {
        this.focusLineCount = focusLineCount;
    }

    public String getCarCount() {
        return carCount;
    }

    public void setCarCount(String carCount) {
        this.carCount = carCount;
    }
}
