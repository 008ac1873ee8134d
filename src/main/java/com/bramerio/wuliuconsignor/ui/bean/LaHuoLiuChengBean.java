/*
 * One step of a waybill's transport record: when it happened, what happened, and where (city,
 * county and address).
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.io.Serializable;

/**
 * A transport record of a waybill detail (content such as 提货成功, 卸货成功).
 */
public class LaHuoLiuChengBean implements Serializable {

    /**
     * Kept as the server's text. Records keep the order of the list they arrive in, and nothing
     * here sorts them by date.
     */
    private String createDate;
    private String content;
    private String city;
    private String county;
    private String addr;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }
}
