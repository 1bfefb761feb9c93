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
    private ViewRef<V> mvpView;

    public void setContext(Context context) {
        this.context = context;
    }

    public void attachView(V view) {
        this.mvpView = view == null ? null : new ViewRef<>(view);
    }

    public void detachView() {
        this.mvpView = null;
        disposables.dispose();
    }

    /**
     * The attached screen, or null once it is detached.
     */
    public ViewRef<V> getMvpView() {
        return mvpView;
    }

    /**
     * The attached screen, seen as its own view type: get() hands it out, and safeExecute runs a
     * callback on it only while it is still showing (see {@link BaseMvpView#safeExecute}).
     */
    public static class ViewRef<V extends BaseMvpView> {
        private final V view;

        ViewRef(V view) {
            this.view = view;
        }

        public V get() {
            return view;
        }

        public void safeExecute(Action<V> action) {
            view.safeExecute(v -> action.run(view));
        }

        public interface Action<V> {
            void run(V view);
        }
    }
}
