/*
 * Holds one decoded server reply. isSucceed compares code with SUCCEED, and HttpObserver uses it
 * to choose between success and error.
 */
package com.bramerio.wuliuconsignor.net;

/**
 * The server's reply envelope: {"code":200,"msg":"…","data":…}. Any other code is a failure whose msg is shown
 * to the user; 21 means the token is missing or no longer valid.
 */
public class BaseResponse<T> {

    public static final int SUCCEED = 200;

    private int code;
    private String msg;
    private T data;

    public boolean isSucceed() {
        // Only exactly 200 succeeds. A reply without a code field leaves the int at its default of
        // 0, which counts as a failure.
        return code == SUCCEED;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
