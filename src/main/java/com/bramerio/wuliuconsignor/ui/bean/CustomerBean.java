/*
 * The customer-service contact channels: phone, QQ, email, and the WeChat QR code image.
 */
package com.bramerio.wuliuconsignor.ui.bean;

/**
 * Customer-service contacts; wxUrl is the image id of the WeChat QR code.
 */
public class CustomerBean {

    private String phone;
    private String qq;
    private String email;
    /**
     * Holds an image id, not a ready address. To load the picture, the caller builds the address
     * from the id, as PictureBean's /view/{id} form shows.
     */
    private String wxUrl;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWxUrl() {
        return wxUrl;
    }

    public void setWxUrl(String wxUrl) {
        this.wxUrl = wxUrl;
    }
}
