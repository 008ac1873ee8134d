/*
 * Callbacks for PayAsyncTask, one for each resultStatus branch, all called on the main thread.
 */
package com.bramerio.wuliuconsignor.alipay;

/**
 * Outcome of an Alipay payment run by PayAsyncTask.
 */
public interface IAlPayResultListener {

    void onPaySuccess();

    void onPaying();

    void onPayFail();

    void onPayCancel();

    void onPayConnectError();
}
