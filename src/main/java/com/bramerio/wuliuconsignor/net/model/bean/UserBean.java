package com.bramerio.wuliuconsignor.net.model.bean;

import java.io.Serializable;

public class UserBean implements Serializable {

    /**
     * Every instance reports false; no field is consulted.
     */
    public boolean isLogin(){
        return  false;
    }
}
