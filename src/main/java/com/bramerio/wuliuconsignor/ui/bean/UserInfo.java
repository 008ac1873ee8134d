/*
 * Pairs a phone number with a password as two settable strings, with no checks or conversion on
 * either.
 */
package com.bramerio.wuliuconsignor.ui.bean;

/**
 * An account remembered on the login screen.
 */
public class UserInfo {

    private String phone;
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
