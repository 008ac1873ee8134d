/*
 * A lazily created singleton wraps one CompositeDisposable, and callers add each subscription to
 * it through addDisoPost.
 */
package com.bramerio.wuliuconsignor.net;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the pending HttpManager requests together, so that they can be disposed at once.
 */
public class DisPostManager {

    private final CompositeDisposable disposables = new CompositeDisposable();

    private DisPostManager() {
    }

    public static DisPostManager getInstance() {
        return SingletonInstance.INSTANCE;
    }

    public void addDisoPost(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * The holder class is initialised only when getInstance first runs. Class initialisation
     * happens once, so concurrent first calls still get one instance without any lock.
     */
    private static class SingletonInstance {
        private static final DisPostManager INSTANCE = new DisPostManager();
    }
}
