/*
 * Holds a set of company and ID details as private string fields with a getter and setter each,
 * and is carried inside CargoOwnerBean.approveContentCN. Setters store values as given.
 * getBusinessLicense and getLegalerIdCardFront return a URL built from MyApplication.baseUrl,
 * "/view/" and the stored value, while the other getters return a field unchanged. Implementing
 * Serializable lets the whole object graph that holds it be written with Java serialization.
 */
package com.bramerio.wuliuconsignor.ui.bean.user;

import com.bramerio.wuliuconsignor.MyApplication;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing a field makes earlier serialized forms unreadable.
 */
public class ApproveContentCNBean implements Serializable{

    private String name;
    private String creditCode;
    private String businessLicense;
    private String oldBusinessLicense;
    private String legalerName;
    private String legalerIdCardNo;
    private String legalerIdCardFront;
    private String oldLegalerIdCardFront;
    private String tel;
    private String legalPhone;

    public String getOldBusinessLicense() {
        return  businessLicense;
    }

    public void setOldBusinessLicense(String oldBusinessLicense) {
        this.oldBusinessLicense =  oldBusinessLicense;
    }

    public String getLegalPhone() {
        return legalPhone;
    }

    public void setLegalPhone(String legalPhone) {
        this.legalPhone = legalPhone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    /**
     * The prefix is rebuilt on every call, so passing this result back into setBusinessLicense
     * would prefix it twice. A null field yields the literal text null after /view/.
     */
    public String getBusinessLicense() {
        return MyApplication.baseUrl+"/view/"+businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getLegalerName() {
        return legalerName;
    }

    public void setLegalerName(String legalerName) {
        this.legalerName = legalerName;
    }

    public String getLegalerIdCardNo() {
        return legalerIdCardNo;
    }

    public void setLegalerIdCardNo(String legalerIdCardNo) {
        this.legalerIdCardNo = legalerIdCardNo;
    }

    public String getLegalerIdCardFront() {
        return MyApplication.baseUrl+"/view/"+legalerIdCardFront;
    }

    public void setLegalerIdCardFront(String legalerIdCardFront) {
        this.legalerIdCardFront = legalerIdCardFront;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getOldLegalerIdCardFront() {
        return legalerIdCardFront;
    }

    public void setOldLegalerIdCardFront(String oldLegalerIdCardFront) {
        this.oldLegalerIdCardFront = oldLegalerIdCardFront;
    }
}
