/*
 * Mutable data holder for one record whose private fields are exposed through getters and setters
 * that store or return the value unchanged, with nothing computed, checked or converted. It nests
 * a CargoBean, a list of WaybillDetailsBean records and a list of PingJiaListDataBean entries, and
 * YunDanBean carries a list of these objects. Until set, numeric fields read 0 or 0.0, the boolean
 * reads false, and every reference field reads null.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance walks the nested cargo, waybillDetails and evaluates values and any
 * objects stored in the Object-typed fields, all of which must be serializable for writing to
 * succeed. With no serialVersionUID declared, the runtime computes one from the class shape, so
 * changing the field set breaks reading earlier serialized data.
 */
public class YunDanDataBean implements Serializable{

    private int id;
    private String name;
    private Object priceUnit;
    private String billNo;
    private int cargoId;
    private Object cargoName;
    /**
     * cargo holds a nested CargoBean, while cargoId and cargoName are stored separately; nothing
     * here keeps them in step with the cargo object.
     */
    private CargoBean cargo;
    private int cargoOwnnerId;
    private String cargoOwnerName;
    private int carOwnnerId;
    private String carOwnerName;
    /**
     * The three money amounts are doubles stored exactly as given; nothing here checks that
     * totalMoney equals advanceMoeny plus finalMoney, and doubles cannot hold most decimal
     * fractions exactly, so sums may need rounding before display or comparison.
     */
    private double advanceMoeny;
    private double finalMoney;
    private double totalMoney;
    /**
     * Each raw and CN pair (payType, payWay, weightUnit, billType, status, name, priceUnit) is two
     * independent fields; setting one never updates its partner, and in some pairs the raw value
     * is an Object while the CN value is a String.
     */
    private String payType;
    private String payTypeCN;
    private Object payWay;
    private Object payWayCN;
    private Object remark;
    private int qty;
    private String weightUnit;
    private String weightUnitCN;
    private Object billType;
    private Object billTypeCN;
    private Object proofImgs;
    private String status;
    private String statusCN;
    private String createDate;
    private String nameCN;
    private String priceUnitCN;
    /**
     * isEvaluate backs two accessor pairs, isEvaluate/setEvaluate and isIsEvaluate/setIsEvaluate,
     * so a value written through either is read back by both.
     */
    private boolean isEvaluate;
    /**
     * levelAVG is stored as given; nothing here computes it from the evaluates list, so the two
     * can disagree if only one is set.
     */
    private double levelAVG;
    /**
     * These four fields are untyped Objects; whatever was assigned is returned as is, so callers
     * must cast or inspect them before use.
     */
    private Object otherWaybillDetails;
    private Object myWaybillDetail;
    private Object agentCollectOrder;
    private Object agentPayOrder;
    private String createDateCN;
    /**
     * waybillDetails and evaluates are returned by reference and stay null until their setters
     * run, so callers must null-check before iterating, and any change to a returned list shows up
     * in this bean.
     */
    private List<WaybillDetailsBean> waybillDetails;
    private List<PingJiaListDataBean> evaluates;
    private int createBy;
    private String carOwnerTel;

    public String getCarOwnerTel() {
        return carOwnerTel;
    }

    public void setCarOwnerTel(String carOwnerTel) {
        this.carOwnerTel = carOwnerTel;
    }

    public boolean isEvaluate() {
        return isEvaluate;
    }

    public void setEvaluate(boolean evaluate) {
        isEvaluate = evaluate;
    }

    /**
     * The balance fields are Strings, balanceAmount included, so unlike the double money fields
     * any arithmetic on it needs parsing first, which fails on null or non-numeric text.
     */
    private String balanceType;
    private String balanceStatus;
    private String balanceAmount;

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public String getBalanceStatus() {
        return balanceStatus;
    }

    public void setBalanceStatus(String balanceStatus) {
        this.balanceStatus = balanceStatus;
    }

    public String getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public Object getOtherWaybillDetails() {
        return otherWaybillDetails;
    }

    public void setOtherWaybillDetails(Object otherWaybillDetails) {
        this.otherWaybillDetails = otherWaybillDetails;
    }

    public Object getMyWaybillDetail() {
        return myWaybillDetail;
    }

    public void setMyWaybillDetail(Object myWaybillDetail) {
        this.myWaybillDetail = myWaybillDetail;
    }

    public Object getAgentCollectOrder() {
        return agentCollectOrder;
    }

    public void setAgentCollectOrder(Object agentCollectOrder) {
        this.agentCollectOrder = agentCollectOrder;
    }

    public Object getAgentPayOrder() {
        return agentPayOrder;
    }

    public void setAgentPayOrder(Object agentPayOrder) {
        this.agentPayOrder = agentPayOrder;
    }

    public String getCreateDateCN() {
        return createDateCN;
    }

    public void setCreateDateCN(String createDateCN) {
        this.createDateCN = createDateCN;
    }

    public List<WaybillDetailsBean> getWaybillDetails() {
        return waybillDetails;
    }

    public void setWaybillDetails(List<WaybillDetailsBean> waybillDetails) {
        this.waybillDetails = waybillDetails;
    }

    public List<PingJiaListDataBean> getEvaluates() {
        return evaluates;
    }

    public void setEvaluates(List<PingJiaListDataBean> evaluates) {
        this.evaluates = evaluates;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getLevelAVG() {
        return levelAVG;
    }

    public void setLevelAVG(double levelAVG) {
        this.levelAVG = levelAVG;
    }

    public boolean isIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(boolean isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(Object priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public int getCargoId() {
        return cargoId;
    }

    public void setCargoId(int cargoId) {
        this.cargoId = cargoId;
    }

    public Object getCargoName() {
        return cargoName;
    }

    public void setCargoName(Object cargoName) {
        this.cargoName = cargoName;
    }

    public CargoBean getCargo() {
        return cargo;
    }

    public void setCargo(CargoBean cargo) {
        this.cargo = cargo;
    }

    public int getCargoOwnnerId() {
        return cargoOwnnerId;
    }

    public void setCargoOwnnerId(int cargoOwnnerId) {
        this.cargoOwnnerId = cargoOwnnerId;
    }

    public String getCargoOwnerName() {
        return cargoOwnerName;
    }

    public void setCargoOwnerName(String cargoOwnerName) {
        this.cargoOwnerName = cargoOwnerName;
    }

    public int getCarOwnnerId() {
        return carOwnnerId;
    }

    public void setCarOwnnerId(int carOwnnerId) {
        this.carOwnnerId = carOwnnerId;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public String getCarOwnerName() {
        return carOwnerName;
    }

    public void setCarOwnerName(String carOwnerName) {
        this.carOwnerName = carOwnerName;
    }

    public double getAdvanceMoeny() {
        return advanceMoeny;
    }

    public void setAdvanceMoeny(double advanceMoeny) {
        this.advanceMoeny = advanceMoeny;
    }

    public double getFinalMoney() {
        return finalMoney;
    }

    public void setFinalMoney(double finalMoney) {
        this.finalMoney = finalMoney;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayTypeCN() {
        return payTypeCN;
    }

    public void setPayTypeCN(String payTypeCN) {
        this.payTypeCN = payTypeCN;
    }

    public Object getPayWay() {
        return payWay;
    }

    public void setPayWay(Object payWay) {
        this.payWay = payWay;
    }

    public Object getPayWayCN() {
        return payWayCN;
    }

    public void setPayWayCN(Object payWayCN) {
        this.payWayCN = payWayCN;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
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

    public String getWeightUnitCN() {
        return weightUnitCN;
    }

    public void setWeightUnitCN(String weightUnitCN) {
        this.weightUnitCN = weightUnitCN;
    }

    public Object getBillType() {
        return billType;
    }

    public void setBillType(Object billType) {
        this.billType = billType;
    }

    public Object getBillTypeCN() {
        return billTypeCN;
    }

    public void setBillTypeCN(Object billTypeCN) {
        this.billTypeCN = billTypeCN;
    }

    public Object getProofImgs() {
        return proofImgs;
    }

    public void setProofImgs(Object proofImgs) {
        this.proofImgs = proofImgs;
    }

    /**
     * status and statusCN are plain strings with no allowed set of values enforced, so any text,
     * including null, is accepted.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusCN() {
        return statusCN;
    }

    public void setStatusCN(String statusCN) {
        this.statusCN = statusCN;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getNameCN() {
        return nameCN;
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
    }

    public String getPriceUnitCN() {
        return priceUnitCN;
    }

    public void setPriceUnitCN(String priceUnitCN) {
        this.priceUnitCN = priceUnitCN;
    }

}
