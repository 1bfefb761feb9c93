/*
 * Fetches poster templates and generated posters through MarketingSubscribe and reports them to a
 * PosterMvpView. There are two getPoster overloads: one takes a single id, and the other takes a
 * type plus a template id. Both call MarketingGeneratePoster and both end in getPosterSuccess with
 * the response string, so that callback alone does not show which overload produced a reply.
 * Failures from all three requests go to fail(status, msg).
 */
package com.quaberio.kjjl.ui.shop.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.MarketingSubscribe;
import com.th.kjjl.ui.shop.model.PosterTempBean;
import com.quaberio.kjjl.ui.shop.mvpview.PosterMvpView;

import java.util.List;

public class PosterPresenter extends BasePresenter<PosterMvpView> {

    /**
     * 获取海报
     *
     * @param id 类型
     */
    public void getPoster(int id) {
        // The javadoc calls id a type. It is passed unchanged to the one-argument
        // MarketingGeneratePoster.
        MarketingSubscribe.newInstance().MarketingGeneratePoster(id)
                .subscribe(new BaseObserver<HttpResult<String>>(disposables) {
                    @Override
                    public void onFailure(int status, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((PosterMvpView view) -> view.fail(status, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(v -> v.getPosterSuccess(result.result));
                    }
                });
    }

    /**
     * 获取海报模板
     *
     * @param type 类型
     */
    public void getTemp(int type) {
        // The template list is handed to getTempSuccess exactly as returned, and the presenter
        // does not keep it.
        MarketingSubscribe.newInstance().MarketingGetTemplatesByType(type)
                .subscribe(new BaseObserver<HttpResult<List<PosterTempBean>>>(disposables) {
                    @Override
                    public void onFailure(int status, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((PosterMvpView view) -> view.fail(status, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<PosterTempBean>> result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(v -> v.getTempSuccess(result.result));
                    }
                });
    }

    /**
     * 获取海报
     *
     * @param type 类型
     * @param templateId 模板ID
     */
    public void getPoster(int type, int templateId) {
        // type and templateId are both int and reach the request in this order, so swapping them
        // still compiles.
        MarketingSubscribe.newInstance().MarketingGeneratePoster(type, templateId)
                .subscribe(new BaseObserver<HttpResult<String>>(disposables) {
                    @Override
                    public void onFailure(int status, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((PosterMvpView view) -> view.fail(status, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        if (getMvpView() == null) return;
                        // Shares getPosterSuccess with the one-argument overload.
                        getMvpView().safeExecute(v -> v.getPosterSuccess(result.result));
                    }
                });
    }

}
