/*
 * Runs one Alipay payment per execute call and turns the returned status string into exactly one
 * listener callback.
 */
package com.bramerio.wuliuconsignor.alipay;

import android.app.Activity;
import android.os.AsyncTask;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays an order string with the Alipay SDK off the main thread and reports the SDK's resultStatus to the
 * listener: 9000 paid, 8000 in progress, 6001 cancelled, 6002 network error, anything else failed.
 */
public class PayAsyncTask extends AsyncTask<String, Void, String> {

    private final Activity activity;
    private final IAlPayResultListener listener;

    public PayAsyncTask(Activity activity, IAlPayResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... params) {
        // payV2 blocks until the user leaves the cashier, hence the background thread. The true
        // argument asks the SDK to show its loading view. Only params[0], the order string, is
        // read, so execute needs at least one argument.
        Map<String, String> result = new PayTask(activity).payV2(params[0], true);
        return result == null ? null : result.get("resultStatus");
    }

    @Override
    protected void onPostExecute(String resultStatus) {
        // Runs on the main thread. A null status, from a null result map, falls through to
        // onPayFail.
        if (listener == null) {
            return;
        }
        if ("9000".equals(resultStatus)) {
            listener.onPaySuccess();
        } else if ("8000".equals(resultStatus)) {
            listener.onPaying();
        } else if ("6001".equals(resultStatus)) {
            listener.onPayCancel();
        } else if ("6002".equals(resultStatus)) {
            listener.onPayConnectError();
        } else {
            listener.onPayFail();
        }
    }
}
