package com.bramerio.wuliuconsignor.net;

/**
 * 数据加载回调
 */
public interface OnIResponseListener {
    /**
     * 订单请求服务器成功
     */
    void onSucceed(String response);

    /**
     * 订单请求服务器失败/错误
     */
    void onFailed(String message);
}
