package com.bramerio.wuliuconsignor.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bramerio.wuliuconsignor.util.LogUtils;
import com.bramerio.wuliuconsignor.util.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * One shared instance, created the first time getInstance runs. The holder class makes that
 * creation thread-safe through class initialization.
 */
public class HttpManager {

    private String tipMessage;

    /**
     * Holds the observer of the most recent post call only; each call replaces it.
     */
    private Disposable disposable;

    private HttpManager() {
    }


    public static HttpManager getInstance() {
        return SingletonInstance.INSTANCE;
    }

    /**
     * Posts map as the JSON body to url and delivers the result on the main thread. A reply where
     * isSucceed is true passes its data string to the listener; any other reply, and a transport
     * error, passes its message instead. Transport errors are logged too.
     */
    public void post(String url, Map<String, Object> map,
                     final OnIResponseListener responseListener) {
        disposable = new DisposableObserver<String>() {
            @Override
            public void onNext(String json) {
                BaseResponse<String> baseResponse=JSON.parseObject(json, new TypeReference<BaseResponse<String>>() {});
                if (baseResponse.isSucceed()) {
                    responseListener.onSucceed(baseResponse.getData());
                } else {
                    responseListener.onFailed(baseResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("Exception", e.getMessage());
                responseListener.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        };
        HttpClient.getApi().postString(url,StringUtils.getraw(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Observer<String>) disposable);
        // Registered with DisPostManager so the pending request can be disposed from outside.
        DisPostManager.getInstance().addDisoPost(disposable);
    }


    private static class SingletonInstance {
        private static final HttpManager INSTANCE = new HttpManager();
    }
}
