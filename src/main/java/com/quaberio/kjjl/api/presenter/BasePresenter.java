package com.quaberio.kjjl.api.presenter;

import android.content.Context;

/**
 * Base of the module's presenters: the screen they report to while it is attached, and the
 * container of their requests' subscriptions (handed to each BaseObserver), which detaching
 * ends, so no answer reaches a screen that is gone.
 */
public class BasePresenter<V extends BaseMvpView> {
    protected Disposables disposables = new Disposables();
    protected Context context;
    private V mvpView;

    public void setContext(Context context) {
        this.context = context;
    }

    public void attachView(V view) {
        this.mvpView = view;
    }

    public void detachView() {
        this.mvpView = null;
        disposables.dispose();
    }

    /**
     * The attached screen, or null once it is detached.
     */
    public V getMvpView() {
        return mvpView;
    }
}
