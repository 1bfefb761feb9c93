package com.quaberio.kjjl.api.presenter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.fenterex.app.librarycore.http.ApiException;

/**
 * 基础MvpView
 */
public interface BaseMvpView {
    /**
     * 请求网络失败
     *
     * @param error 失败详情
     */
    void onFail(ApiException error);

    /**
     * 显示加载中
     */
    void showLoading();

    /**
     * 隐藏加载中
     */
    void dismissLoading();

    /**
     * Runs the presenter's callback on this view only while the screen is still there: not
     * after its activity is finishing or destroyed, nor after its fragment is detached. The
     * callback names the view type it needs, e.g. (BannerMvpView view) -> view.queryBannerFail(..).
     */
    @SuppressWarnings("unchecked")
    default <V extends BaseMvpView> void safeExecute(ViewAction<V> action) {
        if (this instanceof Activity) {
            Activity activity = (Activity) this;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        } else if (this instanceof Fragment) {
            Fragment fragment = (Fragment) this;
            if (!fragment.isAdded() || fragment.getActivity() == null) {
                return;
            }
        }
        action.run((V) this);
    }

    interface ViewAction<V extends BaseMvpView> {
        void run(V view);
    }
}
