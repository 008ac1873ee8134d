/*
 * Subclasses implement only success and error. onSubscribe and onComplete do nothing, so the
 * Disposable is not kept here.
 */
package com.bramerio.wuliuconsignor.net;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Unwraps the reply: a succeeded one goes to success with its data, a failed one and a transport error to
 * error with the message to show.
 */
public abstract class HttpObserver<T> implements Observer<BaseResponse<T>> {

    protected abstract void success(T bean, BaseResponse<T> response);

    protected abstract void error(String msg);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.isSucceed()) {
            success(response.getData(), response);
        } else {
            error(response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Falls back to toString when the exception has no message, so error never receives null
        // from this path. For example, a bare IOException gives "java.io.IOException".
        error(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    @Override
    public void onComplete() {
    }
}
