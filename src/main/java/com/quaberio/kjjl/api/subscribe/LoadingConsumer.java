package com.quaberio.kjjl.api.subscribe;

import com.quaberio.kjjl.api.presenter.BaseMvpView;

import io.reactivex.functions.Consumer;

/**
 * Hides the view's loading indicator when the reply of a request that showed it arrives.
 */
public class LoadingConsumer<T> implements Consumer<T> {
    private final BaseMvpView view;

    public LoadingConsumer(BaseMvpView view) {
        this.view = view;
    }

    @Override
    public void accept(T t) throws Exception {
        BaseSubscribe.dismissLoadingAndPass(view, t);
    }
}
