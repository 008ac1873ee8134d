/*
 * Carries the token that registration returns. It is stored as received and is null if the reply
 * omits it.
 */
package com.bramerio.wuliuconsignor.ui.bean;

/**
 * Reply of registration: the token of the new account.
 */
public class RegistBean {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
