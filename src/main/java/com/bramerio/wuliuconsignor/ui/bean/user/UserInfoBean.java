/*
 * Wraps the signed-in user record and token, and answers whether a session exists.
 */
package com.bramerio.wuliuconsignor.ui.bean.user;

import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.StringUtils;

import java.io.Serializable;

public class UserInfoBean implements Serializable{

    private UsersBean user;
    private String token;

    /**
     * True when the user id is above 0, or else when the stored loginToken preference is
     * non-empty; the token field itself is not consulted.
     */
    public boolean isLogin(){
        return getuId()>0||!StringUtils.isEmpty(SPUtils.getInstance().getString("loginToken"))?true:false;
    }

    public int getuId(){
        return user!=null?user.getId():0;
    }

    public UsersBean getUser() {
        return user;
    }

    public void setUser(UsersBean user) {
        this.user = user;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
