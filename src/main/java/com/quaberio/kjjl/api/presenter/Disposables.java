package com.quaberio.kjjl.api.presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The subscriptions of one screen or presenter (BaseObserver adds each request's one), ended
 * together when the screen goes away or the presenter is detached.
 */
public class Disposables {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Ends every subscription added so far; one added later is ended at once.
     */
    public void dispose() {
        disposables.dispose();
    }
}
