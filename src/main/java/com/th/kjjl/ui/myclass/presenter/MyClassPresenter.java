/*
 * Loads a class's type list and a page of its notices, passing each outcome to the attached
 * MyClassMvpView. Each method builds an observer on the presenter's disposables and subscribes it
 * to a MyClassSubscribe request. Both callbacks return early when no view is attached, and
 * otherwise go through safeExecute.
 */
package com.th.kjjl.ui.myclass.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.MyClassSubscribe;
import com.th.kjjl.ui.myclass.model.MyClassNoticeBean;
import com.th.kjjl.ui.myclass.model.MyClassTypeBean;
import com.th.kjjl.ui.myclass.mvpview.MyClassMvpView;

import java.util.List;

public class MyClassPresenter extends BasePresenter<MyClassMvpView> {

    //获取班级类型
    public void getClassType(int id) {
        BaseObserver<HttpResult<List<MyClassTypeBean>>> observer = new BaseObserver<HttpResult<List<MyClassTypeBean>>>(disposables) {

            @Override
            public void onFailure(int code, String msg) {
                // Returning when getMvpView() is null means a reply that arrives with no view
                // attached is dropped instead of being dereferenced.
                if (getMvpView() == null) return;
                getMvpView().safeExecute(baseMvpView -> baseMvpView.fail(code, msg));
            }

            @Override
            public void onSuccess(HttpResult<List<MyClassTypeBean>> data) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(baseMvpView -> baseMvpView.getClassTypeList(data.result));
            }
        };

        MyClassSubscribe.newInstance().MyClassQuerySubjects(id)
                .subscribe(observer);
    }

    /**
     * 获取班级公告
     */
    public void getNoticeList(int id, int page, int size) {
        BaseObserver<HttpResult<List<MyClassNoticeBean>>> observer = new BaseObserver<HttpResult<List<MyClassNoticeBean>>>(disposables) {

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(baseMvpView -> baseMvpView.fail(code, msg));
            }

            @Override
            public void onSuccess(HttpResult<List<MyClassNoticeBean>> data) {
                if (getMvpView() == null) return;
                // Unlike the type list, the notice reply also passes data.page, so the view
                // receives the paging info alongside the items.
                getMvpView().safeExecute(baseMvpView -> baseMvpView.getNoticeList(data.page, data.result));
            }
        };

        // The page and size values are passed through unchanged. For example, page 2 with size 10
        // is sent as is, and no offset is computed here.
        MyClassSubscribe.newInstance().MyClassGetNoticeList(id, page, size).subscribe(observer);
    }
}
