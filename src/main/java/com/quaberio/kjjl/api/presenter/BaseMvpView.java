package com.quaberio.kjjl.api.presenter;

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
}
