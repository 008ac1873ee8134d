/*
 * Login result listener; success carries a typed payload, while failure carries nothing.
 */
package com.bramerio.wuliuconsignor.callback;

public interface LoginCallBack<T> {
    void loginSuccess(T data);
    void loginFailed();
}
